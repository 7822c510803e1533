/*
 * Connects each bound field of HsShareModelView to its view in the inflated layout, and clears
 * them again on unbind. The constructor looks up all seven fields by id, and unbind nulls them. A
 * binding can be cleared only once.
 */
package com.welrilix.share.view.share;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrilix.share.R;

public class HsShareModelView_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value here is what marks the binding as cleared.
   */
  private HsShareModelView target;

  @UiThread
  public HsShareModelView_ViewBinding(HsShareModelView target) {
    // Uses the view itself as the lookup root, which matches a layout inflated into it.
    this(target, target);
  }

  @UiThread
  public HsShareModelView_ViewBinding(HsShareModelView target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, and the quoted field
    // name goes into that message.
    target.sharePicIv = Utils.findRequiredViewAsType(source, R.id.share_pic_iv, "field 'sharePicIv'", ImageView.class);
    target.shareQrCodeIv = Utils.findRequiredViewAsType(source, R.id.share_qr_code_iv, "field 'shareQrCodeIv'", ImageView.class);
    target.shareBodyView = Utils.findRequiredViewAsType(source, R.id.share_body_view, "field 'shareBodyView'", LinearLayout.class);
    target.shareTypeTitleTv = Utils.findRequiredViewAsType(source, R.id.share_type_title_tv, "field 'shareTypeTitleTv'", TextView.class);
    target.shareTitleTv = Utils.findRequiredViewAsType(source, R.id.share_title_tv, "field 'shareTitleTv'", TextView.class);
    target.shareStatusTv = Utils.findRequiredViewAsType(source, R.id.share_status_tv, "field 'shareStatusTv'", TextView.class);
    target.shareInfoTv = Utils.findRequiredViewAsType(source, R.id.share_info_tv, "field 'shareInfoTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HsShareModelView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so a second call fails the check above.
    this.target = null;

    target.sharePicIv = null;
    target.shareQrCodeIv = null;
    target.shareBodyView = null;
    target.shareTypeTitleTv = null;
    target.shareTitleTv = null;
    target.shareStatusTv = null;
    target.shareInfoTv = null;
  }
}
