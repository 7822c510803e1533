/*
 * Wires the eleven row views of a fans list item into a FansListRvAdapter.FansDataViewHolder, and
 * later releases them. The constructor finds each view in the source row by its id, casts it to
 * the field's type and writes it straight into the holder's package-private fields. unbind clears
 * the same fields and the stored target, so a binding can be released only once after it is built.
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
import com.welrilix.share.view.ZzHorizontalProgressBar;

public class FansListRvAdapter$FansDataViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. unbind sets it to null, which marks this binding as spent.
   */
  private FansListRvAdapter.FansDataViewHolder target;

  @UiThread
  public FansListRvAdapter$FansDataViewHolder_ViewBinding(FansListRvAdapter.FansDataViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if source lacks the id or the view has a different class. The
    // quoted string names the field in that error.
    target.picIv = Utils.findRequiredViewAsType(source, R.id.pic_iv, "field 'picIv'", ImageView.class);
    target.usernameTv = Utils.findRequiredViewAsType(source, R.id.username_tv, "field 'usernameTv'", TextView.class);
    target.phoneTv = Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'phoneTv'", TextView.class);
    target.detailTv = Utils.findRequiredViewAsType(source, R.id.detail_tv, "field 'detailTv'", TextView.class);
    target.item1Tv = Utils.findRequiredViewAsType(source, R.id.item1_tv, "field 'item1Tv'", TextView.class);
    target.item2Tv = Utils.findRequiredViewAsType(source, R.id.item2_tv, "field 'item2Tv'", TextView.class);
    target.item3Tv = Utils.findRequiredViewAsType(source, R.id.item3_tv, "field 'item3Tv'", TextView.class);
    target.item4Tv = Utils.findRequiredViewAsType(source, R.id.item4_tv, "field 'item4Tv'", TextView.class);
    // The cast is to the app's own ZzHorizontalProgressBar, so the layout must declare that class
    // at progress_pb for binding to succeed.
    target.progressPb = Utils.findRequiredViewAsType(source, R.id.progress_pb, "field 'progressPb'", ZzHorizontalProgressBar.class);
    target.inviteDetailTv = Utils.findRequiredViewAsType(source, R.id.invite_detail_tv, "field 'inviteDetailTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FansListRvAdapter.FansDataViewHolder target = this.target;
    // A second call finds target already null and throws, so callers must unbind each binding at
    // most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the holder no longer references the row's views, and any holder code that reads
    // these fields later gets null.
    target.picIv = null;
    target.usernameTv = null;
    target.phoneTv = null;
    target.detailTv = null;
    target.item1Tv = null;
    target.item2Tv = null;
    target.item3Tv = null;
    target.item4Tv = null;
    target.progressPb = null;
    target.inviteDetailTv = null;
    target.timeTv = null;
  }
}
