/*
 * Frame that stacks a pull-to-refresh list, a bottom-right tool view with back-to-top and home
 * buttons, and a full-size failure panel drawn above both. Pull-to-refresh and load-more events
 * from RefreshRecycleView pass through this layout to an OnDataListener. Scroll events reach an
 * OnFirstPosListener with the first visible position. Callers finish each load with finishRefresh,
 * which stops both animations and shows the failure panel only when the adapter reports no items.
 */
package com.welrilix.share.view.refresh;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welrilix.share.MainActivity;
import com.welrilix.share.R;
import com.welrilix.share.view.FailInfoLayout;

public class RefreshDataLayout extends FrameLayout {

    private RefreshRecycleView refreshRecycleView;
    private FailInfoLayout failInfoLayout;
    private OnDataListener dataListener;
    private ImageView toTopImage,toHomeImage;

    public RefreshDataLayout(@NonNull Context context) {
        this(context, null);
    }

    public RefreshDataLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    private void initViews() {
        setBackgroundColor(Color.parseColor("#F5F5F5"));
        refreshRecycleView = new RefreshRecycleView(getContext());
        addView(refreshRecycleView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

        // Inflated without a parent, so its root layout params are replaced by the ones built
        // below. The margins are in pixels.
        View v = LayoutInflater.from(getContext()).inflate(R.layout.item_refresh_tool, null);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.BOTTOM | Gravity.RIGHT;
        lp.rightMargin=20;
        lp.bottomMargin=20;
        v.setLayoutParams(lp);
        addView(v);
        toHomeImage = v.findViewById(R.id.to_home_iv);
        toTopImage = v.findViewById(R.id.to_top_iv);
        // Added last so that, when shown, it covers the list and the tool buttons.
        failInfoLayout = new FailInfoLayout(getContext());
        addView(failInfoLayout, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        // Listeners are attached only after every child exists, since they reference all of them.
        setListeners();
    }

    public void setHomeShowStatus(boolean status){
        toHomeImage.setVisibility(GONE);

    }

    private OnFirstPosListener firstPosListener;

    private void setListeners() {
        refreshRecycleView.setOnToUpListener(new RefreshRecycleView.OnToUpListener() {
            @Override
            public void onToUp(int positon, int add) {
                if (firstPosListener != null) {
                    firstPosListener.onFirstPosChanged(positon, add);
                }
            }
        });

        failInfoLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on the failure panel hides it and asks the data listener to reload.
                failInfoLayout.setShow(false);


                if (dataListener != null) {
                    dataListener.onRefresh();
                }
            }
        });

        toTopImage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                refreshRecycleView.scrollToTop();
            }
        });

        toHomeImage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity.start(getContext());
            }
        });
    }

    /**
     * Only scrolls back to position 0; it starts no data load.
     */
    public void refresh() {
        if (refreshRecycleView != null) {
            refreshRecycleView.scrollToTop();

        }
    }

    public void setFailInfo(String info) {
        // A null info throws here. Messages containing 无法查看 get ic_school_fail, and all others get
        // ic_fail_default.
        if (info.contains("无法查看")) {
            failInfoLayout.setImageRes(R.drawable.ic_school_fail);
        } else {
            failInfoLayout.setImageRes(R.drawable.ic_fail_default);
        }
        failInfoLayout.setText(info);
    }

    public void setFailImg(int img) {
        failInfoLayout.setImageRes(img);
    }

    public void setHeaderView(View view) {

    }

    /**
     * RefreshRecycleView keeps this adapter so it can answer hasData in finishRefresh.
     */
    public void setAdapter(RecyclerView.Adapter adapter) {
        refreshRecycleView.setAdapter(adapter);
    }

    /**
     * A LinearLayoutManager is required because first-position reporting calls
     * findFirstVisibleItemPosition.
     */
    public void setLayoutManager(LinearLayoutManager lm) {
        refreshRecycleView.setLayoutManager(lm);
    }

    public void setOnDataListener(final OnDataListener listener) {
        this.dataListener = listener;
        // Registers the forwarding hooks on the list. Until this call, pull and load-more events
        // reach no listener here.
        refreshRecycleView.setOnLoadListener(new RefreshRecycleView.OnLoadListener() {
            @Override
            public void onRefresh() {
                // a refresh clears the "no more data" state
                setOverFlag(false);

                if (dataListener != null) {
                    dataListener.onRefresh();
                }
            }

            @Override
            public void onLoadMore() {
                if (dataListener != null) {
                    dataListener.onLoadMore();
                }
            }
        });
    }

    public void setOnFirstPosListener(OnFirstPosListener listener) {
        this.firstPosListener = listener;
    }


    public void finishRefresh(String info) {
        refreshRecycleView.finishRefresh();
        refreshRecycleView.finishLoadMore();
        // An empty info keeps the panel's previous text, so finishRefreshDefault, which passes "",
        // only toggles visibility.
        if (!TextUtils.isEmpty(info)) {
            failInfoLayout.setText(info);
        }
        // With a BaseRecycleAdapter this checks its item list. For example, a refresh that returns
        // no rows leaves the panel visible over the empty list.
        failInfoLayout.setShow(!refreshRecycleView.hasData());
    }

    public void setRefreshEnable(boolean enable) {
        refreshRecycleView.setEnableRefresh(enable);
    }

    public void setLoadMoreEnable(boolean enable) {
        refreshRecycleView.setEnableLoadMore(enable);
    }

    public void setContentPadding(int left, int top, int right, int bottom) {
        refreshRecycleView.setContentPadding(left, top, right, bottom);
    }

    public void finishRefreshDefault() {
        finishRefresh("");
    }

    public void scrollToTop() {
        refreshRecycleView.scrollToTop();
    }

    public void setOnScrollListener(RecyclerView.OnScrollListener listener) {
        refreshRecycleView.setScrollListener(listener);
    }

    public void finishRefreshing() {
        refreshRecycleView.finishRefresh();
    }

    public void finishLoadMore() {
        refreshRecycleView.finishLoadMore();
    }

    /**
     * noMore = true turns load-more off. A pull-to-refresh turns it back on through
     * setOnDataListener's wrapper.
     */
    public void setOverFlag(boolean noMore) {
        refreshRecycleView.setEnableLoadMore(!noMore);
    }

    public void onRecycle() {

    }

    public void onDetach() {

    }

    public interface OnDataListener {

        void onRefresh();

        void onLoadMore();
    }

    public interface OnFirstPosListener {
        /**
         * index is the first visible adapter position, and value is the vertical scroll delta in
         * pixels for that scroll step.
         */
        void onFirstPosChanged(int index, int value);
    }

}
