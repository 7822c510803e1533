/*
 * Static helpers that load image URLs into views with Glide, each choosing a placeholder, crop and
 * transform. Public methods pick a placeholder resource and options, then pass them to loadInto or
 * loadWithTransform. Those two clear the view for an empty URL and otherwise start the request.
 * setBackgroundImage instead sets the loaded drawable as a view's background. toHttpUrl is applied
 * on some paths but not inside loadInto, so callers on that path get their URL used as given.
 */
package com.welrilix.share.common;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.welrilix.share.MyApplication;
import com.welrilix.share.R;
import com.welrilix.share.common.glide.GlideHelper;

public class ImageLoader {

    /**
     * Shared by load for avatars: a circle crop with the default head image as placeholder and
     * error, with the original source data cached on disk.
     */
    private static RequestOptions defaultOptions = new RequestOptions()
            .placeholder(R.drawable.mine_head_default)
            .error(R.drawable.mine_head_default)
            .centerCrop()
            .circleCrop()
            .skipMemoryCache(false)
            .diskCacheStrategy(DiskCacheStrategy.DATA);

    /**
     * 圆形头像
     * @param file
     * @param url
     */
    public static void load(ImageView file,String url) {
        // Uses the application context, so the request follows the application's lifecycle rather
        // than a screen's. A null url shows the error drawable, since defaultOptions sets no
        // fallback.
        Glide.with(MyApplication.getInstance())
                .load(url)
                .apply(defaultOptions)
                .into(file);
    }

    public static void setBackgroundImage(@Nullable View view, String imageUrl) {
        if (view != null) {
            imageUrl = toHttpUrl(imageUrl);
            // The anonymous target holds the view and sets the drawable as its background once it
            // is ready; nothing is set if the load fails.
            GlideHelper.with(view.getContext()).load(imageUrl).into(new SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady(@NonNull Drawable resource,
                                            @Nullable Transition<? super Drawable> transition) {
                    view.setBackground(resource);
                }
            });
        }
    }

    public static void loadWithPlaceholder(ImageView imageView, String imageUrl) {
        loadWithPlaceholderId(imageView, imageUrl, R.mipmap.ic_default_placeholder);
    }

    public static void loadWithPlaceholderId(ImageView imageView, String imageUrl, int placeholderId) {
        if (imageView != null) {
            imageUrl = toHttpUrl(imageUrl);
            // The same resource serves as placeholder, error and fallback, so loading, a failed
            // load and a null URL all show it.
            GlideHelper.with(imageView.getContext()).load(imageUrl).placeholder(placeholderId).error(placeholderId).fallback(placeholderId).into(imageView);
        }
    }

    public static void loadCircle(ImageView imageView, String imageUrl) {
        // Only center crop and the default placeholder are applied here; no circle or rounded
        // transform is added.
        loadWithOptionsId(imageView, imageUrl, R.mipmap.ic_default_placeholder);
    }

    public static void loadWithOptionsId(ImageView imageView, String imageUrl,
            int placeHolderId) {
        loadInto(imageView, imageUrl, buildOptions(placeHolderId, false));
    }

    public static void loadWithRoundedOptionsId(ImageView imageView, String imageUrl,
            int placeHolderId) {
        // Builds the same options as loadTransformedWithId, but this path also adds the http
        // prefix and turns off Glide's crossfade through dontAnimate.
        loadWithTransform(imageView, imageUrl, buildOptions(placeHolderId, true));
    }

    public static void loadTransformed(ImageView imageView, String imageUrl) {
        loadTransformedWithId(imageView, imageUrl, R.mipmap.ic_default_placeholder);
    }

    public static void loadTransformedWithId(ImageView imageView, String imageUrl,
            int placeHolderId) {
        loadInto(imageView, imageUrl, buildOptions(placeHolderId, true));
    }

    public static void loadCropped(ImageView imageView, String imageUrl) {
        loadInto(imageView, imageUrl,
                new RequestOptions().placeholder(R.mipmap.ic_default_placeholder)
                        .error(R.mipmap.ic_default_placeholder)
                        .fallback(R.mipmap.ic_default_placeholder).centerCrop().circleCrop());
    }

    private static void loadInto(final ImageView imageView, String imageUrl,
            RequestOptions options) {
        if (imageView == null) {
            return;
        }
        // An empty or null URL clears any request on the view instead of loading. A non-empty URL
        // is used exactly as given, without toHttpUrl.
        if (TextUtils.isEmpty(imageUrl)) {
            GlideHelper.with(imageView.getContext()).clear(imageView);
        } else {
            GlideHelper.with(imageView.getContext()).load(imageUrl).apply(options).into(imageView);
        }
    }

    private static void loadWithTransform(final ImageView imageView, String imageUrl,
            RequestOptions options) {
        if (imageView == null) {
            return;
        }
        if (TextUtils.isEmpty(imageUrl)) {
            GlideHelper.with(imageView.getContext()).clear(imageView);
        } else {
            imageUrl = toHttpUrl(imageUrl);
            GlideHelper.with(imageView.getContext()).load(imageUrl).apply(options).dontAnimate().into(imageView);
        }
    }

    @SuppressLint("CheckResult")
    private static RequestOptions buildOptions(int id, boolean rounded) {
        // RequestOptions setters change this fresh instance in place and return it, so the calls
        // take effect even though their results are not assigned. CheckResult is suppressed for
        // that reason.
        RequestOptions options = new RequestOptions();
        options.centerCrop();
        options.placeholder(id);
        options.error(id);
        options.fallback(id);
        if (rounded) {
            options.transform(new RoundedCornerTransformation());
        }
        return options;
    }

    @SuppressLint("CheckResult")
    private static RequestOptions buildRoundedOptions(int id, int radius) {
        RequestOptions options = new RequestOptions();
        options.placeholder(id);
        options.error(id);
        options.fallback(id);
        // The crop runs before the corner rounding, so the corners are cut on the already cropped
        // image.
        options.transform(new CenterCrop(), new RoundedCorners(radius));
        return options;
    }

    /**
     * 处理图片链接缺 http的情况
     *
     * @param imageUrl 图片链接
     * @return 处理后的图片链接
     */
    public static String toHttpUrl(String imageUrl){
        if (!TextUtils.isEmpty(imageUrl) && !imageUrl.startsWith("http")) {
            imageUrl = "http:" + imageUrl;
        }
        return imageUrl;
    }
}
