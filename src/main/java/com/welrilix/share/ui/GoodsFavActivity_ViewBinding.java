/*
 * Attaches GoodsFavActivity's annotated fields to its layout views and forwards clicks on four
 * views to its onClick, each through a DebouncingOnClickListener. The constructor fills the
 * fields. unbind clears them and then detaches the listeners through the saved views, and it
 * throws if called a second time.
 */
package com.welrilix.share.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrilix.share.R;
import com.welrilix.share.view.refresh.RefreshDataLayout;

public class GoodsFavActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a second unbind throws when it finds it null.
   */
  private GoodsFavActivity target;

  private View editTvView;
  private View backIvView;
  private View selectAllTvView;
  /**
   * del_iv has a click handler but no field in the activity, so this saved view is the only
   * reference to it.
   */
  private View delIvView;

  @UiThread
  public GoodsFavActivity_ViewBinding(GoodsFavActivity target) {
    // Looks views up from the window's decor view, so the layout must already be set as the
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsFavActivity_ViewBinding(final GoodsFavActivity target, View source) {
    this.target = target;

    View view;
    target.contentRdl = Utils.findRequiredViewAsType(source, R.id.content_rdl, "field 'contentRdl'", RefreshDataLayout.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.edit_tv, "field 'editTv' and method 'onClick'");
    target.editTv = Utils.castView(view, R.id.edit_tv, "field 'editTv'", TextView.class);
    editTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onClick'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    backIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'topLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.select_all_tv, "field 'selectAllTv' and method 'onClick'");
    target.selectAllTv = Utils.castView(view, R.id.select_all_tv, "field 'selectAllTv'", TextView.class);
    selectAllTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.countTv = Utils.findRequiredViewAsType(source, R.id.count_tv, "field 'countTv'", TextView.class);
    target.editLayout = Utils.findRequiredViewAsType(source, R.id.edit_layout, "field 'editLayout'", LinearLayout.class);
    // Looked up but not cast: the activity has no field for del_iv and only needs its clicks.
    view = Utils.findRequiredView(source, R.id.del_iv, "method 'onClick'");
    delIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Fields are nulled before the listeners are removed, which is why the clickable views are kept
   * in the private fields above.
   */
  @Override
  @CallSuper
  public void unbind() {
    GoodsFavActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentRdl = null;
    target.titleTv = null;
    target.editTv = null;
    target.backIv = null;
    target.topLayout = null;
    target.selectAllTv = null;
    target.countTv = null;
    target.editLayout = null;

    editTvView.setOnClickListener(null);
    editTvView = null;
    backIvView.setOnClickListener(null);
    backIvView = null;
    selectAllTvView.setOnClickListener(null);
    selectAllTvView = null;
    delIvView.setOnClickListener(null);
    delIvView = null;
  }
}
