/*
 * Holds an auto-scrolling banner pager in a list row; onInit collapses the row to one pixel high
 * and hides it before setting up the banner.
 */
package com.welrilix.share.view.home;

import android.content.Context;
import android.view.View;

import butterknife.BindView;

import com.welrilix.share.R;
import com.welrilix.share.view.base.HsAutoScrollViewPager;

/**
 * 广告位
 */
public class CategoryTopBannerViewHolder extends BaseGoodsViewHolder {


    @BindView(R.id.banner_vp)
    HsAutoScrollViewPager bannerVp;


    public CategoryTopBannerViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void onInit(Context context) {
        // Hidden and one pixel high, the row takes no visible space in the list.
        itemView.getLayoutParams().height = 1;
        itemView.setVisibility(View.GONE);
        setupBanner();
    }

    private void setupBanner() {

    }

}
