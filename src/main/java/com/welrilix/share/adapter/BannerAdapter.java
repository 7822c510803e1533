/*
 * Feeds a banner pager from a list of BannerBean items and builds one BannerView per page. Once
 * there are two or more items, getCount reports Integer.MAX_VALUE. getRealPosition from the base
 * class then folds each pager position back into the list, so the pages repeat without end. Clicks
 * come back through an inner callback: a select removes that banner from the list and then tells
 * bannerListener, while a remove only tells it.
 */
package com.welrilix.share.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.welrilix.share.bean.star.BannerBean;
import com.welrilix.share.callback.ItemPositionCallback;
import com.welrilix.share.view.BannerView;

public class BannerAdapter extends BaseBannerAdapter<BannerBean> {

    /**
     * Receives the onSelect and onRemove calls forwarded from each banner. It may be null; a
     * select still removes the banner from the list.
     */
    ItemPositionCallback<BannerBean> bannerListener;

    @Override
    public int getCount() {
        if (items == null) {
            return 0;
        }
        // Two or more items give an effectively unbounded count so the pager can wrap around. A
        // single item gives one page with no looping.
        if (items.size() > 1) {
            return Integer.MAX_VALUE;
        }
        return items.size();
    }

    public void setBannerListener(ItemPositionCallback<BannerBean> listener) {
        this.bannerListener = listener;
    }

    /**
     * Matches by equals through contains and remove. When data is non-null, setItems must have
     * been called first, because items is read directly.
     */
    public void removeBanner(BannerBean data) {
        if (data != null && items.contains(data)) {
            items.remove(data);
            notifyDataSetChanged();
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup container) {
        // A fresh view is created on every call; convertView is not reused.
        BannerView bannerView = createBannerView(container.getContext());
        // Example: with 3 items, pager position 7 maps to 7 % 3 = 1.
        final int realPosition = getRealPosition(position);
        bannerView.bind(items.get(realPosition), realPosition);
        bannerView.setOnBannerClickListener(new ItemPositionCallback() {
            @Override
            public void onSelect(Object data, int postion) {
                select((BannerBean) data, postion);
            }

            @Override
            public void onRemove(Object data, int postion) {
                remove((BannerBean) data, postion);
            }

            public void remove(BannerBean data, int position) {
                if (bannerListener != null) {
                    bannerListener.onRemove(data, position);
                }
            }

            public void select(BannerBean data, int position) {
                // The banner leaves the list before the listener runs, so the listener already
                // sees the list without it.
                removeBanner(data);
                if (bannerListener != null) {
                    bannerListener.onSelect(data, position);
                }
            }
        });
        bannerView.setContentDescription(items.get(realPosition).getPos_name());
        return bannerView;
    }

    protected BannerView createBannerView(Context context) {
        return new BannerView(context);
    }

    /**
     * POSITION_NONE makes the pager drop and rebuild its pages after notifyDataSetChanged, so a
     * banner removed by removeBanner disappears from the screen.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

}
