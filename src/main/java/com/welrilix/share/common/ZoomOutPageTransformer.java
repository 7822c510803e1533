/*
 * Page transformer that shrinks and fades pages as they move away from the centre, pivoting on the
 * edge that faces the centre page.
 */
package com.welrilix.share.common;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.viewpager.widget.ViewPager;

/**
 * viewPager动画
 */
public class ZoomOutPageTransformer implements ViewPager.PageTransformer {
	final float scaleOffset = 0.8f; // 缩放因子
	final float alphaOffset = 0.5f; // 透明度变化

	@Override
	public void transformPage(View view, float position) {
		int pageWidth = view.getWidth();
		int pageHeight = view.getHeight();

		// 位置取整后在 [-1, 1] 内的页面才做变换
		int pageIndex = (int) position;
		// The cast truncates toward zero, so any position strictly between -2 and 2 passes; for
		// example, -1.5 becomes -1.
		if (pageIndex >= -1 && pageIndex <= 1) {
			// Example: position 0.5 gives scale 0.9 and alpha 0.75; position 1.5 gives 0.7 and
			// 0.25.
			float scaleFactor = 1 - Math.abs(position) * (1 - scaleOffset);
			float alphaFactor = 1 - Math.abs(position) * alphaOffset;
			if (position < 0) {
				ViewCompat.setPivotX(view, pageWidth);
				ViewCompat.setPivotY(view, pageHeight/2);
			} else {
				ViewCompat.setPivotX(view, 0);
				ViewCompat.setPivotY(view, pageHeight/2);
			}
			ViewCompat.setScaleX(view, scaleFactor);
			ViewCompat.setScaleY(view, scaleFactor);
			ViewCompat.setAlpha(view, Math.abs(alphaFactor));

		}
	}

}
