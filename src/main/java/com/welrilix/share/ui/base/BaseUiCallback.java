package com.welrilix.share.ui.base;

import androidx.fragment.app.Fragment;

/**
 * A page of a tabbed screen. common.NavItem pairs one with its tab name, and the tab adapters hand it
 * to the fragment manager as the page's fragment.
 */
public abstract class BaseUiCallback extends Fragment {
}
