/*
 * Binds InviteActivity's views by id, casting each to its declared field type, and attaches click
 * listeners that forward to the activity's onClick. Every view wired for clicks is also kept in a
 * field here so that unbind can detach its listener. Unbind clears the activity's view fields and
 * these references, after which the binding cannot be used again.
 */
package com.welrilix.share.ui;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrilix.share.R;
import com.welrilix.share.view.FailInfoLayout;

public class InviteActivity_ViewBinding implements Unbinder {
	/**
	 * Set to null by unbind; a null target marks the binding as already cleared.
	 */
	private InviteActivity target;

	/**
	 * References to the clickable views are kept only so unbind can remove their listeners.
	 */
	private View downloadTvView;
	private View shareTvView;
	private View failureIvView;
	private View finnishIvView;

	@UiThread
	public InviteActivity_ViewBinding(InviteActivity target) {
		// Looks views up from the whole window's decor view.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public InviteActivity_ViewBinding(final InviteActivity target, View source) {
		this.target = target;

		View view;
		// The required-view lookups throw with the quoted field description when the id is missing
		// from the layout or has the wrong type.
		target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
		view = Utils.findRequiredView(source, R.id.download_tv, "field 'downloadTv' and method 'onClick'");
		target.downloadTv = Utils.castView(view, R.id.download_tv, "field 'downloadTv'", TextView.class);
		downloadTvView = view;
		// ButterKnife's debouncing listener drops a repeat click that arrives before the earlier
		// one has been handled, then calls the activity.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.share_tv, "field 'shareTv' and method 'onClick'");
		target.shareTv = Utils.castView(view, R.id.share_tv, "field 'shareTv'", TextView.class);
		shareTvView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.failure_iv, "field 'failureIv' and method 'onClick'");
		target.failureIv = Utils.castView(view, R.id.failure_iv, "field 'failureIv'", FailInfoLayout.class);
		failureIvView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		target.mTitleBalRl = Utils.findRequiredViewAsType(source, R.id.titlebar_rl, "field 'mTitleBalRl'", RelativeLayout.class);
		target.shareModelView = Utils.findRequiredViewAsType(source, R.id.share_model_view, "field 'shareModelView'", RelativeLayout.class);
		// The close button has no field in the activity, only a click listener, so just its view
		// is kept here.
		view = Utils.findRequiredView(source, R.id.finnish_iv, "method 'onClick'");
		finnishIvView = view;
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
		InviteActivity target = this.target;
		// Calling unbind a second time fails here because the target was cleared on the first
		// call.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.viewPager = null;
		target.downloadTv = null;
		target.shareTv = null;
		target.failureIv = null;
		target.mTitleBalRl = null;
		target.shareModelView = null;

		// Removing the listeners drops the anonymous classes that hold the activity.
		downloadTvView.setOnClickListener(null);
		downloadTvView = null;
		shareTvView.setOnClickListener(null);
		shareTvView = null;
		failureIvView.setOnClickListener(null);
		failureIvView = null;
		finnishIvView.setOnClickListener(null);
		finnishIvView = null;
	}
}
