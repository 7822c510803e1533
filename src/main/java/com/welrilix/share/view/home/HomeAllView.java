/*
 * Builds the home "all" tab: a refreshable RecyclerView fed by HomeAllAdapter, plus a draggable
 * banner that docks while the list scrolls. A full load asks the presenter for top banners, middle
 * banners, the category grid, today's ranking and one page of channel goods. The first four
 * answers each set a flag, and the refresh indicator is finished once all four have arrived or any
 * request fails. Goods pages arrive separately through showGoodsList, which replaces the list on
 * page 1 and appends later pages. A tab selected in the adapter switches the goods type and
 * reloads from page 1.
 */
package com.welrilix.share.view.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welrilix.share.R;
import com.welrilix.share.adapter.HomeAllAdapter;
import com.welrilix.share.bean.star.BannerBean;
import com.welrilix.share.bean.star.HomeAllViewBannerListBean;
import com.welrilix.share.bean.star.HomeCategoryBean;
import com.welrilix.share.bean.star.StarGoodsBean;
import com.welrilix.share.contract.HomeContract;
import com.welrilix.share.presenter.HomePresenter;
import com.welrilix.share.utils.Logger;
import com.welrilix.share.view.DragView;
import com.welrilix.share.view.base.BaseFrameLayout;
import com.welrilix.share.view.refresh.RefreshDataLayout;

import java.util.List;

