/*
 * Connects SearchResultsActivity's annotated view fields and its onClick handler to the layout,
 * and releases them in unbind. Required lookups throw with a message naming the field when an id
 * is missing. The clear, back and search views are kept so their listeners can be detached.
 */
package com.welrilix.share.ui.search;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.welrilix.share.R;

public class SearchResultsActivity_ViewBinding implements Unbinder {
  private SearchResultsActivity target;

  private View viewClearKeyIv;

  private View viewBackIv;

  private View viewSearchTv;

  @UiThread
  public SearchResultsActivity_ViewBinding(SearchResultsActivity target) {
    // Looks views up from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchResultsActivity_ViewBinding(final SearchResultsActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.clear_key_iv, "field 'clearIv' and method 'onClick'");
    target.clearIv = Utils.castView(view, R.id.clear_key_iv, "field 'clearIv'", ImageView.class);
    viewClearKeyIv = view;
    // Repeat clicks that arrive before the main thread re-enables the listener are dropped; the
    // rest go to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.keywordEt = Utils.findRequiredViewAsType(source, R.id.keyword_et, "field 'keywordEt'", EditText.class);
    target.categoryXtl = Utils.findRequiredViewAsType(source, R.id.category_xtl, "field 'categoryXtl'", XTabLayout.class);
    target.contentVp = Utils.findRequiredViewAsType(source, R.id.content_vp, "field 'contentVp'", ViewPager.class);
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
    SearchResultsActivity target = this.target;
    // Calling unbind twice throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clearIv = null;
    target.keywordEt = null;
    target.categoryXtl = null;
    target.contentVp = null;

    // Removing the listeners releases the views' references to the activity.
    viewClearKeyIv.setOnClickListener(null);
    viewClearKeyIv = null;
    viewBackIv.setOnClickListener(null);
    viewBackIv = null;
    viewSearchTv.setOnClickListener(null);
    viewSearchTv = null;
  }
}
