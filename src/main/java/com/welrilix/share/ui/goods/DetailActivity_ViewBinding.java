/*
 * Binds the views of a DetailActivity layout to the activity's fields and wires their click
 * handling, then undoes all of it on unbind. The constructor looks up each required view in source
 * by id, casts it and stores it in the target. Eleven of those views also get a debouncing
 * listener that forwards to target.onClick, and they are kept in private fields so unbind can
 * detach those listeners. unbind clears target before anything else, so a second call throws
 * IllegalStateException instead of running again.
 */
package com.welrilix.share.ui.goods;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrilix.share.R;
import com.welrilix.share.view.FailInfoLayout;
import com.welrilix.share.view.RmbTextView;
import com.welrilix.share.widget.autoscroll.AutoScrollViewPager;

/**
 * 商品详情 viewbinding
 */
public class DetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. It is set in the constructor and cleared in unbind,
   * where a null value marks the bindings as already released.
   */
  private DetailActivity target;

  /**
   * These views received a click listener. They are held so unbind can remove each listener even
   * after the matching fields on the target have been nulled.
   */
  private View backIvClickView;
  private View toTopIvClickView;
  private View failViewClickView;
  private View picSelectAllTvClickView;
  private View picDownloadTvClickView;
  private View copyInfoTvClickView;
  private View copyCommentTvClickView;
  private View mainTvClickView;
  private View favTvClickView;
  private View shareViewClickView;
  private View quanViewClickView;

  @UiThread
  public DetailActivity_ViewBinding(DetailActivity target) {
    // Searches from the window's decor view, so every id must be reachable anywhere in the
    // activity's window. setContentView must already have run, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Runs the lookups in a fixed order, and the first failure aborts the whole constructor. A
   * layout missing any id therefore leaves this binding unfinished rather than partly usable.
   */
  @UiThread
  public DetailActivity_ViewBinding(final DetailActivity target, View source) {
    this.target = target;

    // A required lookup throws IllegalStateException when the id is absent from source. The typed
    // variant also fails when the view is not of the given class, and the quoted description names
    // the field in the error.
    target.contentNsv = Utils.findRequiredViewAsType(source, R.id.content_nsv, "field 'contentNsv'", NestedScrollView.class);
    View view;
    // A clickable view is fetched once as a plain View and then cast for the field. That same
    // instance is stored for unbind and given the listener, and the description names both the
    // field and the method for error messages.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onClick'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    backIvClickView = view;
    // DebouncingOnClickListener drops a click that arrives before it re-enables itself, so a rapid
    // double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view shares target.onClick, so that method must tell them apart by the
        // id of v.
        target.onClick(v);
      }
    });
    // topLayout and bannerLayout are bound as plain View, so no type check is made for them.
    target.topLayout = Utils.findRequiredView(source, R.id.top_layout, "field 'topLayout'");
    target.bannerLayout = Utils.findRequiredView(source, R.id.banner_layout, "field 'bannerLayout'");
    target.bannerPosTv = Utils.findRequiredViewAsType(source, R.id.banner_pos_tv, "field 'bannerPosTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.to_top_iv, "field 'toTopIv' and method 'onClick'");
    target.toTopIv = Utils.castView(view, R.id.to_top_iv, "field 'toTopIv'", ImageView.class);
    toTopIvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.bannerVp = Utils.findRequiredViewAsType(source, R.id.banner_vp, "field 'bannerVp'", AutoScrollViewPager.class);
    target.earnTipsTv = Utils.findRequiredViewAsType(source, R.id.earn_tips_tv, "field 'earnTipsTv'", TextView.class);
    target.shopNameTv = Utils.findRequiredViewAsType(source, R.id.shop_name_tv, "field 'shopNameTv'", TextView.class);
    target.shopLogoIv = Utils.findRequiredViewAsType(source, R.id.shop_logo_iv, "field 'shopLogoIv'", ImageView.class);
    target.lookLl = Utils.findRequiredViewAsType(source, R.id.look_ll, "field 'lookLl'", LinearLayout.class);
    // failView is a FailInfoLayout, yet it is clickable too and routes to the same onClick as the
    // buttons.
    view = Utils.findRequiredView(source, R.id.fail_view, "field 'failView' and method 'onClick'");
    target.failView = Utils.castView(view, R.id.fail_view, "field 'failView'", FailInfoLayout.class);
    failViewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.commissionTv = Utils.findRequiredViewAsType(source, R.id.commission_tv, "field 'commissionTv'", TextView.class);
    // The field name and the resource id differ in word order here: commissionMaxTv is bound to
    // max_commission_tv.
    target.commissionMaxTv = Utils.findRequiredViewAsType(source, R.id.max_commission_tv, "field 'commissionMaxTv'", TextView.class);
    target.commissionBottomTv = Utils.findRequiredViewAsType(source, R.id.commission_bottom_tv, "field 'commissionBottomTv'", TextView.class);
    target.shareMoneyTv = Utils.findRequiredViewAsType(source, R.id.share_money_tv, "field 'shareMoneyTv'", TextView.class);
    // The price uses the custom RmbTextView, so the layout element for price_rtv must be of that
    // class or the typed lookup throws.
    target.priceRtv = Utils.findRequiredViewAsType(source, R.id.price_rtv, "field 'priceRtv'", RmbTextView.class);
    target.orgPriceTv = Utils.findRequiredViewAsType(source, R.id.org_price_tv, "field 'orgPriceTv'", TextView.class);
    target.goodsIdTv = Utils.findRequiredViewAsType(source, R.id.goods_id_tv, "field 'goodsIdTv'", TextView.class);
    target.commentRatioTv = Utils.findRequiredViewAsType(source, R.id.comment_ratio_tv, "field 'commentRatioTv'", TextView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.quanMoneyTv = Utils.findRequiredViewAsType(source, R.id.quan_money_tv, "field 'quanMoneyTv'", TextView.class);
    target.picCountTv = Utils.findRequiredViewAsType(source, R.id.pic_count_tv, "field 'picCountTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pic_select_all_tv, "field 'picSelectAllTv' and method 'onClick'");
    target.picSelectAllTv = Utils.castView(view, R.id.pic_select_all_tv, "field 'picSelectAllTv'", TextView.class);
    picSelectAllTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.pic_download_tv, "field 'picDownloadTv' and method 'onClick'");
    target.picDownloadTv = Utils.castView(view, R.id.pic_download_tv, "field 'picDownloadTv'", TextView.class);
    picDownloadTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.picSelectorRv = Utils.findRequiredViewAsType(source, R.id.pic_selector_rv, "field 'picSelectorRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.copy_info_tv, "field 'copyInfoTv' and method 'onClick'");
    target.copyInfoTv = Utils.castView(view, R.id.copy_info_tv, "field 'copyInfoTv'", TextView.class);
    copyInfoTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // infoEt and commentEt are editable fields, and each sits next to its own copy button bound
    // through the shared onClick.
    target.infoEt = Utils.findRequiredViewAsType(source, R.id.info_et, "field 'infoEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.copy_comment_tv, "field 'copyCommentTv' and method 'onClick'");
    target.copyCommentTv = Utils.castView(view, R.id.copy_comment_tv, "field 'copyCommentTv'", TextView.class);
    copyCommentTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.commentEt = Utils.findRequiredViewAsType(source, R.id.comment_et, "field 'commentEt'", EditText.class);
    target.bodyView = Utils.findRequiredViewAsType(source, R.id.body_view, "field 'bodyView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.main_tv, "field 'mainTv' and method 'onClick'");
    target.mainTv = Utils.castView(view, R.id.main_tv, "field 'mainTv'", TextView.class);
    mainTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fav_tv, "field 'favTv' and method 'onClick'");
    target.favTv = Utils.castView(view, R.id.fav_tv, "field 'favTv'", TextView.class);
    favTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_view, "field 'shareView' and method 'onClick'");
    target.shareView = Utils.castView(view, R.id.share_view, "field 'shareView'", LinearLayout.class);
    shareViewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.quanTv = Utils.findRequiredViewAsType(source, R.id.quan_tv, "field 'quanTv'", TextView.class);
    // quanTv is the text view and quanView is its container. Only the container gets a click
    // listener.
    view = Utils.findRequiredView(source, R.id.quan_view, "field 'quanView' and method 'onClick'");
    target.quanView = Utils.castView(view, R.id.quan_view, "field 'quanView'", LinearLayout.class);
    quanViewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.goodsBottomLayout = Utils.findRequiredViewAsType(source, R.id.goods_bottom_layout, "field 'goodsBottomLayout'", LinearLayout.class);
    target.homeIv = Utils.findRequiredViewAsType(source, R.id.home_iv, "field 'homeIv'", ImageView.class);
    target.couponUseTimeTv = Utils.findRequiredViewAsType(source, R.id.coupon_use_time_tv, "field 'couponUseTimeTv'", TextView.class);
    target.topQuanLayout = Utils.findRequiredViewAsType(source, R.id.top_quan_layout, "field 'topQuanLayout'", LinearLayout.class);
    // shareModelView is the last lookup, so the target is fully bound only once this line
    // completes.
    target.shareModelView = Utils.findRequiredViewAsType(source, R.id.share_model_view, "field 'shareModelView'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailActivity target = this.target;
    // Guards against a double unbind. After the first call target is null, so any later call fails
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so this binding drops its reference to the activity before touching any
    // fields.
    this.target = null;

    // Nulls every view field on the activity, so it no longer references the view tree. Activity
    // code that reads these fields afterwards gets null.
    target.contentNsv = null;
    target.backIv = null;
    target.topLayout = null;
    target.bannerLayout = null;
    target.bannerPosTv = null;
    target.toTopIv = null;
    target.bannerVp = null;
    target.earnTipsTv = null;
    target.shopNameTv = null;
    target.shopLogoIv = null;
    target.lookLl = null;
    target.failView = null;
    target.commissionTv = null;
    target.commissionMaxTv = null;
    target.commissionBottomTv = null;
    target.shareMoneyTv = null;
    target.priceRtv = null;
    target.orgPriceTv = null;
    target.goodsIdTv = null;
    target.commentRatioTv = null;
    target.titleTv = null;
    target.quanMoneyTv = null;
    target.picCountTv = null;
    target.picSelectAllTv = null;
    target.picDownloadTv = null;
    target.picSelectorRv = null;
    target.copyInfoTv = null;
    target.infoEt = null;
    target.copyCommentTv = null;
    target.commentEt = null;
    target.bodyView = null;
    target.mainTv = null;
    target.favTv = null;
    target.shareView = null;
    target.quanTv = null;
    target.quanView = null;
    target.goodsBottomLayout = null;
    target.homeIv = null;
    target.couponUseTimeTv = null;
    target.topQuanLayout = null;
    target.shareModelView = null;

    // Listeners are removed through the stored views because the target fields were just nulled.
    // Each anonymous listener captures target, so detaching it also drops the view's hold on the
    // activity.
    backIvClickView.setOnClickListener(null);
    backIvClickView = null;
    toTopIvClickView.setOnClickListener(null);
    toTopIvClickView = null;
    failViewClickView.setOnClickListener(null);
    failViewClickView = null;
    picSelectAllTvClickView.setOnClickListener(null);
    picSelectAllTvClickView = null;
    picDownloadTvClickView.setOnClickListener(null);
    picDownloadTvClickView = null;
    copyInfoTvClickView.setOnClickListener(null);
    copyInfoTvClickView = null;
    copyCommentTvClickView.setOnClickListener(null);
    copyCommentTvClickView = null;
    mainTvClickView.setOnClickListener(null);
    mainTvClickView = null;
    favTvClickView.setOnClickListener(null);
    favTvClickView = null;
    shareViewClickView.setOnClickListener(null);
    shareViewClickView = null;
    quanViewClickView.setOnClickListener(null);
    quanViewClickView = null;
  }
}
