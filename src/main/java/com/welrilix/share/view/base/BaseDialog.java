/*
 * A base dialog that caps its width. onCreate takes the smaller of maxWidth and the screen width.
 * show() then forces the window to that width, with the height wrapping its content.
 */
package com.welrilix.share.view.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.welrilix.share.R;
import com.welrilix.share.utils.DeviceUtils;

public abstract class BaseDialog extends Dialog {

    protected final int maxWidth = 1000;

    private int width;

    public BaseDialog(@NonNull Context context) {
        super(context, R.style.BgDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // For example, a screen width of 720 gives 720 and a width of 1440 gives 1000. Dialog runs
        // onCreate during the first show(), so this value is ready before setLayout uses it.
        width = Math.min(maxWidth, DeviceUtils.getScreenWidth());
    }

    @Override
    public void show() {
        // Any exception from showing or resizing is printed and then swallowed, so a failed show
        // does not propagate.
        try {
            super.show();
            //强制宽高
            getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the dialog with the given view as its whole content.
     */
    public void showView(View view) {
        setContentView(view);
        show();
    }

}
