/*
 * Pinch-zoom image viewer built on BaseDialog that shows either a URL or a Drawable full screen on
 * black. Both show methods reuse one ZoomImageView, re-apply its layout, scale type and
 * tap-to-close listener, start a Glide load into it, and hand it to showView. Tapping the image
 * closes the dialog.
 */
package com.welrilix.share.view.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.andy6804tw.zoomimageviewlibrary.ZoomImageView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.welrilix.share.R;
import com.welrilix.share.view.base.BaseDialog;

public class ZoomImageDialog extends BaseDialog {

    /**
     * Created lazily and kept, so repeated calls reuse one view and Glide replaces the earlier
     * request on it.
     */
    private ZoomImageView imageView;

    public ZoomImageDialog(@NonNull Context context) {
        super(context);
    }

    public void showUrl(String url) {
        if (imageView == null) {
            imageView = new ZoomImageView(getContext());
        }
        // Applied on every call so the view fills the dialog however it was last set up.
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setAdjustViewBounds(true);
        imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        // dontAnimate stops a fade between the placeholder and the loaded image.
        Glide.with(getContext()).load(url)
                .apply(new RequestOptions().dontAnimate().placeholder(R.mipmap.ic_default_placeholder))
                .into(imageView);
        imageView.setBackgroundColor(Color.BLACK);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // The Glide load runs on its own, so the dialog may appear with the placeholder before the
        // image arrives.
        showView(imageView);
    }

    public void showDrawable(Drawable drawable) {
        if (imageView == null) {
            imageView = new ZoomImageView(getContext());
        }
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setAdjustViewBounds(true);
        imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        // Glide also accepts a Drawable, so this path keeps the same placeholder behaviour as the
        // URL path.
        Glide.with(getContext()).load(drawable)
                .apply(new RequestOptions().dontAnimate().placeholder(R.mipmap.ic_default_placeholder))
                .into(imageView);
        imageView.setBackgroundColor(Color.BLACK);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // Called last, after every property and the click listener are set on the view.
        showView(imageView);
    }
}
