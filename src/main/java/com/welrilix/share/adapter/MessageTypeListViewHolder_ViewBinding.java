/*
 * Fills and clears the six view fields of MessageTypeListViewHolder. This class is public, but its
 * constructor takes the package-private holder type, so only callers in this package can create
 * it. unbind nulls the fields and its target, so it can run only once.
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

public class MessageTypeListViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. unbind sets it to null to record that the views were released.
   */
  private MessageTypeListViewHolder target;

  @UiThread
  public MessageTypeListViewHolder_ViewBinding(MessageTypeListViewHolder target,
      View source) {
    this.target = target;

    // Throws with the quoted field name if the id is missing from source or the view is not of the
    // requested class.
    target.mItemMessageLogo = Utils.findRequiredViewAsType(source, R.id.item_message_logo, "field 'mItemMessageLogo'", ImageView.class);
    target.mItemTitleTv = Utils.findRequiredViewAsType(source, R.id.item_title_tv, "field 'mItemTitleTv'", TextView.class);
    target.mItemTimeTv = Utils.findRequiredViewAsType(source, R.id.item_time_tv, "field 'mItemTimeTv'", TextView.class);
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'mTitleView'", LinearLayout.class);
    target.mItemContentTv = Utils.findRequiredViewAsType(source, R.id.item_content_tv, "field 'mItemContentTv'", TextView.class);
    target.mItemCountTv = Utils.findRequiredViewAsType(source, R.id.item_count_tv, "field 'mItemCountTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageTypeListViewHolder target = this.target;
    // A repeated unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the holder's references to the row's views. Holder code that reads these fields
    // afterwards gets null.
    target.mItemMessageLogo = null;
    target.mItemTitleTv = null;
    target.mItemTimeTv = null;
    target.mTitleView = null;
    target.mItemContentTv = null;
    target.mItemCountTv = null;
  }
}
