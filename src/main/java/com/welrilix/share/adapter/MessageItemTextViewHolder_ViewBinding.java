/*
 * Fills and clears the five view fields of MessageItemTextViewHolder. The constructor finds each
 * id in the row, casts it and assigns it. unbind nulls the fields and its target, and a second
 * call throws.
 */
package com.welrilix.share.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrilix.share.R;

public class MessageItemTextViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. It becomes null once unbind has run.
   */
  private MessageItemTextViewHolder target;

  @UiThread
  public MessageItemTextViewHolder_ViewBinding(MessageItemTextViewHolder target, View source) {
    this.target = target;

    // Throws with the quoted field name if the id is missing from source or the view is not of the
    // requested class.
    target.mItemTimeFlagTv = Utils.findRequiredViewAsType(source, R.id.item_time_flag_tv, "field 'mItemTimeFlagTv'", TextView.class);
    target.mViewTimeFlag = Utils.findRequiredViewAsType(source, R.id.view_time_flag, "field 'mViewTimeFlag'", LinearLayout.class);
    target.mItemTitleTv = Utils.findRequiredViewAsType(source, R.id.item_title_tv, "field 'mItemTitleTv'", TextView.class);
    target.mItemTimeTv = Utils.findRequiredViewAsType(source, R.id.item_time_tv, "field 'mItemTimeTv'", TextView.class);
    target.mItemContentTv = Utils.findRequiredViewAsType(source, R.id.item_content_tv, "field 'mItemContentTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageItemTextViewHolder target = this.target;
    // A repeated unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the holder's references to the row's views. Holder code that reads these fields
    // afterwards gets null.
    target.mItemTimeFlagTv = null;
    target.mViewTimeFlag = null;
    target.mItemTitleTv = null;
    target.mItemTimeTv = null;
    target.mItemContentTv = null;
  }
}
