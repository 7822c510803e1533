/*
 * An image view for a tab that holds two image URLs, one for the off state and one for the on
 * state. setStatus loads the matching URL through ImageLoader, so setImageUrls must be called
 * first or a null URL is passed.
 */
package com.welrilix.share.view.base;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.welrilix.share.common.ImageLoader;

/**
 * @Description 点击会变换图片的tabView
 **/
public class TabImageView extends AppCompatImageView {

    private String offImageUrl;
    private String onImageUrl;

    public TabImageView(Context context) {
        super(context);
    }

    public TabImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImageUrls(String off, String on) {
        offImageUrl = off;
        onImageUrl = on;
    }

    public void setStatus(boolean on) {
        // Each call loads again, even when the state has not changed.
        ImageLoader.loadWithPlaceholder(this, on ? onImageUrl : offImageUrl);
    }
}
