/*
 * A home-list banner section: an auto-scrolling pager of BannerBean pages, with a dot indicator
 * that follows the pager. onInit creates the BannerAdapter and attaches it. bindBanners then
 * either shrinks the section to one pixel for empty input, or sets its height, builds the
 * indicator for the banner count and loads the pages. Whenever the adapter reports a selection,
 * the indicator is rebuilt from the adapter's current item count.
 */
package com.welrilix.share.view.home;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import butterknife.BindView;

import com.welrilix.share.R;
import com.welrilix.share.adapter.BannerAdapter;
import com.welrilix.share.bean.star.BannerBean;
import com.welrilix.share.callback.ItemPositionCallback;
import com.welrilix.share.utils.DeviceUtils;
import com.welrilix.share.widget.autoscroll.AutoScrollViewPager;
import com.xxk.commonlib.widget.margicindicator.MagicIndicator;
import com.xxk.commonlib.widget.margicindicator.buildins.circlenavigator.ScaleCircleNavigator;

import java.util.List;

public class HomeTopBannerViewHolder extends BaseGoodsViewHolder {
    @BindView(R.id.banner_vp)
    AutoScrollViewPager bannerVp;
    @BindView(R.id.point_mi)
    MagicIndicator magicIndicator;

    private BannerAdapter bannerAdapter;


    public HomeTopBannerViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void onInit(Context context) {
        // Keep the banner practically hidden until data arrives
        itemView.getLayoutParams().height = 1;
        initAdapter();
    }

    /**
     * Returns early for a count of zero or less, so any earlier indicator stays in place. Each
     * call that gets past this check creates a new navigator and replaces the pager's scroll
     * listener.
     */
    private void updateIndicator(int count) {
        if (count < 1) {
            return;
        }
        ScaleCircleNavigator indicator = new ScaleCircleNavigator(itemView.getContext());
        indicator.setCircleCount(count);
        // Normal dots are white, and the selected dot is drawn in a separate highlight color.
        indicator.setNormalCircleColor(Color.parseColor("#FFFFFF"));
        indicator.setSelectedCircleColor(Color.parseColor("#FF1044"));
        magicIndicator.setNavigator(indicator);

        // Pager positions pass through bannerAdapter.getRealPosition before they reach the
        // indicator, so the dot index follows the banner index rather than the raw pager position.
        bannerVp.setIScrollListener(new AutoScrollViewPager.PageScrollListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                magicIndicator.onPageScrolled(bannerAdapter.getRealPosition(position), positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                magicIndicator.onPageSelected(bannerAdapter.getRealPosition(position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                magicIndicator.onPageScrollStateChanged(state);
            }
        });
    }

    private void initAdapter() {
        bannerAdapter = new BannerAdapter();
        bannerAdapter.setBannerListener(new ItemPositionCallback<BannerBean>() {
            @Override
            public void onSelect(BannerBean data, int position) {
                refreshIndicator(data, position);
            }

            @Override
            public void onRemove(BannerBean data, int position) {
                onBannerRemoved(data, position);
            }

            public void refreshIndicator(BannerBean data, int position) {
                // Any exception while reading the adapter's items is only printed and does not
                // propagate to the caller.
                try {
                    updateIndicator(bannerAdapter.getItems().size());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            public void onBannerRemoved(BannerBean data, int position) {
            }
        });
        bannerVp.setAdapter(bannerAdapter);
        bannerVp.setOffscreenPageLimit(1);
    }

    public void bindBanners(List<BannerBean> banners) {
        if (banners == null || banners.size() == 0) {
            itemView.getLayoutParams().height = 1;
        } else {
            updateIndicator(banners.size());
            // The height comes from DeviceUtils.scaleToScreen(300) rather than from wrap content.
            itemView.getLayoutParams().height = DeviceUtils.scaleToScreen(300);
            bannerAdapter.setItems(banners);
            bannerVp.setOffscreenPageLimit(1);
            // Moves back to the first page each time new banners are bound.
            bannerVp.setCurrentItem(0);
        }
    }
}
