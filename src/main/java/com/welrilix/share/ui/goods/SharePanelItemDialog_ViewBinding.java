/*
 * Binds SharePanelItemDialog's seven view fields from a source view. Unlike the activity binding
 * it installs no click listeners, because the dialog sets its own in initView. unbind nulls the
 * fields and throws if called a second time.
 */
package com.welrilix.share.ui.goods;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrilix.share.R;

public class SharePanelItemDialog_ViewBinding implements Unbinder {
    private SharePanelItemDialog target;

    @UiThread
    public SharePanelItemDialog_ViewBinding(SharePanelItemDialog target) {
        // The lookups search the dialog window's decor view, so the dialog's content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SharePanelItemDialog_ViewBinding(SharePanelItemDialog target, View source) {
        this.target = target;

        // rootLayout is bound as a plain View, so no type check or cast is applied to it.
        target.rootLayout = Utils.findRequiredView(source, R.id.view_share_dialog_item_rootLayout, "field 'rootLayout'");
        target.wechatTv = Utils.findRequiredViewAsType(source, R.id.view_share_dialog_item_wechatTv, "field 'wechatTv'", TextView.class);
        target.wechatCircleTv = Utils.findRequiredViewAsType(source, R.id.view_share_dialog_item_wechatCircleTv, "field 'wechatCircleTv'", TextView.class);
        target.qqTv =
                Utils.findRequiredViewAsType(source, R.id.view_share_dialog_item_qqTv, "field 'qqTv'", TextView.class);
        target.qZoneTv = Utils.findRequiredViewAsType(source, R.id.view_share_dialog_item_qZoneTv, "field 'qZoneTv'",
                TextView.class);
        target.sinaTv =
                Utils.findRequiredViewAsType(source, R.id.view_share_dialog_item_sinaTv, "field 'sinaTv'", TextView.class);
        target.cancelTv = Utils.findRequiredViewAsType(source, R.id.view_share_dialog_item_cancelTv, "field 'cancelTv'",
                TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SharePanelItemDialog target = this.target;
        // The null target marks a cleared binding, so a repeated unbind throws instead of silently
        // doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rootLayout = null;
        target.wechatTv = null;
        target.wechatCircleTv = null;
        target.qqTv = null;
        target.qZoneTv = null;
        target.sinaTv = null;
        target.cancelTv = null;
    }
}
