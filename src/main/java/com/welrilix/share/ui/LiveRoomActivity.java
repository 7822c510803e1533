/*
 * A live-room screen for one product passed in through the "bean" extra. loadData requests the
 * live product detail and the product info. The detail callback fills the price and title views,
 * starts the video and requests the live message list. That list is revealed one entry at a time:
 * a background thread posts a message every 3000 ms, and handleMessage appends the next entry on
 * the UI thread until the list runs out. Sharing goes through a second chain, product info then
 * coupon then GoodsShareActivity. Leaving the screen pauses the thread, releases the player and
 * finishes the activity.
 */
package com.welrilix.share.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.CountDownTimer;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welrilix.share.R;
import com.welrilix.share.adapter.LiveInfoAdapter;
import com.welrilix.share.bean.star.GoodsInfoBean;
import com.welrilix.share.bean.star.GoodsQuanBean;
import com.welrilix.share.bean.star.LiveGoodsDetailBean;
import com.welrilix.share.bean.star.LiveInfoBean;
import com.welrilix.share.bean.star.StarGoodsBean;
import com.welrilix.share.common.ImageLoader;
import com.welrilix.share.common.UserManager;
import com.welrilix.share.contract.StarGoodsContract;
import com.welrilix.share.presenter.GoodsPresenter;
import com.welrilix.share.ui.base.BasePresenterActivity;
import com.welrilix.share.ui.goods.DetailActivity;
import com.welrilix.share.ui.goods.GoodsShareActivity;
import com.welrilix.share.utils.ActivityUtils;
import com.welrilix.share.utils.ImageBatchSaver;
import com.welrilix.share.utils.IntentUtils;
import com.welrilix.share.utils.ShopTextUtils;
import com.welrilix.share.utils.ToastUtils;
import com.welrilix.share.view.FailInfoLayout;
import com.welrilix.share.view.live.PausableThread;
import com.welrilix.share.view.video.AliyunXxkPlayerView;
import com.xxk.commonlib.util.display.StatusBarUtils;

import java.util.ArrayList;
import java.util.List;

public class LiveRoomActivity extends BasePresenterActivity<GoodsPresenter> implements StarGoodsContract.LiveRoomView {
	@BindView(R.id.top_back_iv)
	ImageView topBackIv;
	@BindView(R.id.top_title_tv)
	TextView topTitleTv;
	@BindView(R.id.top_desc_tv)
	TextView topDescTv;

	@BindView(R.id.rebate_price_tv)
	TextView rebatePriceTv;
	@BindView(R.id.org_price_tv)
	TextView orgPriceTv;
	@BindView(R.id.coupon_price_tv)
	TextView couponPriceTv;

	@BindView(R.id.ali_video_view)
	AliyunXxkPlayerView aliVideoView;
	@BindView(R.id.content_rv)
	RecyclerView contentRv;
	@BindView(R.id.bottom_view)
	LinearLayout bottomView;
	@BindView(R.id.goods_pic_iv)
	ImageView goodsPicIv;

	@BindView(R.id.quan_view)
	LinearLayout quanView;
	@BindView(R.id.share_view)
	LinearLayout shareView;
	@BindView(R.id.commission_bottom_tv)
	TextView commissionBottomTv;

	@BindView(R.id.quan_tv)
	TextView quanTv;
	@BindView(R.id.share_money_tv)
	TextView shareMoneyTv;
	@BindView(R.id.earn_tips_tv)
	TextView earnTipsTv;

	@BindView(R.id.top_info_view)
	RelativeLayout topInfoView;
	@BindView(R.id.failure_iv)
	FailInfoLayout failureIv;
	@BindView(R.id.sec_info_view)
	RelativeLayout secInfoView;
	@BindView(R.id.sec_goods_name_tv)
	TextView secGoodsNameTv;
	@BindView(R.id.sec_back_iv)
	ImageView secBackIv;
	@BindView(R.id.sec_des1_tv)
	TextView secDes1Tv;
	@BindView(R.id.sec_des2_tv)
	TextView secDes2Tv;
	@BindView(R.id.sec_des3_tv)
	TextView secDes3Tv;
	@BindView(R.id.hide_video_iv)
	ImageView hideVideoIv;
	@BindView(R.id.show_video_iv)
	ImageView showVideoIv;
	@BindView(R.id.download_video_iv)
	ImageView downloadVideoIv;
	@BindView(R.id.sec_video_view)
	RelativeLayout secVideoView;
	@BindView(R.id.root_view)
	LinearLayout rootView;
	/**
	 * Null until onLiveGoodsDetailLoaded delivers a non-null bean; the click handlers that use it
	 * check for null first.
	 */
	private LiveGoodsDetailBean goodsDetail;
	/**
	 * Full message list from the server; itemIndex points at the next entry to reveal in the
	 * adapter.
	 */
	private List<LiveInfoBean> liveInfoList = new ArrayList<>();
	private LiveInfoAdapter contentAdapter;
	/**
	 * At most one thread is kept here, because startRefreshing stops the previous one before
	 * creating another.
	 */
	private PausableThread refreshThread;
	private int itemIndex = 0;
	private final int initialCount = 0;
	private final long refreshDelayMs = 3000; // 定时任务时间间隔(ms)
	private CountDownTimer countDownTimer;
	private StarGoodsBean goodsBean;
	private GoodsInfoBean goodsInfo;
	private GoodsQuanBean goodsQuan;

