/*
 * A WebView that toggles an associated ViewGroup as it scrolls: the group is enabled only while
 * the page sits at the very top. For example, a scroll position of 0 enables it and 120 disables
 * it.
 */
package com.welrilix.share.view.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.webkit.WebView;

public class ScrollWebView extends WebView {
    private ViewGroup parent;

    public ScrollWebView(Context context) {
        super(context);
    }

    public ScrollWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ViewGroup getViewGroup() {
        return parent;
    }

    public void setViewGroup(ViewGroup viewGroup) {
        parent = viewGroup;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (parent != null) {
            // Uses the current getScrollY() rather than t. Nothing happens until setViewGroup
            // supplies a group, and that group need not be this view's layout parent.
            parent.setEnabled(getScrollY() == 0);
        }
    }

}
