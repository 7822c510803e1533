/*
 * Binds HomeFragment's views from a given source view and sends five clickable views to its
 * onClick. Each of those views is wrapped in a DebouncingOnClickListener. The clickable views are
 * kept in fields so unbind() can detach their listeners and null every fragment field once.
 */
package com.welrilix.share.ui.home;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.welrilix.share.R;
import com.welrilix.share.view.FailInfoLayout;

public class HomeFragment_ViewBinding implements Unbinder {
    private HomeFragment target;

    /**
     * Kept only so unbind() can remove the click listener from each of these views.
     */
    private View topSearchLayoutView;
    private View testTvView;
    private View linkIvView;
    private View inviteIvView;
    private View msgIvView;

    @UiThread
    public HomeFragment_ViewBinding(final HomeFragment target, View source) {
        this.target = target;

        View view;
        target.topLayout = Utils.findRequiredView(source, R.id.top_layout, "field 'topLayout'");
        target.categoryXtl = Utils.findRequiredViewAsType(source, R.id.category_xtl, "field 'categoryXtl'", XTabLayout.class);
        target.contentVp = Utils.findRequiredViewAsType(source, R.id.content_vp, "field 'contentVp'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.top_search_layout, "field 'topSearchLayout' and method 'onClick'");
        // The same view is looked up once and then cast for the field, and also used for the click
        // listener.
        target.topSearchLayout = Utils.castView(view, R.id.top_search_layout, "field 'topSearchLayout'", FrameLayout.class);
        topSearchLayoutView = view;
        // The debouncing wrapper passes clicks to the fragment's single onClick, whose switch on
        // the view id chooses the action.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.topSearchKeyTv = Utils.findRequiredViewAsType(source, R.id.top_search_key_tv, "field 'topSearchKeyTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.test_tv, "field 'testTv' and method 'onClick'");
        target.testTv = Utils.castView(view, R.id.test_tv, "field 'testTv'", TextView.class);
        testTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.failView = Utils.findRequiredViewAsType(source, R.id.fail_view, "field 'failView'", FailInfoLayout.class);
        target.categoryLayout = Utils.findRequiredViewAsType(source, R.id.category_layout, "field 'categoryLayout'", LinearLayout.class);
        // The link, invite and message icons have no field in the fragment. They are bound only to
        // get a click listener.
        view = Utils.findRequiredView(source, R.id.link_iv, "method 'onClick'");
        linkIvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.invite_bottom_iv, "method 'onClick'");
        inviteIvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.msg_iv, "method 'onClick'");
        msgIvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.topLayout = null;
        target.categoryXtl = null;
        target.contentVp = null;
        target.topSearchLayout = null;
        target.topSearchKeyTv = null;
        target.testTv = null;
        target.failView = null;
        target.categoryLayout = null;

        topSearchLayoutView.setOnClickListener(null);
        topSearchLayoutView = null;
        testTvView.setOnClickListener(null);
        testTvView = null;
        linkIvView.setOnClickListener(null);
        linkIvView = null;
        inviteIvView.setOnClickListener(null);
        inviteIvView = null;
        msgIvView.setOnClickListener(null);
        msgIvView = null;
    }
}
