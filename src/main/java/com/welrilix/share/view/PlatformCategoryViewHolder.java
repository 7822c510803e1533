package com.welrilix.share.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.androidkun.xtablayout.XTabLayout;
import com.welrilix.share.bean.star.PlatformCategoryBean;

import java.util.List;

/**
 * Category tab row inside a platform goods list. The tabs are built from the platform's
 * categories; a selected tab is reported to the listener given at creation.
 */
public class PlatformCategoryViewHolder extends RecyclerView.ViewHolder {

    /**
     * Assigned by PlatformCategoryViewHolder_ViewBinding from R.id.category_xtl.
     */
    XTabLayout categoryXtl;

    private List<PlatformCategoryBean> categories;
    private int selectedTab;

    public PlatformCategoryViewHolder(View itemView, XTabLayout.OnTabSelectedListener listener) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        if (listener != null) {
            categoryXtl.addOnTabSelectedListener(listener);
        }
    }

    /**
     * Builds one tab per category. The same list bound again keeps the tabs and the selected one,
     * so a rebind after the goods change does not jump back to the first tab.
     */
    public void setData(List<PlatformCategoryBean> categories) {
        if (categories == null || (categories == this.categories && categoryXtl.getTabAt(categories.size() - 1) != null)) {
            return;
        }
        this.categories = categories;
        categoryXtl.removeAllTabs();
        for (PlatformCategoryBean category : categories) {
            categoryXtl.addTab(categoryXtl.newTab().setText(category.getName()), false);
        }
        setSelectedTab(selectedTab);
    }

    public void bind(List<PlatformCategoryBean> categories) {
        setData(categories);
    }

    public void setSelectedTab(int position) {
        selectedTab = position;
        XTabLayout.Tab tab = categoryXtl.getTabAt(position);
        if (tab != null && categoryXtl.getSelectedTabPosition() != position) {
            tab.select();
        }
    }
}
