/*
 * Connects a FlashsaleTimerItem's package-visible view fields to the views found by id in a source
 * view, and clears them again on unbind. Each lookup throws if its id is missing or the view has
 * the wrong type, so the layout must contain all five ids.
 */
package com.welrilix.share.view.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrilix.share.R;

/**
 * 限时抢购时间条目
 */

public class FlashsaleTimerItem_ViewBinding implements Unbinder {
    private FlashsaleTimerItem target;

    @UiThread
    public FlashsaleTimerItem_ViewBinding(FlashsaleTimerItem target) {
        // Searches the item itself, which works because the item inflates its layout into itself.
        this(target, target);
    }

    @UiThread
    public FlashsaleTimerItem_ViewBinding(FlashsaleTimerItem target, View source) {
        this.target = target;

        target.titleTv = Utils.findRequiredViewAsType(source, R.id.view_flashsale_timer_item_titleTv, "field 'titleTv'", TextView.class);
        target.hourTv = Utils.findRequiredViewAsType(source, R.id.view_flashsale_timer_item_hour, "field 'hourTv'", TextView.class);
        target.minuteTv = Utils.findRequiredViewAsType(source, R.id.view_flashsale_timer_item_minute, "field 'minuteTv'", TextView.class);
        target.secondTv = Utils.findRequiredViewAsType(source, R.id.view_flashsale_timer_item_second, "field 'secondTv'", TextView.class);
        target.bgLl = Utils.findRequiredViewAsType(source, R.id.view_flashsale_timer_item_bgLl, "field 'bgLl'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FlashsaleTimerItem target = this.target;
        // Unbinding is one-shot: a second call throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleTv = null;
        target.hourTv = null;
        target.minuteTv = null;
        target.secondTv = null;
        target.bgLl = null;
    }
}
