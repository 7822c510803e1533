/*
 * Fills and clears the six view fields of MessageItemBigImageViewHolder. The constructor finds
 * each id in the inflated row, casts it to the field's type and assigns it. unbind nulls the same
 * fields and its target, so it can run only once for each binding.
 */
package com.welrilix.share.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrilix.share.R;

public class MessageItemBigImageViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. unbind sets it to null to record that the views were released.
   */
  private MessageItemBigImageViewHolder target;

  @UiThread
  public MessageItemBigImageViewHolder_ViewBinding(MessageItemBigImageViewHolder target,
      View source) {
    this.target = target;

    // Throws with the quoted field name if the id is missing from source or the view is not of the
    // requested class.
    target.mItemTimeFlagTv = Utils.findRequiredViewAsType(source, R.id.item_time_flag_tv, "field 'mItemTimeFlagTv'", TextView.class);
    // This id must be a LinearLayout in item_message_type_big_image, or the typed lookup fails.
    target.mViewTimeFlag = Utils.findRequiredViewAsType(source, R.id.view_time_flag, "field 'mViewTimeFlag'", LinearLayout.class);
    target.mItemImageIv = Utils.findRequiredViewAsType(source, R.id.item_image_iv, "field 'mItemImageIv'", ImageView.class);
    target.mItemTitleTv = Utils.findRequiredViewAsType(source, R.id.item_title_tv, "field 'mItemTitleTv'", TextView.class);
    target.mItemTimeTv = Utils.findRequiredViewAsType(source, R.id.item_time_tv, "field 'mItemTimeTv'", TextView.class);
    target.mItemContentTv = Utils.findRequiredViewAsType(source, R.id.item_content_tv, "field 'mItemContentTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageItemBigImageViewHolder target = this.target;
    // A repeated unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the holder's references to the row's views. Holder code that reads these fields
    // afterwards gets null.
    target.mItemTimeFlagTv = null;
    target.mViewTimeFlag = null;
    target.mItemImageIv = null;
    target.mItemTitleTv = null;
    target.mItemTimeTv = null;
    target.mItemContentTv = null;
  }
}
