/*
 * Binds GoodsShareActivity's views in the Butterknife style. The constructor finds each required
 * view in the source tree, casts it into the activity's fields, and wires eight clickable ids to
 * DebouncingOnClickListeners that forward to target.onClick. The clickable views are also kept in
 * fields so that unbind can detach their listeners before clearing every reference. unbind works
 * once per binding.
 */
package com.welrilix.share.ui.goods;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrilix.share.R;

public class GoodsShareActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind, and its null value is what makes a second unbind throw.
     */
    private GoodsShareActivity target;

    /**
     * These references exist only so unbind can remove the click listeners it installed.
     */
    private View backIvView;
    private View picSelectAllView;
    private View picDownloadView;
    private View copyInfoView;
    private View copyCommentView;
    private View shareAppletView;
    private View saveAppletBannerView;
    private View saveGoodsBannerView;

    @UiThread
    public GoodsShareActivity_ViewBinding(GoodsShareActivity target) {
        // Lookups search the window's whole decor tree, so the activity's layout must already be
        // set, or the required-view lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GoodsShareActivity_ViewBinding(final GoodsShareActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails when the id is missing or has the wrong type, and the
        // quoted description names the field in that error.
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        // Clickable views are found and cast in two steps because the raw view is also kept for
        // unbinding and for the listener below.
        view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onClick'");
        target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
        backIvView = view;
        // Butterknife's debouncing listener filters rapid repeat clicks before doClick calls the
        // activity's shared onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.topLayout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'topLayout'", RelativeLayout.class);
        target.picCountTv = Utils.findRequiredViewAsType(source, R.id.pic_count_tv, "field 'picCountTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.pic_select_all_tv, "field 'picSelectAllTv' and method 'onClick'");
        target.picSelectAllTv = Utils.castView(view, R.id.pic_select_all_tv, "field 'picSelectAllTv'", TextView.class);
        picSelectAllView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.pic_download_tv, "field 'picDownloadTv' and method 'onClick'");
        target.picDownloadTv = Utils.castView(view, R.id.pic_download_tv, "field 'picDownloadTv'", TextView.class);
        picDownloadView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.picSelectorRv = Utils.findRequiredViewAsType(source, R.id.pic_selector_rv, "field 'picSelectorRv'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.copy_info_tv, "field 'copyInfoTv' and method 'onClick'");
        target.copyInfoTv = Utils.castView(view, R.id.copy_info_tv, "field 'copyInfoTv'", TextView.class);
        copyInfoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.infoEt = Utils.findRequiredViewAsType(source, R.id.info_et, "field 'infoEt'", EditText.class);
        view = Utils.findRequiredView(source, R.id.copy_comment_tv, "field 'copyCommentTv' and method 'onClick'");
        target.copyCommentTv = Utils.castView(view, R.id.copy_comment_tv, "field 'copyCommentTv'", TextView.class);
        copyCommentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.commentEt = Utils.findRequiredViewAsType(source, R.id.comment_et, "field 'commentEt'", EditText.class);
        target.shareModelView = Utils.findRequiredViewAsType(source, R.id.share_model_view, "field 'shareModelView'", RelativeLayout.class);
        // These three layouts have no field in the activity and are bound only for their clicks.
        view = Utils.findRequiredView(source, R.id.share_applet_layout, "method 'onClick'");
        shareAppletView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.save_applet_banner_layout, "method 'onClick'");
        saveAppletBannerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.save_goods_banner_layout, "method 'onClick'");
        saveGoodsBannerView = view;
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
        GoodsShareActivity target = this.target;
        // A second call throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The activity's bound fields are nulled, so any later access to them in the activity sees
        // null.
        target.titleTv = null;
        target.backIv = null;
        target.topLayout = null;
        target.picCountTv = null;
        target.picSelectAllTv = null;
        target.picDownloadTv = null;
        target.picSelectorRv = null;
        target.copyInfoTv = null;
        target.infoEt = null;
        target.copyCommentTv = null;
        target.commentEt = null;
        target.shareModelView = null;

        // Each listener is removed before its reference is dropped, so the views no longer call
        // back into the activity.
        backIvView.setOnClickListener(null);
        backIvView = null;
        picSelectAllView.setOnClickListener(null);
        picSelectAllView = null;
        picDownloadView.setOnClickListener(null);
        picDownloadView = null;
        copyInfoView.setOnClickListener(null);
        copyInfoView = null;
        copyCommentView.setOnClickListener(null);
        copyCommentView = null;
        shareAppletView.setOnClickListener(null);
        shareAppletView = null;
        saveAppletBannerView.setOnClickListener(null);
        saveAppletBannerView = null;
        saveGoodsBannerView.setOnClickListener(null);
        saveGoodsBannerView = null;
    }
}
