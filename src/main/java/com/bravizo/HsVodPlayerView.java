/*
 * Player view whose only change from AliyunVodPlayerView is the control overlay; its three
 * constructors pass straight to the parent.
 */
package com.bravizo;

import android.content.Context;
import android.util.AttributeSet;

import com.bravizo.view.control.ControlView;
import com.bravizo.view.control.HsControlView;

public class HsVodPlayerView extends AliyunVodPlayerView {

    public HsVodPlayerView(Context context) {
        super(context);
    }

    public HsVodPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HsVodPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Returns a new HsControlView built from this view's context on every call.
     */
    @Override
    protected ControlView getControlView() {
        return new HsControlView(getContext());
    }
}
