/*
 * Page transformer built on AbstractPageTransformer. transformOutside hides a page. transformLeft
 * and transformRight scale a page down toward minScale, shift it inward and fade it toward
 * minAlpha.
 */
package com.welrilix.share.common;

import android.view.View;

import androidx.core.view.ViewCompat;

/**
 * viewPager动画
 */
public class ZoomOutSlidePageTransformer extends AbstractPageTransformer {

	private float minScale = 0.7f;
	private float minAlpha  = 0.3f;

	/**
	 * Arguments are alpha first, then scale. Values outside 0 to 1 are ignored, which keeps the
	 * defaults 0.3 and 0.7.
	 */
	public ZoomOutSlidePageTransformer(float minAlpha,float minScale){
		setMinAlpha(minAlpha);
		setMinScale(minScale);
	}

	@Override
	public void transformOutside(View view, float position) {
		ViewCompat.setAlpha(view, 0);
	}

	@Override
	public void transformLeft(View view, float position) {
		float scaleFactor = Math.max(minScale, 1 + position);
		float vertMargin = view.getHeight() * (1 - scaleFactor) / 2;
		float horzMargin = view.getWidth() * (1 - scaleFactor) / 2;
		// Example: position -0.2, minScale 0.7, height 1000 and width 600 give scale 0.8,
		// vertMargin 100, horzMargin 60 and translationX 40.
		ViewCompat.setTranslationX(view, -horzMargin + vertMargin);
		ViewCompat.setScaleX(view, scaleFactor);
		ViewCompat.setScaleY(view, scaleFactor);
		// Maps scale from minScale..1 linearly onto alpha minAlpha..1; with minAlpha 0.3 the
		// example's 0.8 gives about 0.53. The minScale < 1 test avoids dividing by zero.
		ViewCompat.setAlpha(view, minScale < 1 ? minAlpha + (scaleFactor - minScale) / (1 - minScale) * (1 - minAlpha) : 1);
	}

	@Override
	public void transformRight(View view, float position) {
		float scaleFactor = Math.max(minScale, 1 - position);
		float vertMargin = view.getHeight() * (1 - scaleFactor) / 2;
		float horzMargin = view.getWidth() * (1 - scaleFactor) / 2;
		ViewCompat.setTranslationX(view, horzMargin - vertMargin);
		ViewCompat.setScaleX(view, scaleFactor);
		ViewCompat.setScaleY(view, scaleFactor);
		ViewCompat.setAlpha(view, minScale < 1 ? minAlpha + (scaleFactor - minScale) / (1 - minScale) * (1 - minAlpha) : 1);
	}

	public void setMinAlpha(float minAlpha) {
		if(minAlpha >= 0 && minAlpha <= 1){
			this.minAlpha = minAlpha;
		}
	}

	public void setMinScale(float minScale) {
		if(minScale >= 0 && minScale <= 1){
			this.minScale = minScale;
		}
	}
}
