/*
 * Binds ImagePreviewActivity's download button field to its view in the given root, by default the
 * activity's decor view, and clears it in unbind. No click listener is set here, because the
 * activity attaches its own.
 */
package com.welrilix.share.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrilix.share.R;

public class ImagePreviewActivity_ViewBinding implements Unbinder {
    private ImagePreviewActivity target;

    @UiThread
    public ImagePreviewActivity_ViewBinding(ImagePreviewActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ImagePreviewActivity_ViewBinding(ImagePreviewActivity target, View source) {
        this.target = target;

        // This throws if the layout has no view with this id or the view is not an ImageView.
        target.mViewBigPicItemDownloadIv = Utils.findRequiredViewAsType(source, R.id.view_big_pic_item_downloadIv, "field 'mViewBigPicItemDownloadIv'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ImagePreviewActivity target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewBigPicItemDownloadIv = null;
    }
}
