/*
 * Assigns the holder's five countdown view fields by id from the given source view and nulls them
 * all on unbind. A lookup throws if its id is absent or the view has another type. Only the
 * two-argument constructor exists, so the caller must supply the row view to search.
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
 * 限時搶購
 */

public class FlashsaleTimerViewHolder_ViewBinding implements Unbinder {
    private FlashsaleTimerViewHolder target;

    @UiThread
    public FlashsaleTimerViewHolder_ViewBinding(FlashsaleTimerViewHolder target, View source) {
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
        FlashsaleTimerViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind call throw IllegalStateException instead of
        // repeating the nulling.
        this.target = null;

        target.titleTv = null;
        target.hourTv = null;
        target.minuteTv = null;
        target.secondTv = null;
        target.bgLl = null;
    }
}
