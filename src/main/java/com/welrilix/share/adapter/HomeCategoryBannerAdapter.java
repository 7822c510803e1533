/*
 * Supplies the home page's rotating banner images, each loaded with a placeholder and made
 * clickable. Clicks go to a listener kept in this class's own field, which setClickListener fills
 * without calling the base version.
 */
package com.welrilix.share.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.welrilix.share.R;
import com.welrilix.share.bean.HomeCategoryBannerBean;
import com.welrilix.share.callback.ItemClickListener;
import com.welrilix.share.common.ImageLoader;

/**
 * 首页轮播广告页Adapter
 */

public class HomeCategoryBannerAdapter extends BaseBannerAdapter<HomeCategoryBannerBean> {

    private ItemClickListener<HomeCategoryBannerBean> itemClickListener;

    @Override
    public int getCount() {
        if (items == null) {
            return 0;
        } else if (items.size() > 1) {
            // With more than one banner the count is effectively endless so the banner can loop; a
            // single banner keeps a count of 1.
            return Integer.MAX_VALUE;
        } else {
            return items.size();
        }
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup container) {
        ImageView imageView = new ImageView(container.getContext());
        // The raw position wraps into the list, e.g. position 5 with 2 banners shows banner 1.
        final HomeCategoryBannerBean banner = items.get(position % items.size());
        if (banner != null) {
            ImageLoader.loadWithPlaceholderId(imageView, banner.getPosImg(), R.mipmap.ic_default_placeholder);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        // The unwrapped position is passed here, not the index in items.
                        itemClickListener.onItemClick(banner, position);
                    }
                }
            });
            // The banner's position name serves as the image's accessibility description.
            imageView.setContentDescription(banner.getPosName());
        }
        return imageView;
    }

    @Override
    public void setClickListener(ItemClickListener<HomeCategoryBannerBean> clickListener) {
        this.itemClickListener = clickListener;
    }
}
