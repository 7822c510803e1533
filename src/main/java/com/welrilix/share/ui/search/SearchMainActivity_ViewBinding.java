/*
 * Connects SearchMainActivity's annotated view fields and its onClick handler to views in the
 * inflated layout, and undoes all of it in unbind. Each required lookup throws with a message
 * naming the field or method if its id is missing from the layout. The clear, back and search
 * views are kept here so their click listeners can be detached later.
 */
package com.welrilix.share.ui.search;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.welrilix.share.R;
import com.welrilix.share.widget.flowlayout.TagFlowLayout;

public class SearchMainActivity_ViewBinding implements Unbinder {
  private SearchMainActivity target;

  private View viewClearKeyIv;

  private View viewBackIv;

  private View viewSearchTv;

  @UiThread
  public SearchMainActivity_ViewBinding(SearchMainActivity target) {
    // Uses the window's decor view as the lookup root, so it only finds views once the content
    // view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchMainActivity_ViewBinding(final SearchMainActivity target, View source) {
    this.target = target;

    View view;
    target.keywordEt = Utils.findRequiredViewAsType(source, R.id.keyword_et, "field 'keywordEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.clear_key_iv, "field 'clearKeyIv' and method 'onClick'");
    target.clearKeyIv = Utils.castView(view, R.id.clear_key_iv, "field 'clearKeyIv'", ImageView.class);
    viewClearKeyIv = view;
    // A debouncing listener drops a repeat click that arrives before the main thread re-enables
    // it, then forwards the click to the activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.historyClearIv = Utils.findRequiredViewAsType(source, R.id.history_clear_iv, "field 'historyClearIv'", ImageView.class);
    target.historyKeyTl = Utils.findRequiredViewAsType(source, R.id.history_key_tl, "field 'historyKeyTl'", TagFlowLayout.class);
    target.historyKeyLl = Utils.findRequiredViewAsType(source, R.id.history_key_ll, "field 'historyKeyLl'", LinearLayout.class);
    target.categoryXtl = Utils.findRequiredViewAsType(source, R.id.category_xtl, "field 'categoryXtl'", XTabLayout.class);
    target.relateRv = Utils.findRequiredViewAsType(source, R.id.relate_rv, "field 'relateRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onClick'");
    viewBackIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_tv, "method 'onClick'");
    viewSearchTv = view;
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
    SearchMainActivity target = this.target;
    // A second unbind throws, because target is cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields is why SearchMainActivity checks historyKeyTl for null inside its
    // dialog callback.
    target.keywordEt = null;
    target.clearKeyIv = null;
    target.historyClearIv = null;
    target.historyKeyTl = null;
    target.historyKeyLl = null;
    target.categoryXtl = null;
    target.relateRv = null;

    // Detaching the listeners stops these views from holding a reference to the activity.
    viewClearKeyIv.setOnClickListener(null);
    viewClearKeyIv = null;
    viewBackIv.setOnClickListener(null);
    viewBackIv = null;
    viewSearchTv.setOnClickListener(null);
    viewSearchTv = null;
  }
}
