/*
 * Connects HomeMidBannerViewHolder to its layout. The constructor finds the required auto-scroll
 * pager by id and stores it in the holder, unbind clears it, and a second unbind throws because
 * the target is already gone.
 */
package com.welrilix.share.view.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrilix.share.R;
import com.welrilix.share.widget.autoscroll.AutoScrollViewPager;

public class HomeMidBannerViewHolder_ViewBinding implements Unbinder {
  private HomeMidBannerViewHolder target;

  @UiThread
  public HomeMidBannerViewHolder_ViewBinding(HomeMidBannerViewHolder target, View source) {
    this.target = target;

    // A missing or wrongly typed view fails here.
    target.bannerVp = Utils.findRequiredViewAsType(source, R.id.banner_vp, "field 'bannerVp'", AutoScrollViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeMidBannerViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.bannerVp = null;
  }
}
