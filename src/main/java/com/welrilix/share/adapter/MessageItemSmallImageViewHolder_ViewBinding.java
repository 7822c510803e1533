/*
 * Fills and clears the six view fields of MessageItemSmallImageViewHolder. The constructor finds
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

public class MessageItemSmallImageViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. unbind sets it to null to record that the views were released.
   */
  private MessageItemSmallImageViewHolder target;

  @UiThread
  public MessageItemSmallImageViewHolder_ViewBinding(MessageItemSmallImageViewHolder target,
      View source) {
    this.target = target;

    // Throws with the quoted field name if the id is missing from source or the view is not of the
    // requested class.
    target.mItemTimeFlagTv = Utils.findRequiredViewAsType(source, R.id.item_time_flag_tv, "field 'mItemTimeFlagTv'", TextView.class);
    target.mViewTimeFlag = Utils.findRequiredViewAsType(source, R.id.view_time_flag, "field 'mViewTimeFlag'", LinearLayout.class);
    target.mItemTitleTv = Utils.findRequiredViewAsType(source, R.id.item_title_tv, "field 'mItemTitleTv'", TextView.class);
    target.mItemTimeTv = Utils.findRequiredViewAsType(source, R.id.item_time_tv, "field 'mItemTimeTv'", TextView.class);
    // This layout uses item_logo_iv for its image, not the item_image_iv id of the big-image row.
    target.mItemLogoIv = Utils.findRequiredViewAsType(source, R.id.item_logo_iv, "field 'mItemLogoIv'", ImageView.class);
    target.mItemContentTv = Utils.findRequiredViewAsType(source, R.id.item_content_tv, "field 'mItemContentTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageItemSmallImageViewHolder target = this.target;
    // A repeated unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the holder's references to the row's views. Holder code that reads these fields
    // afterwards gets null.
    target.mItemTimeFlagTv = null;
    target.mViewTimeFlag = null;
    target.mItemTitleTv = null;
    target.mItemTimeTv = null;
    target.mItemLogoIv = null;
    target.mItemContentTv = null;
  }
}
