/*
 * Connects each annotated view field of SharePosterView to the child view with the matching id,
 * and clears those fields again on unbind. The constructor looks up every id in source and casts
 * it to the field's type, failing with an exception that names the field if a view is missing or
 * has the wrong type. unbind nulls the same thirteen fields and may be called only once.
 */
package com.welrilix.share.view.goods;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrilix.share.R;

public class SharePosterView_ViewBinding implements Unbinder {
    /**
     * Becomes null once unbind has run, which marks the bindings as cleared.
     */
    private SharePosterView target;

    /**
     * Uses the view itself as the search root, since the poster's layout is inflated into it as
     * children.
     */
    @UiThread
    public SharePosterView_ViewBinding(SharePosterView target) {
        this(target, target);
    }

    @UiThread
    public SharePosterView_ViewBinding(SharePosterView target, View source) {
        this.target = target;

        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        target.quanPriceTv = Utils.findRequiredViewAsType(source, R.id.quan_price_tv, "field 'quanPriceTv'", TextView.class);
        target.quanLl = Utils.findRequiredViewAsType(source, R.id.quan_ll, "field 'quanLl'", RelativeLayout.class);
        target.rebatePriceTv = Utils.findRequiredViewAsType(source, R.id.rebate_price_tv, "field 'rebatePriceTv'", TextView.class);
        target.originalPriceTv = Utils.findRequiredViewAsType(source, R.id.original_price_tv, "field 'originalPriceTv'", TextView.class);
        target.qrCodeIv = Utils.findRequiredViewAsType(source, R.id.qr_code_iv, "field 'qrCodeIv'", ImageView.class);
        target.picIv = Utils.findRequiredViewAsType(source, R.id.pic_iv, "field 'picIv'", ImageView.class);
        target.shareBodyLayout = Utils.findRequiredViewAsType(source, R.id.share_body_layout, "field 'shareBodyLayout'", ScrollView.class);
        target.picPriceTv = Utils.findRequiredViewAsType(source, R.id.pic_price_tv, "field 'picPriceTv'", TextView.class);
        target.picLayout = Utils.findRequiredViewAsType(source, R.id.pic_layout, "field 'picLayout'", RelativeLayout.class);
        target.mFullReducationTv = Utils.findRequiredViewAsType(source, R.id.full_reducation_tv, "field 'mFullReducationTv'", TextView.class);
        target.mViewShare = Utils.findRequiredViewAsType(source, R.id.view_share, "field 'mViewShare'", LinearLayout.class);
        // quanMoneyView is a plain View, so it is looked up without a type cast.
        target.quanMoneyView = Utils.findRequiredView(source, R.id.quan_money_view, "field 'quanMoneyView'");
    }

    @Override
    @CallSuper
    public void unbind() {
        SharePosterView target = this.target;
        // A second call to unbind fails here instead of clearing the fields again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields, so the cleared state is recorded even while the fields are
        // being nulled.
        this.target = null;

        target.titleTv = null;
        target.quanPriceTv = null;
        target.quanLl = null;
        target.rebatePriceTv = null;
        target.originalPriceTv = null;
        target.qrCodeIv = null;
        target.picIv = null;
        target.shareBodyLayout = null;
        target.picPriceTv = null;
        target.picLayout = null;
        target.mFullReducationTv = null;
        target.mViewShare = null;
        target.quanMoneyView = null;
    }
}
