package com.welrilix.share.common;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public abstract class AbstractPageTransformer implements ViewPager.PageTransformer {
    @Override
    public void transformPage(View page, float position) {
        if (position < -1) {
            transformOutside(page, position);
        } else if (position <= 0) {
            transformLeft(page, position);
        } else if (position <= 1) {
            transformRight(page, position);
        } else {
            transformOutside(page, position);
        }
    }

    /**
     * 转到超出范围
     *
     * @param page     v
     * @param position position
     */
    public abstract void transformOutside(View page, float position);

    /**
     * 分发到左边
     *
     * @param page     v
     * @param position position
     */
    public abstract void transformLeft(View page, float position);

    /**
     * 分发到右边
     *
     * @param page     v
     * @param position position
     */
    public abstract void transformRight(View page, float position);
}
