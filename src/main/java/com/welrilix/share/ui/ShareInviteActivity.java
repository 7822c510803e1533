/*
 * Shows an invite poster built from two URLs passed in the start intent, and lets the user share
 * or save a snapshot of it. start puts a background URL and a code URL into the intent. loadData
 * reads them back, and setupViewPager sizes a ViewPager and gives its adapter the image list, the
 * code URL and the current user's nick name. A tap on share or download stores the chosen action
 * in shareType, captures the adapter's current page as a bitmap, then compresses and saves it and
 * opens ShareFunctionActivity with a share bean picked by that stored type. A network error shows
 * the failure layout, and tapping that layout runs loadData again to rebuild the pager.
 */
package com.welrilix.share.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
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
import com.welrilix.share.bean.star.InvitePosterBean;
import com.welrilix.share.callback.BitmapLoadCallback;
import com.welrilix.share.callback.BitmapReceiver;
import com.welrilix.share.callback.FileSelectListener;
import com.welrilix.share.common.UserManager;
import com.welrilix.share.common.model.GoodsBase;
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

/**
 * 邀请海报分享页面
 */

public class ShareInviteActivity extends BasePresenterActivity {

    @BindView(R.id.viewpager)
    ViewPager viewPager;
    @BindView(R.id.download_tv)
    TextView downloadTv;
    @BindView(R.id.failure_iv)
    FailInfoLayout failureIv;
    @BindView(R.id.titlebar_rl)
    RelativeLayout mTitleBalRl;
    @BindView(R.id.share_model_view)
    RelativeLayout shareModelView;
    @BindView(R.id.share_tv)
    TextView shareTv;
    /**
     * The image URLs the pager shows; setupViewPager recreates this list on each call and puts
     * only bgUrl in it.
     */
    private List<String> images;
    private InvitePosterPagerAdapter adapter;
    /**
     * Action chosen by the last tap, read later inside the save callback of shareBitmap: 1 opens a
     * WeChat single-image share and 3 a download share, while any other value does nothing.
     */
    private int shareType;
    


    private String codeUrl;
    private String bgUrl;

    /**
     * The extra keys "codeUrl" and "bgUrl" must match the keys that loadData reads back.
     */
    public static void start(Context context, String codeUrl, String bgUrl) {
        Intent intent = new Intent(context, ShareInviteActivity.class);
        intent.putExtra("codeUrl", codeUrl);
        intent.putExtra("bgUrl", bgUrl);
        ActivityUtils.startActivity(context, intent);
    }

    
    @Override
    protected int getLayoutId() {
        return R.layout.activity_invite;
    }

    
    @Override
    public boolean isImmersive() {
        return true;
    }

    @Override
    public void initView() {
        super.initView();
        
    }

    @Override
    public void loadData() {
        super.loadData();
        codeUrl = getIntent().getStringExtra("codeUrl");
        bgUrl = getIntent().getStringExtra("bgUrl");
        // Runs after both URLs are read, because the list holds bgUrl and the adapter is built
        // with codeUrl.
        setupViewPager();
    }

    @OnClick({R.id.finnish_iv, R.id.failure_iv, R.id.share_tv, R.id.download_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.finnish_iv:
                finish();
                break;
            case R.id.failure_iv:
                // Retry after a failure: rereads the intent and rebuilds the list, the sizes and
                // the adapter.
                loadData();
                break;
            case R.id.share_tv:
                share(1);//微信分享图片
                break;
            case R.id.download_tv:
                share(3);
                break;
        }
    }


