/*
 * Shows a banner of images given as integer resource values, loads each one through Glide and
 * reports taps with the value and its position.
 */
package com.welrilix.share.adapter;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.welrilix.share.common.glide.GlideHelper;

public class IconBannerAdapter extends BaseBannerAdapter<Integer> {

    @Override
    public View getView(final int position, View convertView, ViewGroup container) {
        ImageView imageView = new ImageView(container.getContext());
        imageView.setAdjustViewBounds(true);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setBackgroundColor(Color.TRANSPARENT);

        // The position is used without wrapping, so the count the base class reports must not
        // exceed the list size.
        final int icon = items.get(position);
        // Values of zero or below skip loading and leave a transparent image, but the view still
        // gets a click handler.
        if (icon > 0) {
            GlideHelper.with(imageView.getContext()).load(Integer.valueOf(icon)).into(imageView);
        }
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onItemClick(icon, position);
                }
            }
        });
        return imageView;
    }
}
