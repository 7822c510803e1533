/*
 * Binds AllFansActivity's six view fields by id and forwards back button clicks to its onClick.
 * The one-argument constructor searches the window's decor view, and the two-argument one searches
 * source. A view that is missing or not of the expected type throws, with the quoted description
 * in the message. The back button is looked up once and serves both the backIv field and the click
 * listener. It is kept in backView so unbind can detach that listener.
 */
package com.welrilix.share.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.welrilix.share.R;

public class AllFansActivity_ViewBinding implements Unbinder {
    private AllFansActivity target;

    private View backView;

    @UiThread
    public AllFansActivity_ViewBinding(AllFansActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AllFansActivity_ViewBinding(final AllFansActivity target, View source) {
        this.target = target;

        View view;
        target.topLayout = Utils.findRequiredView(source, R.id.top_layout, "field 'topLayout'");
        target.categoryXtl = Utils.findRequiredViewAsType(source, R.id.category_xtl, "field 'categoryXtl'", XTabLayout.class);
        target.contentVp = Utils.findRequiredViewAsType(source, R.id.content_vp, "field 'contentVp'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onClick'");
        // castView type-checks the view already found instead of looking it up a second time.
        target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        target.phoneNumTv = Utils.findRequiredViewAsType(source, R.id.phone_num_tv, "field 'phoneNumTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AllFansActivity target = this.target;
        // Guards against a second unbind; the first one sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topLayout = null;
        target.categoryXtl = null;
        target.contentVp = null;
        target.backIv = null;
        target.titleTv = null;
        target.phoneNumTv = null;

        // Detaching the listener drops its hold on the activity, and clearing backView releases
        // the view.
        backView.setOnClickListener(null);
        backView = null;
    }
}
