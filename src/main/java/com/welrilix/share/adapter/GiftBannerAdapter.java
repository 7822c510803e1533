/*
 * Feeds gift pictures to a banner as circular images, and the banner loops without end when there
 * is more than one gift.
 */
package com.welrilix.share.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.welrilix.share.bean.HomeGiftDataBean;
import com.welrilix.share.common.ImageLoader;

public class GiftBannerAdapter extends BaseBannerAdapter<HomeGiftDataBean> {

    @Override
    public int getCount() {
        if (items == null) {
            return 0;
        } else if (items.size() > 1) {
            // Reporting Integer.MAX_VALUE lets the banner keep scrolling, and getView wraps each
            // position back into the list.
            return Integer.MAX_VALUE;
        } else {
            return items.size();
        }
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup container) {
        ImageView imageView = new ImageView(container.getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // With 3 gifts, position 7 maps to gift 7 % 3 = 1.
        final HomeGiftDataBean gift = items.get(position % items.size());
        if (gift != null) {
            ImageLoader.loadCircle(imageView, gift.getPicUrl());
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clickListener != null) {
                        // The listener receives the unwrapped banner position, not the index in
                        // items.
                        clickListener.onItemClick(gift, position);
                    }
                }
            });
        }
        return imageView;
    }
}
