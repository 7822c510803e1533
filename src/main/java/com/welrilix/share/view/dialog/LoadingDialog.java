/*
 * Modal loading indicator that plays the frame animation set on its image while shown and stops it
 * on dismiss.
 */
package com.welrilix.share.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.ImageView;

import com.welrilix.share.R;

public class LoadingDialog extends Dialog {

    private ImageView loadingIv;
    private AnimationDrawable animation;

    public LoadingDialog(Context context) {
        super(context, R.style.BgDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_loading);
        setCanceledOnTouchOutside(false);
        initViews();
    }

    protected void initViews() {
        loadingIv = (ImageView) findViewById(R.id.loading_iv);
    }

    @Override
    public void dismiss() {
        try {
            super.dismiss();
        } catch (Exception e) {
        }
        // Called after the guarded dismiss, so the animation stops even if dismissing throws.
        stopAnimation();
    }

    @Override
    public void show() {
        super.show();
        // Runs after super.show(), since loadingIv only exists once onCreate has run on the first
        // show.
        startAnimation();
    }

    private void startAnimation() {
        if (animation == null) {
            Drawable drawable = loadingIv.getDrawable();
            // Cached on first use; the cast expects the layout's image drawable to be an
            // AnimationDrawable.
            animation = (AnimationDrawable) drawable;
        }

        // Stopping first makes a second show restart the animation from its first frame.
        if (animation.isRunning()) {
            animation.stop();
        }
        animation.start();
    }

    private void stopAnimation() {
        if (animation != null) {
            animation.stop();
        }
    }
}