	@Override
	protected int getLayoutId() {
		return R.layout.activity_live_room;
	}

	@Override
	protected boolean useImmersiveStatusBar() {
		return true;
	}

	/**
	 * 用于直播间滚动消息的处理
	 */
	@Override
	protected void handleMessage(Message msg) {
		super.handleMessage(msg);
		// what == 0 is the tick posted by the refresh thread.
		if (msg.what == 0) {
			appendNextItem();
		}
	}

	public static void start(Context context, StarGoodsBean goodsBean) {
		Intent intent = new Intent(context, LiveRoomActivity.class);
		intent.putExtra("bean", goodsBean);
		ActivityUtils.startActivity(context, intent);
	}

	@SuppressLint("ClickableViewAccessibility")
	@Override
	public void initView() {
		super.initView();
		// With the immersive status bar the content draws under it, so the top info block is
		// pushed down by the status bar height.
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		lp.topMargin = StatusBarUtils.getStatusBarHeight(this);
		topInfoView.setLayoutParams(lp);
		contentRv.setLayoutManager(new LinearLayoutManager(this));
		contentAdapter = new LiveInfoAdapter();
		contentRv.setAdapter(contentAdapter);
	}

	@Override
	public void loadData() {
		super.loadData();
		// A new presenter is created on every call, including retries and refreshes; the product
		// comes from the extra written by start.
		setPresenter(new GoodsPresenter());
		goodsBean = (StarGoodsBean) getIntent().getSerializableExtra("bean");
		presenter.loadLiveGoodsDetail(goodsBean.getId());
		presenter.loadStarGoods(goodsBean);
	}

	/**
	 * 开始直播间滚动留言
	 */
	private void startRefreshing() {
		// Stopping any earlier thread first prevents two threads from posting ticks and revealing
		// entries twice as fast.
		stopRefreshThread();
		refreshThread = new PausableThread() {
			@Override
			protected void doWork() {
				// The tick is sent from the background thread but handled on the UI thread in
				// handleMessage, where the adapter can be changed.
				Message message = new Message();
				message.what = 0;
				LiveRoomActivity.this.getHandler().sendMessage(message);
				try {
					Thread.sleep(refreshDelayMs);
				} catch (Exception e) {
					// the sleep cleared the interrupt: set it again so the loop ends
					interrupt();
				}
			}
		};
		refreshThread.start();
		// The thread is explicitly unpaused after starting; onStop and onResume toggle the same
		// flag later.
		refreshThread.setPaused(false);
	}

	private void appendNextItem() {
		// The thread is stopped once every entry is shown, e.g. with 5 entries the tick that finds
		// itemIndex 5 stops it. It is also stopped if the views or adapter are gone.
		if (itemIndex >= liveInfoList.size() || contentRv == null || contentAdapter == null) {
			stopRefreshThread();
			return;
		}
		contentAdapter.addItem(liveInfoList.get(itemIndex));
		// Scrolls to the newly added last row so the newest message stays in view.
		contentRv.smoothScrollToPosition(contentAdapter.getItemCount() - 1);//滚动到最下端
		itemIndex += 1;
	}

