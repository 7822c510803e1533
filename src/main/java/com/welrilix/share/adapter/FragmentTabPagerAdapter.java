/*
 * Serves a list of fragments and titles to a ViewPager and keeps them findable across state
 * saving. instantiateItem records the tag the FragmentManager gave each page's fragment, saveState
 * writes those tags into a bundle, and restoreState reads such a bundle back. getItem then prefers
 * the fragment still registered under a restored tag over the one in the list. restoreState has to
 * run before pages are instantiated, or getItem will not see the restored tags.
 */
package com.welrilix.share.adapter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FragmentTabPagerAdapter extends FragmentPagerAdapter {

	private final FragmentManager fragmentManager;
	private List<Fragment> fragments = new ArrayList<>();
	/**
	 * Maps each position to its tag. It is filled only for pages that have been instantiated, and
	 * saveState and removeAllFragments read it.
	 */
	private Map<Integer, String> fragmentTags = new HashMap<>();
	private List<CharSequence> titles = new ArrayList<>();
	private Bundle stateArgs = new Bundle();

	public FragmentTabPagerAdapter(FragmentManager fm) {
		super(fm);
		fragmentManager = fm;
	}

	/**
	 * Position 2 gives "com.welrilix.share.adapter.FragmentTabPagerAdapter:2". It is used as the key
	 * for saving and restoring tags.
	 */
	private static String makeFragmentTag(int position) {
		return FragmentTabPagerAdapter.class.getName() + ":" + position;
	}

	/**
	 * Counts the fragments. addFragment adds a title with each one, so titles.get stays in range.
	 */
	public int getCount() {
		return fragments.size();
	}

	@Override
	public Fragment getItem(int position) {
		String tag = stateArgs.getString(makeFragmentTag(position));
		if (!TextUtils.isEmpty(tag)) {
			Fragment fragment = fragmentManager.findFragmentByTag(tag);
			// A restored tag with no fragment behind it falls back to the list entry.
			if (fragment == null)
				return fragments.get(position);
			return fragment;
		}
		return fragments.get(position);
	}

	@Override
	public CharSequence getPageTitle(int position) {
		return titles.get(position);
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		Fragment fragment = (Fragment) super.instantiateItem(container, position);
		fragmentTags.put(position, fragment.getTag());
		return fragment;
	}

	public void addFragment(CharSequence title, Fragment fragment) {
		titles.add(title);
		fragments.add(fragment);
	}

	public void restoreState(Bundle args) {
		// A null bundle is replaced by an empty one, so getItem() can always read from stateArgs.
		stateArgs = args != null ? args : new Bundle();
	}

	public void saveState(Bundle outState) {
		for (Map.Entry<Integer, String> entry : fragmentTags.entrySet()) {
			outState.putString(makeFragmentTag(entry.getKey()), entry.getValue());
		}
	}

	public void removeAllFragments() {
		for (Map.Entry<Integer, String> entry : fragmentTags.entrySet()) {
			String fragmentTag = entry.getValue();
			if (!TextUtils.isEmpty(fragmentTag)) {
				// Each fragment still found under its recorded tag goes through fragmentManager's
				// beginTransaction().remove(fragment).commitNowAllowingStateLoss() chain. After that, all three collections are cleared.
				Fragment fragment = fragmentManager.findFragmentByTag(fragmentTag);
				if (fragment != null) {
					fragmentManager.beginTransaction().remove(fragment).commitNowAllowingStateLoss();
				}
			}
		}
		titles.clear();
		fragments.clear();
		fragmentTags.clear();
	}
}
