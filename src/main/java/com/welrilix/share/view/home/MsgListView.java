/*
 * A paged message list for one category. It owns a RefreshDataLayout with its adapter and a
 * MsgPresenter, and tracks the current page. Every request goes through initView, which asks the
 * presenter for the category's current page. Pull-to-refresh first resets page to 1, and load-more
 * first increments it. Results arrive in onMsgLoaded or onError, and both of them end the refresh
 * state.
 */
package com.welrilix.share.view.home;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welrilix.share.adapter.MsgListRvAdapter;
import com.welrilix.share.bean.star.MsgBean;
import com.welrilix.share.bean.star.MsgCategoryBean;
import com.welrilix.share.contract.UserContract;
import com.welrilix.share.presenter.MsgPresenter;
import com.welrilix.share.view.base.BaseFrameLayout;
import com.welrilix.share.view.refresh.RefreshDataLayout;

import java.util.List;

public class MsgListView extends BaseFrameLayout<MsgPresenter> implements UserContract.MsgView {

    /**
     * One-based page number. It changes before each request so the result callback knows whether
     * to replace the list or append to it.
     */
    private int page = 1;
    private RefreshDataLayout refreshLayout;
    private MsgListRvAdapter adapter;

    private MsgCategoryBean category;

    public MsgListView(@NonNull Context context, MsgCategoryBean category) {
        super(context);
        this.category = category;
        // Issues the first request, for page 1, once category has been stored.
        initView();
    }

    @Override
    protected void initData() {
        setPresenter(new MsgPresenter());
        adapter = new MsgListRvAdapter();
        refreshLayout = new RefreshDataLayout(getContext());
        refreshLayout.setAdapter(adapter);
        refreshLayout.setLayoutManager(new LinearLayoutManager(getContext()));
        refreshLayout.setOnDataListener(new RefreshDataLayout.OnDataListener() {
            @Override
            public void onLoadMore() {
                // Advances before the request is made; onError steps it back if that page fails.
                page++;
                initView();
            }

            @Override
            public void onRefresh() {
                page = 1;
                initView();
            }
        });
        addView(refreshLayout);
    }

    @Override
    protected void initView() {
        // With a null category no request is made, and the list stays as it is.
        if (category != null) presenter.loadMsgs(category.getId(), page);
    }

    @Override
    public void onError(int errorCode, String message) {
        super.onError(errorCode, message);
        // Ends the refresh state with the error message; a failed later page is stepped back so it is requested again.
        if (page > 1) page--;
        refreshLayout.finishRefresh(message);
    }

    @Override
    public void onMsgLoaded(String categoryId, List<MsgBean> messages) {
        // A null list leaves the adapter unchanged, but the refresh state is still ended below.
        if (null != adapter && messages != null) {
            // Page 1 replaces the list and later pages append. For example, a load-more for page 3
            // that returns 7 items adds them after the existing ones, and because 7 is below 20
            // the over flag is set.
            if (page == 1) {
                adapter.setItems(messages);
            } else {
                adapter.addItems(messages);
            }
            // A page shorter than 20 items means there is nothing more to load
            refreshLayout.setOverFlag(messages.size() < 20);
        }
        refreshLayout.finishRefreshDefault();
    }
}