	@OnClick({R.id.download_video_iv, R.id.hide_video_iv, R.id.show_video_iv, R.id.failure_iv,
			R.id.top_back_iv, R.id.sec_back_iv, R.id.download_iv, R.id.quan_view, R.id.share_view, R.id.copy_iv, R.id.goods_view})
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.download_video_iv:
				// The single live video URL is offered through the same batch-save dialog used for
				// materials.
				if (this.goodsDetail != null) {
					List<String> videoList = new ArrayList<>();
					videoList.add(this.goodsDetail.getLive_url());
					ImageBatchSaver.showItemDialog(this, videoList);
				}
				break;
			case R.id.sec_back_iv:
			case R.id.top_back_iv:
				finish();
				break;
			case R.id.failure_iv:
				retryLoad();
				break;
			case R.id.hide_video_iv:
			case R.id.show_video_iv:
				// Both buttons toggle; which panel is visible decides the direction.
				toggleVideo();
				break;
			case R.id.download_iv:
				downloadMaterials();
				break;
			case R.id.copy_iv:
				if (this.goodsDetail != null) {
					ShopTextUtils.copyToClipboard(this.goodsDetail.getMaterial_url(), true);
				}
				break;
			case R.id.goods_view:
				openGoodsDetail();
				break;
			case R.id.share_view:
				shareGoods();
				break;
			case R.id.quan_view:
				openMaterial();
				break;
		}
	}

	private void toggleVideo() {
		// Showing the second video panel hides the top info and plays the video; the reverse
		// restores the top info and pauses.
		if (topInfoView.getVisibility() == View.VISIBLE) {
			topInfoView.setVisibility(View.GONE);
			secVideoView.setVisibility(View.VISIBLE);
			secInfoView.setVisibility(View.VISIBLE);
			aliVideoView.play();
		} else {
			topInfoView.setVisibility(View.VISIBLE);
			secVideoView.setVisibility(View.GONE);
			secInfoView.setVisibility(View.GONE);
			aliVideoView.pause();
		}
	}

	private void retryLoad() {
		failureIv.setShow(false);
		loadData();
	}

	private void openGoodsDetail() {
		// When requireLogin returns true, the tap does nothing further.
		if (UserManager.getInstance().requireLogin()) return;
		if (goodsBean != null) {
			DetailActivity.start(this, goodsBean);
		}
	}

	/**
	 * 分享商品，先获取到商品信息，然后获取到优惠券信息，才可以跳转到分享页面
	 */
	private void shareGoods() {
		if (UserManager.getInstance().requireLogin()) return;
		if (goodsBean != null) {
			// Each tap moves the chain one step if data is missing: fetch info, then fetch coupon.
			// Only a tap that finds both opens the share screen.
			if (goodsInfo == null) {
				presenter.loadStarGoods(goodsBean);
				return;
			}
			if (goodsQuan == null) {
				presenter.loadGoodsQuan(goodsInfo);
				return;
			}
			GoodsShareActivity.start(this, goodsInfo, goodsQuan);
		}
	}

	private void openMaterial() {
		if (UserManager.getInstance().requireLogin()) return;
		if (this.goodsDetail != null) {
			IntentUtils.openWithFallback(this.goodsDetail.getSource_type(), goodsDetail.getMaterial_url(), goodsDetail.getMaterial_url());
		}
	}

	/**
	 * 下载素材
	 */
	private void downloadMaterials() {
		// An empty list and a list with no downloadable entries end with the same toast.
		if (liveInfoList == null || liveInfoList.size() <= 0) {
			ToastUtils.show("暂无可下载的素材");
			return;
		}
		//收集可下载的素材
		List<String> itemUrls = new ArrayList<>();
		for (LiveInfoBean liveInfo : liveInfoList) {
			// Only entries that report canDownload contribute their content URL.
			if (liveInfo.canDownload()) {
				itemUrls.add(liveInfo.getContent());
			}
		}
		if (itemUrls.size() > 0) {
			ImageBatchSaver.showItemDialog(this, itemUrls);
		} else {
			ToastUtils.show("暂无可下载的素材");
		}
	}

	@Override
	public void onActionResult(boolean success) {
	}

	/**
	 * @param flag 为 true 时重新加载数据
	 */
	@Override
	public void onRefresh(boolean flag) {
		super.onRefresh(flag);
		// The reload is done only when the flag is true; otherwise just the base refresh runs.
		if (flag) {
			loadData();
		}
	}

	@Override
	protected void onDestroy() {
		// The refresh thread is stopped before the base teardown so no further ticks are posted.
		stopRefreshThread();
		cancelCountDown();
		super.onDestroy();
	}

	@Override
	protected void onStop() {
		super.onStop();
		if (refreshThread != null) {
			refreshThread.setPaused(true);
		}
		if (aliVideoView != null) {
			aliVideoView.release();
		}
		// The screen is closed whenever it stops, so a return to it starts a new instance and
		// reloads.
		finish();
	}

	@Override
	protected void onPause() {
		super.onPause();
		if (aliVideoView != null) {
			aliVideoView.pause();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (refreshThread != null) {
			refreshThread.setPaused(false);
		}
		// The thread is unpaused on return. Because onStop finishes the activity, this mainly
		// covers resumes that follow a pause without a stop.
		if (aliVideoView != null) {
			aliVideoView.resume();
		}
	}

	private void stopRefreshThread() {
		if (refreshThread != null) {
			refreshThread.interrupt();
			refreshThread = null;
		}
	}

	public void cancelCountDown() {
		if (countDownTimer != null) {
			countDownTimer.cancel();
			countDownTimer = null;
		}
	}

	@Override
	public void onError(int code, String msg) {
		super.onError(code, msg);
		stopLoading();
		ToastUtils.show(msg);
	}

	@Override
	public void onLiveGoodsDetailLoaded(LiveGoodsDetailBean goodsBean) {
		if (goodsBean != null) {
			this.goodsDetail = goodsBean;
			//加载内容
			presenter.loadLiveInfoList(goodsBean.getId());
			ImageLoader.loadTransformed(goodsPicIv, goodsBean.getPic());
			rebatePriceTv.setText(goodsBean.getPriceStr());//返
			// Replaces the paint flags with strike-through plus anti-aliasing to show the original
			// price crossed out.
			orgPriceTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
			orgPriceTv.setText(goodsBean.getOrgPriceStr());
			couponPriceTv.setText(goodsBean.getCouponPriceYuanStr());
			// The coupon view is hidden when the coupon price is exactly 0.
			couponPriceTv.setVisibility(goodsBean.getCoupon_price() == 0 ? View.GONE : View.VISIBLE);
			topTitleTv.setText(goodsBean.getTitle());
			topDescTv.setText(goodsBean.getSpreadNumStr());
			secGoodsNameTv.setText(goodsBean.getTitle());
			secDes1Tv.setText(goodsBean.getCommentNumStr());
			secDes2Tv.setText(goodsBean.getPraiseratioStr());
			secDes3Tv.setText(goodsBean.getSpreadNumStr2());
			//播放视频
			aliVideoView.setVideo(goodsBean.getLive_url(), goodsBean.getTitle());
			commissionBottomTv.setText(goodsBean.getCommissionSumStr());
			// Each commission and tip text view is hidden when its string is empty.
			commissionBottomTv.setVisibility(TextUtils.isEmpty(goodsBean.getCommissionSumStr()) ? View.GONE : View.VISIBLE);
			shareMoneyTv.setText(goodsBean.getCommissionSumStr());
			shareMoneyTv.setVisibility(TextUtils.isEmpty(goodsBean.getCommissionSumStr()) ? View.GONE : View.VISIBLE);
			earnTipsTv.setText(goodsBean.getEarnTipsStr());
			earnTipsTv.setVisibility(TextUtils.isEmpty(goodsBean.getEarnTipsStr()) ? View.GONE : View.VISIBLE);
		}
	}

	@Override
	public void onLiveInfoListLoaded(List<LiveInfoBean> beans) {
		if (beans != null && beans.size() > 0) {
			this.liveInfoList.clear();
			// Resetting the index and clearing the adapter makes a reload replay the messages from
			// the first entry.
			itemIndex = 0;
			this.liveInfoList.addAll(beans);
			if (contentAdapter != null) {
				contentAdapter.clear();
			}
			startRefreshing();
		} else {
			// A null or empty list shows the failure layout, and tapping it runs retryLoad.
			failureIv.setText("获取数据失败，请刷新");
			failureIv.setShow(true);
		}
	}

	/**
	 * 获取到商品信息，开始获取优惠券信息，之后才可以跳转到分享页面
	 */
	@Override
	public void onGoodsInfoLoaded(GoodsInfoBean goodsInfo) {
		// A null result is stored too, so the next share tap requests the product info again.
		this.goodsInfo = goodsInfo;
		if (this.goodsInfo != null) {
			presenter.loadGoodsQuan(this.goodsInfo);
		}
	}

	@Override
	public void onGoodsQuanLoaded(GoodsQuanBean goodsQuanBean) {
		// Once this is non-null, with goodsInfo set, the next share tap opens GoodsShareActivity.
		this.goodsQuan = goodsQuanBean;
	}
}
