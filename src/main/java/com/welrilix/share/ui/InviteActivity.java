/*
 * An invite-poster screen: it asks the presenter for an invite QR link, then loads background
 * banners and shows each banner as a card in a gallery-style ViewPager. The steps are chained
 * through view callbacks: loadData requests the QR code, onInviteQrCodeCreated stores its URL and
 * requests banners, and onInviteBannersLoaded builds the poster adapter. A download or share tap
 * records the action, captures the visible card as a bitmap and saves it. When the file is ready,
 * ShareFunctionActivity opens with either a WeChat share or a download request for that file.
 */
package com.welrilix.share.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.welrilix.share.MyApplication;
import com.welrilix.share.R;
import com.welrilix.share.UrlConfig;
import com.welrilix.share.adapter.InvitePosterPagerAdapter;
import com.welrilix.share.bean.HsShareBean;
import com.welrilix.share.bean.star.InviteBgBannerBean;
import com.welrilix.share.bean.star.InvitePosterBean;
import com.welrilix.share.callback.BitmapLoadCallback;
import com.welrilix.share.callback.BitmapReceiver;
import com.welrilix.share.callback.FileSelectListener;
import com.welrilix.share.common.UserManager;
import com.welrilix.share.common.model.GoodsBase;
import com.welrilix.share.contract.UserContract;
import com.welrilix.share.presenter.InviteQrPresenter;
import com.welrilix.share.ui.base.BasePresenterActivity;
import com.welrilix.share.utils.ActivityUtils;
import com.welrilix.share.utils.BitmapUtils;
import com.welrilix.share.utils.DeviceUtils;
import com.welrilix.share.utils.Logger;
import com.welrilix.share.utils.ToastUtils;
import com.welrilix.share.view.FailInfoLayout;
import com.welrilix.share.view.share.HsShareModelView;
import com.welrilix.share.view.share.ShareDefaultModelView;
import com.xxk.commonlib.file.FileHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

public class InviteActivity extends BasePresenterActivity<InviteQrPresenter> implements UserContract.InviteView {

	@BindView(R.id.viewpager)
	ViewPager viewPager;
	@BindView(R.id.download_tv)
	TextView downloadTv;
	@BindView(R.id.share_tv)
	TextView shareTv;
	@BindView(R.id.failure_iv)
	FailInfoLayout failureIv;
	//标题栏
	@BindView(R.id.titlebar_rl)
	RelativeLayout mTitleBalRl;
	@BindView(R.id.share_model_view)
	RelativeLayout shareModelView;
	/**
	 * Stays null until banners arrive with at least one picture, so performAction treats null as
	 * "posters not ready".
	 */
	private InvitePosterPagerAdapter posterAdapter;
	/**
	 * QR link from the first step, handed to the poster adapter so each card can draw it.
	 */
	private String posterUrl;
	private List<String> picUrls = new ArrayList<>();
	/**
	 * Written before the capture starts and read later in the asynchronous onFileReady callback,
	 * so the most recent tap decides what happens to the saved file.
	 */
	private int actionType;//1:分享，3:下载图片
	private List<InviteBgBannerBean> bannerList;

	@Override
	protected int getLayoutId() {
		return R.layout.activity_invite;
	}

	@Override
	protected boolean useImmersiveStatusBar() {
		return true;
	}

	@Override
	protected View getTitleBarView() {
		return mTitleBalRl;
	}

	@Override
	public void initView() {
		super.initView();
		// The presenter is set here so that loadData, which calls it right away, has one.
		setPresenter(new InviteQrPresenter());
	}

	@Override
	public void loadData() {
		super.loadData();
		presenter.createInviteQrCode();
	}

	public static void start(Context context) {
		ActivityUtils.startActivity(context, new Intent(context, InviteActivity.class));
	}

