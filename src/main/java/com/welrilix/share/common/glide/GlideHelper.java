package com.welrilix.share.common.glide;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/**
 * The one entry to Glide for the app's image loads; an Activity context ties the requests to
 * its lifecycle.
 */
public class GlideHelper {

    public static RequestManager with(Context context) {
        return Glide.with(context);
    }
}
