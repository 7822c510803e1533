/*
 * A list-row version of the flash-sale countdown. The row is held at 1 px tall until
 * setLastRushBuyTime receives a non-zero millisecond count. It then grows to the timer height and
 * runs a one-second CountDownTimer that writes the hour, minute and second digits. A zero or blank
 * time collapses the row again. The finish callback zeroes the digits and notifies the refresh
 * listener, and cancelTimer stops the countdown and removes that listener.
 */
package com.welrilix.share.view.home;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.welrilix.share.R;
import com.welrilix.share.callback.CompleteListener;
import com.welrilix.share.utils.DeviceUtils;
import com.welrilix.share.utils.ShopTextUtils;
import com.welrilix.share.utils.TimeUtils;
import com.welrilix.share.view.base.BaseViewHolder;

/**
 * 限時搶購
 */

public class FlashsaleTimerViewHolder extends BaseViewHolder {
    @BindView(R.id.view_flashsale_timer_item_titleTv)
    TextView titleTv;
    @BindView(R.id.view_flashsale_timer_item_hour)
    TextView hourTv;
    @BindView(R.id.view_flashsale_timer_item_minute)
    TextView minuteTv;
    @BindView(R.id.view_flashsale_timer_item_second)
    TextView secondTv;
    @BindView(R.id.view_flashsale_timer_item_bgLl)
    LinearLayout bgLl;
    private CountDownTimer timer;
    /**
     * Remaining milliseconds at the latest tick; it keeps its last value after finish or cancel.
     */
    private long finishTime;
    private CompleteListener refreshTabListener;

    public FlashsaleTimerViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void onInit(Context context) {
        // Full screen width and 1 px height, so the row takes almost no space before a time is
        // set.
        itemView.getLayoutParams().width = DeviceUtils.getScreenWidth();
        itemView.getLayoutParams().height = 1;
    }

    public void setLastRushBuyTime(String lastRushBuyTime) {
        // Long.valueOf throws NumberFormatException unless the non-blank text is a decimal number
        // of milliseconds.
        if (!ShopTextUtils.isBlank(lastRushBuyTime) && Long.valueOf(lastRushBuyTime) != 0) {
            itemView.getLayoutParams().height = getTimerHeight();
            bgLl.setVisibility(View.VISIBLE);
            // Replacing rather than stacking timers keeps a single writer for the digit views and
            // one onFinish call per time set.
            if (timer != null) {
                timer.cancel();
            }
            timer = new CountDownTimer(Long.valueOf(lastRushBuyTime), 1000) {
                @Override
                public void onTick(final long millisUntilFinished) {
                    finishTime = millisUntilFinished;
                    String s = TimeUtils.formatTimeString(String.valueOf(millisUntilFinished));
                    // Needs at least three colon-separated fields, in hour, minute, second order.
                    String[] spt = s.split(":");
                    setTitleHour(spt[0]);
                    setTitleMinute(spt[1]);
                    setTitleSecond(spt[2]);
                }

                @Override
                public void onFinish() {
                    setTitleHour("00");
                    setTitleMinute("00");
                    setTitleSecond("00");
                    if(refreshTabListener != null){
                        refreshTabListener.onComplete();
                    }
                }

            }.start();
        } else {
            // Blank or zero input collapses the row but does not cancel a timer that is already
            // running.
            itemView.getLayoutParams().height = 1;
            bgLl.setVisibility(View.GONE);
        }
    }

    public int getTimerHeight(){
        // Row height while the countdown shows, obtained by scaling 53 through
        // DeviceUtils.scaleToScreen.
        return DeviceUtils.scaleToScreen(53);
    }

    public void setTitleHour(String title){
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

    public void cancelTimer() {
        if (timer != null) {
            timer.cancel();
            refreshTabListener = null;
        }
    }

    public long getFinishTimeLong() {
        return finishTime;
    }

    public void setRefreshTabListener(CompleteListener refreshTabListener) {
        this.refreshTabListener = refreshTabListener;
    }
}
