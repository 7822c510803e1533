/*
 * Holder for a banner row whose pager is bound by ButterKnife in the base constructor. During init
 * it sets the row height to zero, so the row takes no vertical space.
 */
package com.welrilix.share.view.base;

import android.content.Context;
import android.view.View;

import butterknife.BindView;

import com.welrilix.share.R;
import com.welrilix.share.widget.autoscroll.AutoScrollViewPager;

public class BannerViewHolder extends BaseViewHolder {

    @BindView(R.id.banner_vp)
    AutoScrollViewPager bannerVp;

    private int lastPosition = 0;

    public BannerViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void onInit(Context context) {
        // Needs itemView to already have layout params, as it does when inflated against a parent.
        itemView.getLayoutParams().height = 0;
        setupBanner();
    }

    private void setupBanner() {
    }
}
