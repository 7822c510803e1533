/*
 * Pager adapter over fragments and titles, in the order they were added. It records the
 * FragmentManager tag of each page it instantiates and can write those tags into a Bundle. After
 * restoreState, getItem prefers fragments the manager still holds under the saved tags.
 * removeAllFragments removes the tagged fragments from the manager and clears the lists.
 */
package com.welrilix.share.common;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TabFragmentAdapter extends androidx.fragment.app.FragmentPagerAdapter {
	private final androidx.fragment.app.FragmentManager fragmentManager;
	private final List<Fragment> fragments = new ArrayList<>();
	/**
	 * Maps position to tag and fills as pages are instantiated. Only these positions are saved or
	 * removed.
	 */
	private final Map<Integer, String> fragmentTags = new HashMap<>();
	private final List<CharSequence> titles = new ArrayList<>();
	/**
	 * Tags from an earlier saveState, keyed by savedStateKey. It stays empty until restoreState is
	 * given a bundle.
	 */
	private Bundle savedState = new Bundle();

	public TabFragmentAdapter(androidx.fragment.app.FragmentManager fm) {
		super(fm);
		this.fragmentManager = fm;
	}

	/**
	 * For example, position 2 gives "com.welrilix.share.common.TabFragmentAdapter:2".
	 */
	private static String savedStateKey(int position) {
		return TabFragmentAdapter.class.getName() + ":" + position;
	}

	@Override
	public int getCount() {
		return this.fragments.size();
	}

	@Override
	public Fragment getItem(int position) {
		String tag = this.savedState.getString(savedStateKey(position));
		if (!TextUtils.isEmpty(tag)) {
			Fragment fragment = this.fragmentManager.findFragmentByTag(tag);
			// If the fragment for a saved tag is gone, this falls back to the fragment added at
			// this position.
			return fragment == null ? fragments.get(position) : fragment;
		}
		return this.fragments.get(position);
	}

	@Override
	public CharSequence getPageTitle(int position) {
		return this.titles.get(position);
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		Fragment fragment = (Fragment) super.instantiateItem(container, position);
		this.fragmentTags.put(position, fragment.getTag());
		return fragment;
	}

	public void addFragment(CharSequence title, Fragment fragment) {
		this.titles.add(title);
		this.fragments.add(fragment);
	}

	public void restoreState(Bundle savedState) {
		// A null bundle resets to empty, so getItem then uses only the added fragments.
		this.savedState = savedState == null ? new Bundle() : savedState;
	}

	public void saveState(Bundle outState) {
		for (Map.Entry<Integer, String> entry : this.fragmentTags.entrySet()) {
			outState.putString(savedStateKey(entry.getKey()), entry.getValue());
		}
	}


	/**
	 * 移除所有fragment
	 */
	public void removeAllFragments() {
		for (Map.Entry<Integer, String> entry : this.fragmentTags.entrySet()) {
			String fTag = entry.getValue();
			if (!TextUtils.isEmpty(fTag)) {
				Fragment fragment = this.fragmentManager.findFragmentByTag(fTag);
				if (fragment != null) {
					this.fragmentManager.beginTransaction()
							.remove(fragment)
							.commitNowAllowingStateLoss();
				}
			}
		}
		titles.clear();
		fragments.clear();
		fragmentTags.clear();
	}

}
