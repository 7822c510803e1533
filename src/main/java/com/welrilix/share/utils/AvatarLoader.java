/*
 * Loads an image URL into an ImageView through Glide with one shared option set: the default head
 * drawable shows while loading and on error, the image is center-cropped and then cut to a circle,
 * memory caching stays on, and the fetched source data is cached on disk.
 */
package com.welrilix.share.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.welrilix.share.R;

public class AvatarLoader {
    private static RequestOptions options = new RequestOptions()
            .placeholder(R.drawable.mine_head_default)
            .error(R.drawable.mine_head_default)
            .centerCrop()
            .circleCrop()
            .skipMemoryCache(false)
            .diskCacheStrategy(DiskCacheStrategy.DATA);

    public static void load(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).apply(options).into(imageView);
    }
}
