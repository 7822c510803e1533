/*
 * Binds the message row holder's five views by id from the row view, and later releases them. The
 * constructor looks up each id in the given source view and assigns the result to the matching
 * holder field. unbind clears the target and all five fields so the holder no longer references
 * the views.
 */
package com.welrilix.share.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrilix.share.R;

public class MsgListRvAdapter$MsgDataViewHolder_ViewBinding implements Unbinder {
  private MsgListRvAdapter.MsgDataViewHolder target;

  @UiThread
  public MsgListRvAdapter$MsgDataViewHolder_ViewBinding(MsgListRvAdapter.MsgDataViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required, and the quoted field name is used in the error raised when the id
    // is absent or has the wrong type.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    target.descTv = Utils.findRequiredViewAsType(source, R.id.desc_tv, "field 'descTv'", TextView.class);
    target.timeMarkTv = Utils.findRequiredViewAsType(source, R.id.time_mark_tv, "field 'timeMarkTv'", TextView.class);
    target.msgContentLayout = Utils.findRequiredView(source, R.id.msg_content_layout, "field 'msgContentLayout'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MsgListRvAdapter.MsgDataViewHolder target = this.target;
    // A second unbind call throws, since the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.timeTv = null;
    target.descTv = null;
    target.timeMarkTv = null;
    target.msgContentLayout = null;
  }
}