	@OnClick({R.id.finnish_iv, R.id.failure_iv, R.id.download_tv, R.id.share_tv})
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.finnish_iv:
				finish();
				break;
			case R.id.failure_iv://重试
				// Retry reruns the whole chain from the QR request, not just the banner step.
				loadData();
				break;
			case R.id.download_tv:
				performAction(3);
				break;
			case R.id.share_tv:
				performAction(1);
				break;
		}
	}

	/**
	 * A tap before the posters have loaded shows a toast; any other exception from the capture is
	 * caught and only printed.
	 */
	private void performAction(int action) {
		if (posterAdapter == null) {
			ToastUtils.show("生成邀请海报失败");
			return;
		}
		try {
			this.actionType = action;
			createPosterBitmap();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 错误提示
	 */
	@Override
	public void onError(int errorCode, String message) {
		super.onError(errorCode, message);
		failureIv.setText(getString(R.string.net_error));
		failureIv.setShow(true);
	}

	@Override
	public void onInviteQrCodeCreated(String url) {
		// Banners are requested only after a non-empty link; with an empty one the adapter stays
		// null and taps show the failure toast.
		if (!TextUtils.isEmpty(url)) {
			failureIv.setShow(false);
			this.posterUrl = url;
			presenter.loadInviteBanners();
		} else {
			failureIv.setText("还没有海报呢！");
			failureIv.setShow(true);
		}
	}

	/**
	 * 海报banner
	 */
	@Override
	public void onInviteBannersLoaded(List<InviteBgBannerBean> beans) {
		if (beans != null) {
			this.bannerList = beans;
			// Card size follows the screen: a 1080 px wide screen gives 1080 / 1.34 = 805 px width
			// and 805 × 1.78 = 1432 px height.
			int width = (int) (DeviceUtils.getScreenWidth() / 1.34);
			//设置布局尺寸
			viewPager.getLayoutParams().width = width;
			viewPager.getLayoutParams().height = (int) (width * 1.78);
			// Keeps up to three pages on each side attached, so neighbouring cards stay laid out
			// beside the current one.
			viewPager.setOffscreenPageLimit(3);
			//设置ViewPager的页面间距为15dp
			DisplayMetrics metrics = new DisplayMetrics();
			getWindowManager().getDefaultDisplay().getMetrics(metrics);
			int mPageMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, metrics);
			viewPager.setPageMargin(mPageMargin);
			viewPager.setPageTransformer(true, new CardPageTransformer());
			// Cleared so that a reload replaces the pictures instead of appending them after the
			// old ones.
			picUrls.clear();
			for (int i = 0; i < beans.size(); i++) {
				picUrls.add(beans.get(i).getPic());
			}
			// No banner pictures means no adapter, so the failure layout is shown and actions stay
			// blocked.
			if (picUrls == null || picUrls.size() == 0) {
				failureIv.setShow(true);
				return;
			}
			// Start index is the largest multiple of the picture count not above 50, e.g. 3
			// pictures give 50 - 2 = 48, and 48 % 3 == 0.
			int position = 50 - 50 % picUrls.size();
			Logger.debug("宽高：" + viewPager.getLayoutParams().width + ",,," + viewPager.getLayoutParams().height);
			// The adapter takes the pager's size, the QR link and the user's nickname.
			posterAdapter = new InvitePosterPagerAdapter(viewPager.getLayoutParams().width, viewPager.getLayoutParams().height, posterUrl, UserManager.getInstance().getUserInfo().getNick_name());
			viewPager.setAdapter(posterAdapter);
			posterAdapter.setData(picUrls);
			viewPager.setCurrentItem(position);
		}
	}

	private void createPosterBitmap() {
		// Captures the view the adapter reports as its primary (current) page; the result comes
		// back through the receiver.
		BitmapUtils.captureViewWithBackground(posterAdapter.getPrimaryView(), new BitmapReceiver() {
			@Override
			public void onReceive(Bitmap bitmap) {
				shareBitmap(bitmap);
			}
		});
	}

	private void shareBitmap(Bitmap bitmap) {
		// A failed capture arrives as null and ends here with a toast.
		if (bitmap == null) {
			ToastUtils.show("生成邀请海报失败");
			return;
		}
		// The bitmap is shrunk before saving; saveCardImage then hands the file to onFileReady.
		bitmap = BitmapUtils.compressToSize(bitmap, 200, 50);
		BitmapUtils.saveCardImage(bitmap, new FileSelectListener() {
			@Override
			public void onFileReady(File file) {
				try {
					// 1 opens a WeChat single-image share with a fixed invite text, 3 opens the
					// download request; any other value does nothing.
					switch (actionType) {
						case 1:
							ShareFunctionActivity.start(InviteActivity.this, HsShareBean
									.getShareSingleImgByWx("欢迎邀请加入星享客！", file.getAbsolutePath()), "");
							break;
						case 3:
							ShareFunctionActivity.start(InviteActivity.this, HsShareBean
									.getDownloadImg(file.getAbsolutePath()), "");
							break;
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onPathReady(String path) {

			}
		});
	}

	/**
	 * 显示海报
	 */
	private void showPosterView(InvitePosterBean posterBean) {
		if (posterBean == null) {
			ToastUtils.show("参数有误，请重试");
			finish();
			return;
		}
		GoodsBase goodsBase = new GoodsBase();

		HsShareModelView hsShareModelView = new ShareDefaultModelView(this);
		shareModelView.addView(hsShareModelView);
		hsShareModelView.setOnCutPicListener(new BitmapLoadCallback() {
			@Override
			public void onLoaded(Bitmap bitmap) {
				try {
					// The file name is the current time in milliseconds plus ".jpg", under the
					// download path.
					File file = FileHelper.createFile(UrlConfig.getDownloadPath(System.currentTimeMillis() + ".jpg"));
					FileOutputStream fos = new FileOutputStream(file);
					try {
						// JPEG at quality 100, the highest setting; the stream is closed in
						// finally even if compress or flush throws.
						bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
						fos.flush();
					} finally {
						fos.close();
					}
					// Broadcasting a media-scan intent makes the saved image visible to gallery
					// apps.
					MyApplication.getInstance().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
				} catch (Exception e) {
					e.printStackTrace();
					ToastUtils.show("存图失败，请重试");
					finish();
				}
			}

			@Override
			public void onStart() {
				ToastUtils.show("二维码图生成失败，请重试");
				finish();
			}

			@Override
			public void onError() {
				ToastUtils.show("分享图生成失败，请重试");
				finish();
			}
		});
		hsShareModelView.setData(goodsBase);
	}

	//设置画廊页面切换的效果
	class CardPageTransformer implements ViewPager.PageTransformer {

		@Override
		public void transformPage(View page, float position) {
			// Pages that are to the left of the current one scale around their right edge and
			// pages to the right scale around their left edge, so both shrink toward the centre
			// card.
			int pageWidth = page.getWidth();
			//画廊的缩放效果代码
			final float minAlpha = 0.5f;
			final float minScale = 0.8f;
			// 位置取整后在 [-1, 1] 内才做变换
			int pagePosition = (int) position;
			if (pagePosition >= -1 && pagePosition <= 1) {
				// Modify the default slide transition to shrink the page as well
				float n = 1 - minScale;
				// Scale is 1 - |position| × 0.2 and alpha is 0.5 + 0.5 × (1 - |position|); at
				// position 0.5 both work out to 0.9 and 0.75. Because the position is truncated,
				// -1.5 still passes, giving scale 0.7 and alpha 0.25.
				final float scaleFactor = 1 - Math.abs(position) * n;
				if (position < 0) {
					ViewCompat.setPivotX(page, pageWidth);
					ViewCompat.setPivotY(page, page.getHeight() / 2);
				} else {
					ViewCompat.setPivotX(page, 0);
					ViewCompat.setPivotY(page, page.getHeight() / 2);
				}
				ViewCompat.setScaleX(page, scaleFactor);
				ViewCompat.setScaleY(page, scaleFactor);
				// Fade the page relative to its position.
				ViewCompat.setAlpha(page, Math.abs(minAlpha + (1 - minAlpha) * (1 - Math.abs(position))));
			}
		}
	}
}
