/*
 * Binds the banner pager and its dot indicator of HomeTopBannerViewHolder by id, checks each for
 * its type, and nulls them in unbind. Both are required, so a layout missing either id fails when
 * the binding is constructed.
 */
package com.welrilix.share.view.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrilix.share.R;
import com.welrilix.share.widget.autoscroll.AutoScrollViewPager;
import com.xxk.commonlib.widget.margicindicator.MagicIndicator;

public class HomeTopBannerViewHolder_ViewBinding implements Unbinder {
  private HomeTopBannerViewHolder target;

  @UiThread
  public HomeTopBannerViewHolder_ViewBinding(HomeTopBannerViewHolder target, View source) {
    this.target = target;

    target.bannerVp = Utils.findRequiredViewAsType(source, R.id.banner_vp, "field 'bannerVp'", AutoScrollViewPager.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.point_mi, "field 'magicIndicator'", MagicIndicator.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeTopBannerViewHolder target = this.target;
    // A second unbind throws IllegalStateException instead of being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bannerVp = null;
    target.magicIndicator = null;
  }
}
