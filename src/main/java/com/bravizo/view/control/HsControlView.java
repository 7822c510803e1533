package com.bravizo.view.control;

import android.content.Context;

/**
 * The app's control bar (HsVodPlayerView's skin).
 */
public class HsControlView extends ControlView {

    public HsControlView(Context context) {
        super(context);
    }
}
