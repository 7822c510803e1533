/*
 * A WebView subclass that only forwards the three standard constructors and adds no behavior, so
 * it works from both layouts and code like a plain WebView.
 */
package com.welrilix.share.view.base;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class HsWebView extends WebView {
    public HsWebView(Context context) {
        super(context);
    }

    public HsWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HsWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
