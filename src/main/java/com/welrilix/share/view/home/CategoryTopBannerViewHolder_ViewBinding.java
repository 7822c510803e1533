/*
 * Butter Knife binding for CategoryTopBannerViewHolder: the constructor finds the required banner
 * pager by id and assigns it to the holder, and unbind clears that field and the target.
 */
package com.welrilix.share.view.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrilix.share.R;
import com.welrilix.share.view.base.HsAutoScrollViewPager;

public class CategoryTopBannerViewHolder_ViewBinding implements Unbinder {
  private CategoryTopBannerViewHolder target;

  @UiThread
  public CategoryTopBannerViewHolder_ViewBinding(CategoryTopBannerViewHolder target, View source) {
    this.target = target;

    target.bannerVp = Utils.findRequiredViewAsType(source, R.id.banner_vp, "field 'bannerVp'", HsAutoScrollViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CategoryTopBannerViewHolder target = this.target;
    // Unbind may run once; a second call throws since the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bannerVp = null;
  }
}
