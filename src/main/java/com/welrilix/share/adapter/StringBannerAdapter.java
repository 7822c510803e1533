/*
 * Shows a banner of images loaded from URL strings, and the banner loops without end when there is
 * more than one URL.
 */
package com.welrilix.share.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.welrilix.share.common.ImageLoader;

public class StringBannerAdapter extends BaseBannerAdapter<String> {

    @Override
    public int getCount() {
        if (items == null) {
            return 0;
        } else if (items.size() > 1) {
            // The large count lets the banner scroll on and on, while getView wraps each position
            // into the list.
            return Integer.MAX_VALUE;
        } else {
            return items.size();
        }
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup container) {
        ImageView imageView = new ImageView(container.getContext());
        imageView.setAdjustViewBounds(true);
        // With 4 URLs, position 9 shows URL 9 % 4 = 1.
        final String item = items.get(position % items.size());
        if (item != null) {
            ImageLoader.loadWithPlaceholder(imageView, item);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clickListener != null) {
                        // The listener gets the wrapped list index rather than the raw banner
                        // position.
                        clickListener.onItemClick(item, position % items.size());
                    }
                }
            });
        }
        return imageView;
    }
}
