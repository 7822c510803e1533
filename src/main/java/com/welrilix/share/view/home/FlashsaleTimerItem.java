/*
 * A reusable countdown strip that inflates its own layout into itself and runs one CountDownTimer
 * at a time. setLastRushBuyTime starts or replaces the timer. Each one-second tick splits the
 * remaining time on colons, writes the hour, minute and second text into their views, and records
 * the raw milliseconds in finishTime. The finish callback sets all digits to 00 and notifies the
 * refresh listener. cancelTimer stops the countdown and drops that listener.
 */
package com.welrilix.share.view.home;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrilix.share.R;
import com.welrilix.share.callback.CompleteListener;
import com.welrilix.share.common.ShapeUtils;
import com.welrilix.share.utils.ShopTextUtils;
import com.welrilix.share.utils.TimeUtils;

/**
 * 限时抢购时间条目
 */

public class FlashsaleTimerItem extends RelativeLayout {
    @BindView(R.id.view_flashsale_timer_item_minute)
    TextView minuteTv;
    @BindView(R.id.view_flashsale_timer_item_titleTv)
    TextView titleTv;
    @BindView(R.id.view_flashsale_timer_item_bgLl)
    LinearLayout bgLl;
    @BindView(R.id.view_flashsale_timer_item_hour)
    TextView hourTv;
    @BindView(R.id.view_flashsale_timer_item_second)
    TextView secondTv;
    /**
     * Only one countdown runs per item; each setLastRushBuyTime call replaces it rather than
     * adding another.
     */
    private CountDownTimer timer;
    /**
     * Milliseconds left at the most recent tick; 0 until the first tick, and neither onFinish nor
     * cancelTimer resets it.
     */
    private long finishTime;
    /**
     * Notified once when a countdown reaches zero; cleared by cancelTimer.
     */
    private CompleteListener refreshTabListener;

    public FlashsaleTimerItem(Context context) {
        this(context, null);
    }

    public FlashsaleTimerItem(Context context,
                              AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlashsaleTimerItem(Context context,
                       AttributeSet attrs,
                       int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView(context, attrs);
    }

    public void setRefreshTabListener(CompleteListener refreshTabListener) {
        this.refreshTabListener = refreshTabListener;
    }

    private void initView(Context context, AttributeSet attrs) {

        // With attachToRoot true the layout is added straight to this item, so the returned view
        // is the item itself and the bound fields point at its children.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_flashsale_timer, this, true);
        ButterKnife.bind(this, view);
    }

    public void setTitleText(String title){
        titleTv.setText(title);
    }
    public void setTitleHour(String title){
        // Empty pieces are ignored, so a tick that yields no text here leaves the previous digits
        // showing instead of blanking the box.
        if (!TextUtils.isEmpty(title)) {
            hourTv.setText(title);
        }
    }
    public void setTitleMinute(String title){
        if (!TextUtils.isEmpty(title)) {
            minuteTv.setText(title);
        }
    }
    public void setTitleSecond(String title){
        if (!TextUtils.isEmpty(title)) {
            secondTv.setText(title);
        }
    }
    public void setTitleVisible(boolean visible){
        titleTv.setVisibility(visible ? VISIBLE : GONE);
    }

    public LinearLayout getBgLl() {
        return bgLl;
    }

    public void setLastRushBuyTime(String lastRushBuyTime) {
        // Blank input or "0" hides the row and leaves any running timer alone; any other text must
        // parse as a decimal millisecond count, since Long.valueOf throws NumberFormatException
        // otherwise.
        if (!ShopTextUtils.isBlank(lastRushBuyTime) && Long.valueOf(lastRushBuyTime) != 0) {
            bgLl.setVisibility(VISIBLE);
            // The old countdown is cancelled first; otherwise two timers would write to the same
            // digit views and each would fire the listener.
            if (timer != null) {
                timer.cancel();
            }
            // The parsed value is the time remaining in milliseconds, so e.g. "90000" counts down
            // 90 seconds with a tick roughly every 1000 ms.
            timer = new CountDownTimer(Long.valueOf(lastRushBuyTime), 1000) {
                @Override
                public void onTick(final long millisUntilFinished) {
                    finishTime = millisUntilFinished;
                    String s = TimeUtils.formatTimeString(String.valueOf(millisUntilFinished));
                    // Expects at least three colon-separated fields in hour, minute, second order;
                    // fewer would throw ArrayIndexOutOfBoundsException here.
                    String[] spt = s.split(":");
                    setTitleHour(spt[0]);
                    setTitleMinute(spt[1]);
                    setTitleSecond(spt[2]);
                }

                @Override
                public void onFinish() {
                    // Zeroes the digits explicitly rather than relying on whatever the last tick
                    // displayed.
                    setTitleHour("00");
                    setTitleMinute("00");
                    setTitleSecond("00");
                    if(refreshTabListener != null){
                        refreshTabListener.onComplete();
                    }
                }

            }.start();
        } else {
            bgLl.setVisibility(GONE);
        }
    }

    public void cancelTimer() {
        if (timer != null) {
            // The listener is cleared only when a timer exists; calling this before any countdown
            // leaves the listener set.
            timer.cancel();
            refreshTabListener = null;
        }
    }

    public long getFinishTimeLong() {
        return finishTime;
    }

    /**
     * Exceptions are printed and swallowed, so a failure part-way leaves the earlier views already
     * recoloured.
     */
    public void setTextColor(int color){
        try {
            hourTv.setTextColor(color);
            minuteTv.setTextColor(color);
            secondTv.setTextColor(color);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setBgColor(int color){
        try {
            // Built once and set as the background of all three digit views, so they share the
            // same drawable instance.
            GradientDrawable shape = ShapeUtils.createRoundRectDrawable(color, 1);
            hourTv.setBackground(shape);
            minuteTv.setBackground(shape);
            secondTv.setBackground(shape);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
