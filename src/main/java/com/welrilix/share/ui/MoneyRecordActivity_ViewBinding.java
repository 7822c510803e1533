/*
 * Binds MoneyRecordActivity's views. The constructor finds the record list layout and the title by
 * id under the given root, then routes debounced clicks on back_iv to the activity's onClick.
 * unbind clears those fields and the listener, and it throws if called a second time.
 */
package com.welrilix.share.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrilix.share.R;
import com.welrilix.share.view.refresh.RefreshDataLayout;

public class MoneyRecordActivity_ViewBinding implements Unbinder {
  private MoneyRecordActivity target;

  private View viewBackIv;

  @UiThread
  public MoneyRecordActivity_ViewBinding(MoneyRecordActivity target) {
    // The decor view is the root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoneyRecordActivity_ViewBinding(final MoneyRecordActivity target, View source) {
    this.target = target;

    View view;
    target.contentRdl = Utils.findRequiredViewAsType(source, R.id.content_rdl, "field 'contentRdl'", RefreshDataLayout.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    // back_iv has no activity field, so viewBackIv is the only reference unbind can use to remove
    // this listener.
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onClick'");
    viewBackIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MoneyRecordActivity target = this.target;
    // A second unbind lands here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentRdl = null;
    target.titleTv = null;

    viewBackIv.setOnClickListener(null);
    viewBackIv = null;
  }
}
