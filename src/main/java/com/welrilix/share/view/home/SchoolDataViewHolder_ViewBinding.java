/*
 * Looks up the school row's title, picture and description views by id, assigns them to the
 * holder's fields, and clears them again in unbind. Each lookup throws if the id is missing or the
 * view has another type.
 */
package com.welrilix.share.view.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrilix.share.R;

public class SchoolDataViewHolder_ViewBinding implements Unbinder {
  private SchoolDataViewHolder target;

  @UiThread
  public SchoolDataViewHolder_ViewBinding(SchoolDataViewHolder target, View source) {
    this.target = target;

    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.picIv = Utils.findRequiredViewAsType(source, R.id.pic_iv, "field 'picIv'", ImageView.class);
    target.descTv = Utils.findRequiredViewAsType(source, R.id.desc_tv, "field 'descTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SchoolDataViewHolder target = this.target;
    // Calling unbind a second time throws, because the target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.picIv = null;
    target.descTv = null;
  }
}
