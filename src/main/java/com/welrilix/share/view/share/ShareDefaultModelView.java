/*
 * Default share card. It only names the layout to inflate; loading, the imageReady latch, capture,
 * and setData's background-first order all come unchanged from HsShareModelView.
 */
package com.welrilix.share.view.share;

import android.content.Context;
import android.util.AttributeSet;

import com.welrilix.share.R;

/**
 * <pre>
 *     desc   : 分享时显示的 Layout
 * </pre>
 */
public class ShareDefaultModelView extends HsShareModelView {

    public ShareDefaultModelView(Context context) {
        this(context, null);
    }

    public ShareDefaultModelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShareDefaultModelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_share_model_default;
    }





}
