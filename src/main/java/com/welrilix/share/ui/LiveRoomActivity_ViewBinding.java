/*
 * Wires LiveRoomActivity's layout to the activity. The constructor looks up required views by id
 * under a root view and stores 29 of them in the activity's fields. It attaches a debounced click
 * listener to eleven views, and each listener forwards the clicked view to the activity's single
 * onClick. Those eleven views are also kept in this object's own fields so unbind can detach their
 * listeners later. Binding must happen after the layout is inflated. unbind clears the activity's
 * fields and then the listeners, and a second unbind throws.
 */
package com.welrilix.share.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrilix.share.R;
import com.welrilix.share.view.FailInfoLayout;
import com.welrilix.share.view.video.AliyunXxkPlayerView;

public class LiveRoomActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind sets this to null, and that is how a repeated unbind is detected.
   */
  private LiveRoomActivity target;

  /**
   * Each clickable view is held here as well as in the activity, because unbind must still reach
   * it to remove the listener after the activity's fields are nulled.
   */
  private View viewTopBackIv;

  private View viewShowVideoIv;

  private View viewSecBackIv;

  private View viewHideVideoIv;

  private View viewDownloadVideoIv;

  private View viewFailureIv;

  private View viewShareView;

  private View viewQuanView;

  /**
   * goods_view, copy_iv and download_iv have no field on the activity, so this field and the two
   * below are the only handles to their listeners.
   */
  private View viewGoodsView;

  private View viewCopyIv;

  private View viewDownloadIv;

  @UiThread
  public LiveRoomActivity_ViewBinding(LiveRoomActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set
    // when this runs; otherwise the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveRoomActivity_ViewBinding(final LiveRoomActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, naming the description string, when the id is
    // absent. A layout that lacks any of these ids therefore fails here at bind time rather than
    // later with a null field.
    view = Utils.findRequiredView(source, R.id.top_back_iv, "field 'topBackIv' and method 'onClick'");
    // castView checks the found view against ImageView and throws with the field name on a
    // mismatch. The same view object then goes to both the activity field and viewTopBackIv.
    target.topBackIv = Utils.castView(view, R.id.top_back_iv, "field 'topBackIv'", ImageView.class);
    viewTopBackIv = view;
    // DebouncingOnClickListener ignores clicks that follow the first one too closely, so a fast
    // double tap reaches onClick once. doClick passes the tapped view, which is the only thing the
    // shared onClick receives to tell the eleven sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views without a click handler are found and type-checked in one call. A missing id or wrong
    // class throws here just as for the clicked views.
    target.topTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'topTitleTv'", TextView.class);
    target.topDescTv = Utils.findRequiredViewAsType(source, R.id.top_desc_tv, "field 'topDescTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.show_video_iv, "field 'showVideoIv' and method 'onClick'");
    target.showVideoIv = Utils.castView(view, R.id.show_video_iv, "field 'showVideoIv'", ImageView.class);
    viewShowVideoIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.topInfoView = Utils.findRequiredViewAsType(source, R.id.top_info_view, "field 'topInfoView'", RelativeLayout.class);
    // The cast accepts AliyunXxkPlayerView or a subclass, so the layout must declare that custom
    // player class at ali_video_view.
    target.aliVideoView = Utils.findRequiredViewAsType(source, R.id.ali_video_view, "field 'aliVideoView'", AliyunXxkPlayerView.class);
    view = Utils.findRequiredView(source, R.id.sec_back_iv, "field 'secBackIv' and method 'onClick'");
    target.secBackIv = Utils.castView(view, R.id.sec_back_iv, "field 'secBackIv'", ImageView.class);
    viewSecBackIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.hide_video_iv, "field 'hideVideoIv' and method 'onClick'");
    target.hideVideoIv = Utils.castView(view, R.id.hide_video_iv, "field 'hideVideoIv'", ImageView.class);
    viewHideVideoIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.download_video_iv, "field 'downloadVideoIv' and method 'onClick'");
    target.downloadVideoIv = Utils.castView(view, R.id.download_video_iv, "field 'downloadVideoIv'", ImageView.class);
    viewDownloadVideoIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.secVideoView = Utils.findRequiredViewAsType(source, R.id.sec_video_view, "field 'secVideoView'", RelativeLayout.class);
    target.secGoodsNameTv = Utils.findRequiredViewAsType(source, R.id.sec_goods_name_tv, "field 'secGoodsNameTv'", TextView.class);
    target.secDes1Tv = Utils.findRequiredViewAsType(source, R.id.sec_des1_tv, "field 'secDes1Tv'", TextView.class);
    target.secDes2Tv = Utils.findRequiredViewAsType(source, R.id.sec_des2_tv, "field 'secDes2Tv'", TextView.class);
    target.secDes3Tv = Utils.findRequiredViewAsType(source, R.id.sec_des3_tv, "field 'secDes3Tv'", TextView.class);
    target.secInfoView = Utils.findRequiredViewAsType(source, R.id.sec_info_view, "field 'secInfoView'", RelativeLayout.class);
    target.contentRv = Utils.findRequiredViewAsType(source, R.id.content_rv, "field 'contentRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.failure_iv, "field 'failureIv' and method 'onClick'");
    // failure_iv must be a FailInfoLayout in the layout, not an ImageView, or castView throws.
    target.failureIv = Utils.castView(view, R.id.failure_iv, "field 'failureIv'", FailInfoLayout.class);
    viewFailureIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.goodsPicIv = Utils.findRequiredViewAsType(source, R.id.goods_pic_iv, "field 'goodsPicIv'", ImageView.class);
    target.rebatePriceTv = Utils.findRequiredViewAsType(source, R.id.rebate_price_tv, "field 'rebatePriceTv'", TextView.class);
    target.orgPriceTv = Utils.findRequiredViewAsType(source, R.id.org_price_tv, "field 'orgPriceTv'", TextView.class);
    target.couponPriceTv = Utils.findRequiredViewAsType(source, R.id.coupon_price_tv, "field 'couponPriceTv'", TextView.class);
    target.shareMoneyTv = Utils.findRequiredViewAsType(source, R.id.share_money_tv, "field 'shareMoneyTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.share_view, "field 'shareView' and method 'onClick'");
    target.shareView = Utils.castView(view, R.id.share_view, "field 'shareView'", LinearLayout.class);
    viewShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.quanTv = Utils.findRequiredViewAsType(source, R.id.quan_tv, "field 'quanTv'", TextView.class);
    target.commissionBottomTv = Utils.findRequiredViewAsType(source, R.id.commission_bottom_tv, "field 'commissionBottomTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.quan_view, "field 'quanView' and method 'onClick'");
    target.quanView = Utils.castView(view, R.id.quan_view, "field 'quanView'", LinearLayout.class);
    viewQuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.bottomView = Utils.findRequiredViewAsType(source, R.id.bottom_view, "field 'bottomView'", LinearLayout.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", LinearLayout.class);
    target.earnTipsTv = Utils.findRequiredViewAsType(source, R.id.earn_tips_tv, "field 'earnTipsTv'", TextView.class);
    // This binding has only the click method, so the description names just 'onClick' and no
    // activity field is assigned.
    view = Utils.findRequiredView(source, R.id.goods_view, "method 'onClick'");
    viewGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.copy_iv, "method 'onClick'");
    viewCopyIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.download_iv, "method 'onClick'");
    viewDownloadIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // this.target is cleared before any field is touched, and the local copy keeps the activity
    // reachable. Any later call therefore sees null and throws instead of clearing twice.
    LiveRoomActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references into the view tree. Activity code that
    // reads these fields after unbind gets null.
    target.topBackIv = null;
    target.topTitleTv = null;
    target.topDescTv = null;
    target.showVideoIv = null;
    target.topInfoView = null;
    target.aliVideoView = null;
    target.secBackIv = null;
    target.hideVideoIv = null;
    target.downloadVideoIv = null;
    target.secVideoView = null;
    target.secGoodsNameTv = null;
    target.secDes1Tv = null;
    target.secDes2Tv = null;
    target.secDes3Tv = null;
    target.secInfoView = null;
    target.contentRv = null;
    target.failureIv = null;
    target.goodsPicIv = null;
    target.rebatePriceTv = null;
    target.orgPriceTv = null;
    target.couponPriceTv = null;
    target.shareMoneyTv = null;
    target.shareView = null;
    target.quanTv = null;
    target.commissionBottomTv = null;
    target.quanView = null;
    target.bottomView = null;
    target.rootView = null;
    target.earnTipsTv = null;

    // Each anonymous listener captures the activity, so removing the listeners breaks the
    // reference from the views back to it. These fields are non-null here because the constructor
    // assigned all eleven and this.target was checked above.
    viewTopBackIv.setOnClickListener(null);
    viewTopBackIv = null;
    viewShowVideoIv.setOnClickListener(null);
    viewShowVideoIv = null;
    viewSecBackIv.setOnClickListener(null);
    viewSecBackIv = null;
    viewHideVideoIv.setOnClickListener(null);
    viewHideVideoIv = null;
    viewDownloadVideoIv.setOnClickListener(null);
    viewDownloadVideoIv = null;
    viewFailureIv.setOnClickListener(null);
    viewFailureIv = null;
    viewShareView.setOnClickListener(null);
    viewShareView = null;
    viewQuanView.setOnClickListener(null);
    viewQuanView = null;
    viewGoodsView.setOnClickListener(null);
    viewGoodsView = null;
    viewCopyIv.setOnClickListener(null);
    viewCopyIv = null;
    viewDownloadIv.setOnClickListener(null);
    viewDownloadIv = null;
  }
}
