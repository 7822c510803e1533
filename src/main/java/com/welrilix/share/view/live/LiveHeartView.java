/*
 * Floats a burst of like icons up from the bottom centre of a RelativeLayout. emitHearts adds one
 * to four ImageViews, each showing a random one of thirteen preloaded drawables. On each view it
 * starts two animators at once: a 300 ms grow from 0.2 to full scale, and a cubic Bézier flight
 * whose update listener moves the view, fades it and removes it when the flight ends. The flight's
 * points are built from the size cached in onMeasure, so hearts emitted before the first measure
 * pass start and end near the top-left corner.
 */
package com.welrilix.share.view.live;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.welrilix.share.R;

import java.util.ArrayList;
import java.util.List;

public class LiveHeartView extends RelativeLayout {
    public LiveHeartView(Context context) {
        super(context);
        initDrawables();
    }

    public LiveHeartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initDrawables();
    }
    private int viewWidth;
    private int viewHeight;
    /**
     * Thirteen slots, filled in the order of the mipmap resources; heartParams holds one entry per
     * slot at the same index.
     */
    private Drawable[] heartDrawables = new Drawable[13];
    /**
     * Entry i sizes a view to drawable i's intrinsic width and height, so the params and the
     * drawable must be picked with the same index.
     */
    private List<LayoutParams> heartParams = new ArrayList<>();
    /**
     * Written by emitHearts on every heart and read only inside that loop.
     */
    private int drawableIndex = 0;
    private int heartCount = 1;


    private void initDrawables() {
        heartDrawables[0] = getResources().getDrawable(R.mipmap.live_like_1);
        heartDrawables[1] = getResources().getDrawable(R.mipmap.live_like_2);
        heartDrawables[2] = getResources().getDrawable(R.mipmap.live_like_3);
        heartDrawables[3] = getResources().getDrawable(R.mipmap.live_like_4);
        heartDrawables[4] = getResources().getDrawable(R.mipmap.live_like_5);
        heartDrawables[5] = getResources().getDrawable(R.mipmap.live_like_6);
        heartDrawables[6] = getResources().getDrawable(R.mipmap.live_like_7);
        heartDrawables[7] = getResources().getDrawable(R.mipmap.live_like_8);
        heartDrawables[8] = getResources().getDrawable(R.mipmap.live_like_9);
        heartDrawables[9] = getResources().getDrawable(R.mipmap.live_like_10);
        heartDrawables[10] =getResources().getDrawable(R.mipmap.live_like_11);
        heartDrawables[11] = getResources().getDrawable(R.mipmap.live_like_12);
        heartDrawables[12] = getResources().getDrawable(R.mipmap.live_like_13);

        // Each params object anchors its view to the parent's bottom edge, centred horizontally,
        // which is where a heart sits until the flight animator first sets its x and y.
        for (Drawable d : heartDrawables) {
            // 定义底部标签图片大小和位置
            LayoutParams fillParams = new LayoutParams(d.getIntrinsicWidth(), d.getIntrinsicHeight());
            // 设置图片相对于父控件的位置
            fillParams.addRule(ALIGN_PARENT_BOTTOM, TRUE);
            fillParams.addRule(CENTER_HORIZONTAL, TRUE);
            heartParams.add(fillParams);
        }
    }

    /**
     * 发射点赞
     */
    public void emitHearts(){
        // Math.random() is in [0,1), so this yields 1 to 4 hearts; for example 0.8 gives (int) 4.2
        // = 4.
        heartCount = (int) (Math.random()*4+1);
        for(int i = 0; i < heartCount;i++){
            // 随机的图标
            drawableIndex =  (int)(Math.random()*heartDrawables.length);
            final ImageView imageView = new ImageView(getContext());
            imageView.setImageDrawable(heartDrawables[drawableIndex]);
            imageView.setLayoutParams(heartParams.get(drawableIndex));
            addView(imageView);

            // Scale and flight run in parallel on the same view; the flight's update listener, not
            // the scale set, takes the view out of the layout.
            AnimatorSet set = createScaleAnimator(imageView);
            set.start();
            ValueAnimator animator = createFloatAnimator(imageView);
            animator.start();
        }
    }
    /**
     * Random Bézier control point: x anywhere across the width, y within the top quarter of the
     * view, which pulls the path toward the top before it reaches the end point.
     */
    private PointF getPointF() {
        PointF f = new PointF();
        f.x = (float) (Math.random()*viewWidth);
        f.y = (float) (Math.random()*viewHeight/4);
        return f;
    }
    private ValueAnimator createFloatAnimator(final View target) {
        // 贝塞尔曲线的两个控制点
        PointF controlPoint1 = getPointF();
        PointF controlPoint2 = getPointF();
        // 动画终点
        PointF endPoint = new PointF((float) (Math.random()*viewWidth*2/3),(float) (Math.random()*50));
        BezierEvaluator evaluator = new BezierEvaluator(controlPoint1,controlPoint2);
        // The start point is 30 px left of centre on the bottom edge; for a 600 x 800 view it is
        // (270, 800).
        ValueAnimator pointAnimator = ValueAnimator.ofObject(evaluator, new PointF(viewWidth/2 -30, viewHeight), endPoint);
        pointAnimator.addUpdateListener(new PointUpdateListener(target));
        pointAnimator.setTarget(target);
        // 时长随机
        pointAnimator.setDuration((int) (Math.random()*2+1)*2000);
        return pointAnimator;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Cached for getPointF and createFloatAnimator; only hearts emitted after a measure pass
        // get a path sized to the view.
        viewWidth = getMeasuredWidth();
        viewHeight = getMeasuredHeight();
    }

    /**
     * Drives one heart along its flight: each frame places the view at the evaluated point and
     * sets alpha to 1 minus the elapsed fraction, so it is half transparent halfway through.
     */
    private class PointUpdateListener implements ValueAnimator.AnimatorUpdateListener {
        private View target;

        private PointUpdateListener(View target){
            this.target = target;
        }

        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            PointF localPointF = (PointF)animation.getAnimatedValue();
            // 为目标view设置aniamtor动画生成的x,y
            target.setX(localPointF.x);
            target.setY(localPointF.y);

            // 透明度渐变
            target.setAlpha(1 - animation.getAnimatedFraction());
            // 动画结束移除view
            if (animation.getAnimatedFraction() >= 1) {
                removeView(target);
            }
        }
    }
    /*
     * 三阶贝塞尔
     */
    public class BezierEvaluator implements TypeEvaluator
    {
        /**
         * Inner points of the curve, fixed once per heart; the start and end points come from the
         * ValueAnimator on each evaluate call.
         */
        private PointF controlPoint1,controlPoint2;
        @Override
        public Object evaluate(float t, Object startValue, Object endValue) {
            PointF startPoint = (PointF) startValue;
            PointF endPoint = (PointF) endValue;
            return interpolate(t, startPoint, endPoint);
        }
        private BezierEvaluator(PointF controlPoint1,PointF controlPoint2)
        {
            this.controlPoint1 = controlPoint1;
            this.controlPoint2 = controlPoint2;
        }
        /**
         * Cubic Bézier weights (1-t)^3, 3(1-t)^2 t, 3(1-t) t^2 and t^3 sum to 1; at t = 0.5 they
         * are 0.125, 0.375, 0.375 and 0.125, and at t = 0 and t = 1 the result is exactly the
         * start or end point.
         */
        public PointF interpolate(float t, PointF startValue, PointF endValue)
        {
            float oneMinusT = 1.0f - t;
            PointF point = new PointF();

            point.x = oneMinusT * oneMinusT * oneMinusT * (startValue.x) +

                    3 * oneMinusT * oneMinusT * t * (controlPoint1.x) +

                    3 * oneMinusT * t * t * (controlPoint2.x) +

                    t * t * t * (endValue.x);

            point.y = oneMinusT * oneMinusT * oneMinusT * (startValue.y)

                    + 3 * oneMinusT * oneMinusT * t * (controlPoint1.y)

                    + 3 * oneMinusT * t * t * (controlPoint2.y)

                    + t * t * t * (endValue.y);

            return point;
        }
    }
    /**
     * Grows the view from 20% to full size on both axes over 300 ms at constant speed; the caller
     * starts it right after adding the view.
     */
    private AnimatorSet createScaleAnimator(View target) {
        // 起始缩放比例
        float startScaleX = 0.2f;
        ObjectAnimator scaleXAnim = ObjectAnimator.ofFloat(target, View.SCALE_X, startScaleX, 1f);
        ObjectAnimator scaleYAnim = ObjectAnimator.ofFloat(target, View.SCALE_Y, startScaleX, 1f);

        AnimatorSet bouncer = new AnimatorSet();
        bouncer.setDuration(300);
        bouncer.setInterpolator(new LinearInterpolator());
         // X,Y轴方向同时进行放大
       bouncer.playTogether(scaleXAnim, scaleYAnim);
        bouncer.setTarget(target);
        return bouncer;
    }
}
