/*
 * Home list row holding an auto-scrolling banner pager that stays collapsed until banners arrive.
 * onInit collapses the row and attaches the adapter. setBanners then sizes the row from the screen
 * width, loads the items and returns to the first page.
 */
package com.welrilix.share.view.home;

import android.content.Context;
import android.view.View;

import butterknife.BindView;

import com.welrilix.share.R;
import com.welrilix.share.adapter.BannerAdapter;
import com.welrilix.share.bean.star.BannerBean;
import com.welrilix.share.utils.DeviceUtils;
import com.welrilix.share.widget.autoscroll.AutoScrollViewPager;

import java.util.List;

public class HomeMidBannerViewHolder extends BaseGoodsViewHolder {

    @BindView(R.id.banner_vp)
    AutoScrollViewPager bannerVp;

    private BannerAdapter bannerAdapter;

    public HomeMidBannerViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void onInit(Context context) {
        itemView.getLayoutParams().height = 0;
        setupBanner();
    }

    private void setupBanner() {

        bannerAdapter = new BannerAdapter();

        bannerVp.setAdapter(bannerAdapter);

        bannerVp.setOffscreenPageLimit(1);
    }

    public void setBanners(List<BannerBean> list) {
        // Empty or null input leaves the row as it was: collapsed at first, or showing earlier
        // banners.
        if (list == null || list.size() == 0) return;

        // The height is 8% of the screen width, truncated: a width of 1080 gives 86.
        itemView.getLayoutParams().height = (int) (DeviceUtils.getScreenWidth() * (0.08f));

        bannerAdapter.setItems(list);

        bannerVp.setOffscreenPageLimit(1);
        bannerVp.setCurrentItem(0);
    }
}
