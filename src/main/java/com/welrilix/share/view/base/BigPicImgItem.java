/*
 * A full-picture item. It inflates a zoomable image and a placeholder image into itself, binds
 * both with ButterKnife, and shows one or the other depending on the image it receives. A URL is
 * loaded into the zoom view through ImageLoader. A Bitmap is shown directly, while a null Bitmap
 * hides the zoom view and shows the placeholder. Taps on the zoom view go to the optional
 * ClickCallback.
 */
package com.welrilix.share.view.base;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.andy6804tw.zoomimageviewlibrary.ZoomImageView;
import com.welrilix.share.R;
import com.welrilix.share.common.ImageLoader;

public class BigPicImgItem extends RelativeLayout implements View.OnClickListener {
    @BindView(R.id.view_big_pic_imgZv)
    public ZoomImageView imgZv;
    @BindView(R.id.view_big_pic_placeholderIv)
    public ImageView placeholderIv;

    private ClickCallback clickCallback;

    public BigPicImgItem(Context context) {
        this(context, null);
    }


    public BigPicImgItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BigPicImgItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        //加载布局
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_big_pic, this, true);
        // With attachToRoot true, inflate returns this layout, so the binding searches the
        // children that were just added.
        ButterKnife.bind(this, view);

        // CENTER_INSIDE with adjusted bounds keeps the whole image visible, scaling large images
        // down but never scaling small ones up.
        imgZv.setAdjustViewBounds(true);
        imgZv.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        imgZv.setOnClickListener(this);
    }

    public void setPicImage(String picUrl) {
        // The URL path hides the placeholder but leaves the zoom view's visibility unchanged.
        // After a null Bitmap, the zoom view stays GONE until a non-null Bitmap is set.
        placeholderIv.setVisibility(View.GONE);
        ImageLoader.loadWithPlaceholder(imgZv, picUrl);
    }

    public void setPicImage(Bitmap bitmap) {
        if (null != bitmap) {
            placeholderIv.setVisibility(View.GONE);
            imgZv.setImageBitmap(bitmap);
            imgZv.setVisibility(View.VISIBLE);
        } else {
            imgZv.setVisibility(View.GONE);
            // Setting null drops the view's reference to the previous bitmap.
            imgZv.setImageBitmap(null);
            placeholderIv.setVisibility(View.VISIBLE);
        }
    }

    public void setIClickListener(ClickCallback listener) {
        clickCallback = listener;
    }

    @Override
    public void onClick(View view) {
        // With no callback set, taps are ignored.
        if (null == clickCallback) {
            return;
        }
        clickCallback.onImageClick();
    }

    public interface ClickCallback {
        void onImageClick();
    }
}