    /**
     * The type is stored before capturing, since the captured bitmap arrives in a callback that
     * branches on shareType; an exception from the capture call is printed and the tap is dropped.
     */
    private void share(int type) {
        try {
            shareType = type;
            generatePoster();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onError(int requestCode, String tips) {
        super.onError(requestCode, tips);
        // The failure layout stays visible until the user taps it, which reloads through onClick.
        failureIv.setText(getString(R.string.net_error));
        failureIv.setShow(true);
    }

    public void setupViewPager() {
        images = new ArrayList<>();
        
        images.add(bgUrl); 

        // A page is the screen width divided by 1.34 and is 1.78 times as tall; a 1080 px wide
        // screen gives 805 by 1432 px.
        int width = (int) (DeviceUtils.getScreenWidth() / 1.34);
        viewPager.getLayoutParams().width = width;
        viewPager.getLayoutParams().height = (int) (width * 1.78);
        // Keeps up to three pages on each side of the current one alive, so neighbouring pages
        // stay laid out for the scale transform.
        viewPager.setOffscreenPageLimit(3);

        DisplayMetrics metrics = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // 15 dp between pages, converted to pixels with the display density, e.g. 45 px at density
        // 3.
        int pageMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, metrics);
        viewPager.setPageMargin(pageMargin);
        // true asks ViewPager to draw pages from last to first while this transformer is set.
        viewPager.setPageTransformer(true, new ScalePageTransformer());
        if (images == null || images.size() == 0) {
            failureIv.setShow(true);
            return;
        }
        // Rounds 50 down to a multiple of the image count: one image gives 50 and three images
        // give 48.
        int position = (50 - 50 % images.size());
        viewPager.setCurrentItem(position);
        Logger.debug("宽高：" + viewPager.getLayoutParams().width + ",,," + viewPager.getLayoutParams().height);
        // The adapter gets the pager's final pixel size, so it has to be built after the layout
        // params above are set.
        adapter = new InvitePosterPagerAdapter(viewPager.getLayoutParams().width, viewPager.getLayoutParams().height,codeUrl, UserManager.getInstance().getUserInfo().getNick_name());
        viewPager.setAdapter(adapter);
        adapter.setImages(images);
    }

    /**
     * Shrinks and fades pages as they move away from the centre: at offset 0 a page is full size
     * and opaque, at 1 or -1 it is at 0.8 scale and 0.5 alpha, and at 0.5 it is at 0.9 and 0.75.
     */
    class ScalePageTransformer implements ViewPager.PageTransformer {
        final float minScale = 0.8f;
        final float minAlpha = 0.5f;

        @Override
        public void transformPage(View page, float position) {
            int pageWidth = page.getWidth();
            int pageHeight = page.getHeight();
            // 只按位置的整数部分判断是否处理
            int wholePosition = (int) position;
            // Truncation toward zero lets offsets below 2 on either side through, so an offset of
            // 1.5 still gets scale 0.7 and alpha 0.25.
            if (wholePosition < -1 || wholePosition > 1) {
                return;
            }
            float scale;
            if (position < 0) {
                scale = (1 - minScale) * position + 1;
            } else {
                scale = -(1 - minScale) * position + 1;
            }
            float alpha;
            if (position < 0) {
                alpha = 0.5f * position + 1;
            } else {
                alpha = -0.5f * position + 1;
            }
            // Pages left of centre scale about their right edge and pages right of centre about
            // their left edge, both at mid height, so the edges facing the current page stay in
            // place.
            if (position < 0) {
                ViewCompat.setPivotX(page, pageWidth);
                ViewCompat.setPivotY(page, pageHeight / 2);
            } else {
                ViewCompat.setPivotX(page, 0);
                ViewCompat.setPivotY(page, pageHeight / 2);
            }
            ViewCompat.setScaleX(page, scale);
            ViewCompat.setScaleY(page, scale);
            ViewCompat.setAlpha(page, Math.abs(alpha));
        }
    }

    /**
     * Captures the view the adapter reports as its primary page and hands the bitmap to
     * shareBitmap, which also handles a null result.
     */
    private void generatePoster() {
        BitmapUtils.captureViewWithBackground(adapter.getPrimaryView(), new BitmapReceiver() {
            @Override
            public void onReceive(Bitmap bitmap) {
                shareBitmap(bitmap);
            }
        });
    }

    private void shareBitmap(Bitmap bitmap) {
        if (bitmap == null) {
            ToastUtils.show("生成邀请海报失败");
            return;
        }
        // The bitmap is compressed before saving, and only the saved file is passed on, by its
        // absolute path.
        bitmap = BitmapUtils.compressToSize(bitmap, 200, 50); 
        // onPathReady is left empty, so only onFileReady continues the share.
        BitmapUtils.saveCardImage(bitmap, new FileSelectListener() {
            @Override
            public void onPathReady(String path) {

            }

            @Override
            public void onFileReady(File file) {
                try {
                    // Branches on the type stored when the button was tapped; any exception from
                    // starting the share is printed.
                    switch (shareType) {
                        
                        case 1:
                            ShareFunctionActivity.start(ShareInviteActivity.this,HsShareBean.getShareSingleImgByWx("欢迎邀请加入示例商城！",file.getAbsolutePath()),"");
                            break;
                        case 3:
                            ShareFunctionActivity.start(ShareInviteActivity.this, HsShareBean.getDownloadImg(file.getAbsolutePath()), "");
                            break;
                    }
                    
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void showPoster(InvitePosterBean data) {
        if (data == null ) {
            ToastUtils.show("参数有误，请重试");
            finish();
            return;
        }
        GoodsBase base = new GoodsBase();
        
        HsShareModelView modelView = new ShareDefaultModelView(this);
        shareModelView.addView(modelView);
        modelView.setOnCutPicListener(new BitmapLoadCallback() {
            @Override
            public void onError() {
                ToastUtils.show("分享图生成失败，请重试");
                finish();
            }

            @Override
            public void onLoaded(Bitmap bitmap) {
                try {
                    File file = FileHelper.createFile(UrlConfig.getDownloadPath(System.currentTimeMillis() + ".jpg"));
                    FileOutputStream fileOutputStream = new FileOutputStream(file);
                    try {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                        fileOutputStream.flush();
                    } finally {
                        fileOutputStream.close();
                    }
                    //保存的时候，重新扫描下系统
                    Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                    Uri uri = Uri.fromFile(file);
                    intent.setData(uri);
                    MyApplication.getInstance().sendBroadcast(intent);

                    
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
        });
        modelView.setData(base);
    }
}
