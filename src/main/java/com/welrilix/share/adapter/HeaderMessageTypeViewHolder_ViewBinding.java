/*
 * Fills and clears the three view fields of HeaderMessageTypeViewHolder. The constructor finds
 * item_message_logo, item_count_tv and item_title_tv in the row and casts each one to its field's
 * type. unbind nulls those fields and its own target, and a second call throws.
 */
package com.welrilix.share.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrilix.share.R;

public class HeaderMessageTypeViewHolder_ViewBinding implements Unbinder {
  /**
   * A non-null target means the fields are bound, and null means they have already been cleared.
   */
  private HeaderMessageTypeViewHolder target;

  @UiThread
  public HeaderMessageTypeViewHolder_ViewBinding(HeaderMessageTypeViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws with the quoted field name if the layout lacks the id or the view has a
    // different class.
    target.mItemMessageLogo = Utils.findRequiredViewAsType(source, R.id.item_message_logo, "field 'mItemMessageLogo'", ImageView.class);
    target.mItemCountTv = Utils.findRequiredViewAsType(source, R.id.item_count_tv, "field 'mItemCountTv'", TextView.class);
    target.mItemTitleTv = Utils.findRequiredViewAsType(source, R.id.item_title_tv, "field 'mItemTitleTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HeaderMessageTypeViewHolder target = this.target;
    // Checking before clearing turns a repeated unbind into an immediate error rather than a
    // silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mItemMessageLogo = null;
    target.mItemCountTv = null;
    target.mItemTitleTv = null;
  }
}
