/*
 * SmartRefreshLayout that builds its own RecyclerView as content, uses a ClassicsHeader, and
 * forwards refresh and load-more events to one OnLoadListener. The adapter and layout manager are
 * set on the inner RecyclerView and also kept in fields, which the scroll callback and hasData
 * read. Each scroll step reports the first visible position and the vertical delta to an
 * OnToUpListener.
 */
package com.welrilix.share.view.refresh;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

public class RefreshRecycleView extends SmartRefreshLayout {

    protected RecyclerView recyclerView;
    protected RecyclerView.Adapter adapter;
    protected LinearLayoutManager layoutManager;

    public RefreshRecycleView(Context context) {
        this(context, null);
    }

    public RefreshRecycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public void setLayoutManager(LinearLayoutManager lm) {
        this.layoutManager = lm;
        // recyclerView is created in the constructor, so this null check only matters if a
        // subclass's initView leaves it unset.
        if (recyclerView != null) {
            recyclerView.setLayoutManager(lm);
        }
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        this.adapter = adapter;
        if (recyclerView != null) {
            recyclerView.setAdapter(adapter);
        }
    }


    public void setScrollListener(RecyclerView.OnScrollListener listener) {
        if (recyclerView != null) {
            // Each call adds another listener instead of replacing an earlier one.
            recyclerView.addOnScrollListener(listener);
        }

    }

    public void setContentPadding(int left, int top, int right, int bottom) {
        if (recyclerView != null) {
            recyclerView.setPadding(left, top, right, bottom);
            // Turning off clipping lets items scroll through the padded area instead of being cut
            // at the padding edge.
            recyclerView.setClipToPadding(false);
        }
    }

    protected void initView() {
        recyclerView = new RecyclerView(getContext());


        addView(recyclerView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        // onFinishInflate normally runs after XML inflation. Calling it after adding the
        // RecyclerView in code lets SmartRefreshLayout process that child as it would an inflated
        // one.
        onFinishInflate();

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView rv, int x, int y) {
                super.onScrolled(rv, x, y);
                if (layoutManager != null) {
                    if (toUpListener != null) {
                        int firstVisiblePos = layoutManager.findFirstVisibleItemPosition();
                        // -1 means no item is visible, as with an empty adapter, and it is not
                        // reported.
                        if (firstVisiblePos > -1) {
                            toUpListener.onToUp(firstVisiblePos, y);
                        }
                    }
                }
            }
        });

        setRefreshHeader((RefreshHeader) new ClassicsHeader(getContext()));
        setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout pt) {
                if (loadListener != null) {
                    loadListener.onLoadMore();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout pt) {
                if (loadListener != null) {
                    loadListener.onRefresh();
                }
            }
        });
    }

    private OnToUpListener toUpListener;

    public void scrollToTop() {
        // Jumps to the top without animation.
        recyclerView.scrollToPosition(0);
    }

    public boolean hasData() {
        // A BaseRecycleAdapter answers from its item list, other adapters answer from
        // getItemCount, and no adapter counts as empty.
        if (adapter != null) {
            if (adapter instanceof BaseRecycleAdapter){
                return ((BaseRecycleAdapter) adapter).hasItems();
            }
            return adapter.getItemCount() > 0;
        }
        return false;
    }


    private OnLoadListener loadListener;

    public interface OnLoadListener {
        void onRefresh();

        void onLoadMore();
    }

    public void setOnLoadListener(OnLoadListener listener) {
        // Only one load listener is held. A later call replaces it, and events that arrive while
        // it is null are dropped.
        this.loadListener = listener;
    }

    public interface OnToUpListener {
        void onToUp(int positon, int add);
    }

    public void setOnToUpListener(OnToUpListener listener) {
        this.toUpListener = listener;
    }


}