public class HomeAllView extends BaseFrameLayout<HomePresenter>
        implements HomeContract.HomeAllViewContract {
    private RefreshDataLayout refreshLayout;
    private HomeAllAdapter adapter;
    private DragView dragView;

    /**
     * Page of channel goods last requested; 1 means the next goods response replaces the list
     * instead of appending.
     */
    private int pageNum;
    /**
     * One flag per header section: set when that section's response arrives, even if its data is
     * null, and reset at the start of each full load.
     */
    private boolean bannerLoaded = false;
    private boolean midBannerLoaded = false;
    private boolean gridLoaded = false;
    private boolean rankingLoaded = false;
    /**
     * Channel type sent with every goods request; a tab switch sets it to the adapter's tab
     * position.
     */
    private int type;

    public HomeAllView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void initData() {
        // Set here, not by field initialisers: the base constructor calls initView before those run.
        pageNum = 1;
        type = 2;
        // Inflated without a parent and then added at match-parent size, so the layout root's own
        // params are not used.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.home_all_view, null);
        addView(view, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        refreshLayout = (RefreshDataLayout) view.findViewById(R.id.content_rl);
        dragView = view.findViewById(R.id.br_banner_layout);
        adapter = new HomeAllAdapter();
        // A tab tap reloads only the goods; the header sections keep their current data.
        adapter.setTabSelectListener(new HomeTabViewHolder.TabSelectListener() {
            @Override
            public void onTabSelected(int position) {
                switchType(position);
            }
        });
        refreshLayout.setLayoutManager(new LinearLayoutManager(getContext()));
        refreshLayout.setAdapter(adapter);
        // 监听RecyclerView滚动
        refreshLayout.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Only the idle state lets the banner leave its docked position; dragging or
                // settling keeps it docked.
                if (newState == RecyclerView.SCROLL_STATE_IDLE){
                    dragView.setDocked(false);
                } else {
                    // 如果是滚动则停靠banner
                    dragView.setDocked(true);
                }
            }
        });
        refreshLayout.setOnDataListener(new RefreshDataLayout.OnDataListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh restarts at page 1 and reloads every section, not only the
                // goods.
                pageNum = 1;
                initView();
            }

            @Override
            public void onLoadMore() {
                // Incremented before the request; onLoadFailed steps it back if this page fails.
                pageNum++;
                presenter.loadChannelGoods(type, pageNum);
            }
        });
        // 准备就绪
        setPresenter(new HomePresenter());
    }

    private void switchType(int position){
        // The new type's list starts over, so the next goods response replaces the list rather
        // than appending to it.
        pageNum = 1;
        type = position;
        Logger.debug("type>>>>"+position);
        presenter.loadChannelGoods(type, pageNum);
    }

    @Override
    protected void initView() {
        // Flags are cleared before the requests go out, so checkAllLoaded waits for this round's
        // four answers.
        resetLoadedFlags();
        // 加载数据
        presenter.loadBannerList();
        presenter.loadMidBannerList();
        presenter.loadTopCategories();
        presenter.loadTodayRanking();
        presenter.loadChannelGoods(type, pageNum);
    }

    private void resetLoadedFlags(){
        bannerLoaded = false;
        midBannerLoaded = false;
        gridLoaded = false;
        rankingLoaded = false;
    }

    /**
     * 顶部滚动条
     *
     * @param bean 滚动条bean
     */
    @Override
    public void setBannerList(HomeAllViewBannerListBean bean) {
        bannerLoaded = true;
        // The flag is set before the null check, so an empty response still counts as loaded; the
        // other section setters follow the same order.
        if (adapter != null && bean != null) {
            adapter.setHeadList(bean.getHead_list());
            adapter.setCenterList(bean.getCenter_list());
        }
        checkAllLoaded();
    }

    /**
     * 中部的滚动条
     *
     * @param list 中部的滚动条列表
     */
    @Override
    public void setMidBannerList(List<BannerBean> list) {
        midBannerLoaded = true;
        if (adapter != null && list != null) {
            adapter.setMidBannerList(list);
        }
        checkAllLoaded();
    }

    /**
     * 推荐分类   渠道分类
     *
     * @param list 分类列表
     */
    @Override
    public void setGridData(List<HomeCategoryBean> list) {
        gridLoaded = true;
        if (adapter != null && list != null) {
            adapter.setGridList(list);
        }
        checkAllLoaded();
    }

    /**
     * 商品列表
     *
     * @param type  代表的是顶部标签  所选的类型
     * @param list 商品列表
     */
    @Override
    public void showGoodsList(int type, List<StarGoodsBean> list) {
        // Whether to replace or append is decided by the pageNum field, not by the type argument.
        if (adapter != null && list != null) {
            if (pageNum == 1) {
                adapter.replaceItems(list);

            } else {
                adapter.appendItems(list);
            }
            // A page shorter than 20, e.g. 13 items, marks the end so load-more stops; a full 20
            // keeps load-more enabled.
            refreshLayout.setOverFlag(list.size() < 20);
        }
        // Runs even for a null list, so the refresh or load-more indicator always stops.
        refreshLayout.finishRefreshDefault();
    }

    /**
     * 今日排行榜
     *
     * @param list 排行榜列表
     */
    @Override
    public void setTodayRankingData(List<StarGoodsBean> list) {
        rankingLoaded = true;
        if (adapter != null && list != null) {
            adapter.setRankingList(list);
        }
        checkAllLoaded();
    }

    /**
     * 数据加载完成
     */
    private void checkAllLoaded() {
        Logger.debug("allview>>>checkall" + bannerLoaded + ">>>" + midBannerLoaded + ">>>" + gridLoaded + ">>>" + rankingLoaded);
        // The header refresh completes only after all four sections have answered; goods responses
        // take no part in this check.
        if (bannerLoaded && midBannerLoaded && gridLoaded && rankingLoaded) {
            Logger.debug("allview>>>checkall");
            notifyRefresh();
        }
    }

    /**
     * 通知刷新数据
     */
    private void notifyRefresh() {
        Logger.debug("notifyRefresh>>>");
        refreshLayout.finishRefreshDefault();
        // Scrolling to the top only on page 1 keeps the reader's place when a later page is
        // involved.
        if (pageNum == 1) {
            refreshLayout.scrollToTop();
        }
    }

    @Override
    public void onLoadFailed(int code, String message) {
        super.onLoadFailed(code, message);
        Logger.debug("showError>>>" + message);
        // Called before pageNum is stepped back, so a failed later page does not scroll the list
        // to the top.
        notifyRefresh();
        // Only load-more requests run past page 1, so step back to let a retry ask for the same page.
        if (pageNum > 1) {
            pageNum--;
        }
    }

    @Override
    public void onLoginStatusChanged(boolean login) {
        super.onLoginStatusChanged(login);
    }
}
