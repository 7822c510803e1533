/*
 * Home list row that shows live goods for today and tomorrow, with two tabs to switch between
 * them. The holder keeps its own copy of each day's list. setTodayData and setTomorrowData each
 * replace one copy, pick which list the adapter shows, and finish with updateVisibility.
 * updateVisibility collapses the row when both lists are empty and hides the tabs unless both have
 * data. selectToday and selectTomorrow only change tab styling, so every caller also hands the
 * matching list to the adapter.
 */
package com.welrilix.share.view.home;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.welrilix.share.R;
import com.welrilix.share.adapter.LiveGoodsAdapter;
import com.welrilix.share.bean.LiveGoodsBean;

import java.util.ArrayList;
import java.util.List;

public class HomeLiveViewHolder extends BaseGoodsViewHolder {

    @BindView(R.id.live_more_tv)
    TextView moreTv;
    @BindView(R.id.live_today_tv)
    TextView liveTodayTv;
    @BindView(R.id.live_tomorrow_tv)
    TextView liveTomorrowTv;
    @BindView(R.id.live_body_ll)
    LinearLayout liveBodyLl;
    @BindView(R.id.live_rv)
    RecyclerView liveRv;

    private LiveGoodsAdapter liveAdapter;

    /**
     * Lists owned by the holder: addAll copies the caller's entries into them, so later changes to
     * the caller's list do not reach these.
     */
    private List<LiveGoodsBean> todayList = new ArrayList<>();
    private List<LiveGoodsBean> tomorrowList = new ArrayList<>();


    public HomeLiveViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void onInit(Context context) {
        // The row starts collapsed until one of the setters brings in data.
        itemView.getLayoutParams().height = 0;

        liveRv.setLayoutManager(new LinearLayoutManager(context));
        liveAdapter = new LiveGoodsAdapter();
        liveRv.setAdapter(liveAdapter);

        moreTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        liveTomorrowTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clicking the tab that is already selected does nothing, so the adapter is only
                // reset on a real switch.
                if (!liveTomorrowTv.isSelected()){
                    selectTomorrow();
                    liveAdapter.setGoods(tomorrowList);
                }
            }
        });

        liveTodayTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!liveTodayTv.isSelected()){
                    selectToday();
                    liveAdapter.setGoods(todayList);
                }
            }
        });
    }

    public void setTodayData(List<LiveGoodsBean> list) {
        try {
            todayList.clear();
            // Today takes priority: non-empty today data is shown and selected whatever tomorrow
            // holds.
            if (list != null && list.size() > 0) {
                todayList.addAll(list);
                liveTodayTv.setVisibility(View.VISIBLE);
                liveAdapter.setGoods(todayList);
                selectToday();

                if (tomorrowList.size() > 0) {
                    liveTomorrowTv.setVisibility(View.VISIBLE);
                }
            } else {
                liveTodayTv.setVisibility(View.GONE);
                // With no today data, falls back to tomorrow's list if it has entries.
                if (tomorrowList.size() > 0) {
                    liveAdapter.setGoods(tomorrowList);
                    selectTomorrow();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        updateVisibility();
    }

    public void setTomorrowData(List<LiveGoodsBean> list) {
        try {
            tomorrowList.clear();
            if (list != null && list.size() > 0) {
                tomorrowList.addAll(list);

                liveTomorrowTv.setVisibility(View.VISIBLE);
                // Tomorrow's data arriving does not take the selection from today when today
                // already has entries.
                if (todayList.size() > 0) {
                    liveTodayTv.setVisibility(View.VISIBLE);
                    liveAdapter.setGoods(todayList);
                    selectToday();
                } else {
                    liveAdapter.setGoods(tomorrowList);
                    selectTomorrow();
                }
            } else {
                liveTomorrowTv.setVisibility(View.GONE);
                if (todayList.size() > 0) {
                    liveAdapter.setGoods(todayList);
                    selectToday();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        updateVisibility();
    }

    /**
     * Runs last in both setters because it overrides the VISIBLE calls they make on the tabs.
     */
    private void updateVisibility() {

        // Example: with 3 entries for today and 0 for tomorrow, the row wraps its content, the
        // body shows, both tabs are hidden below, and the adapter holds today's list.
        if (todayList.size() == 0 && tomorrowList.size() == 0) {
            itemView.getLayoutParams().height = 0;
            liveBodyLl.setVisibility(View.GONE);
        } else {
            itemView.getLayoutParams().height = RecyclerView.LayoutParams.WRAP_CONTENT;
            liveBodyLl.setVisibility(View.VISIBLE);
        }

        // the day tabs are only shown when both days have data
        if (todayList.size() == 0 || tomorrowList.size() == 0) {
            liveTodayTv.setVisibility(View.GONE);
            liveTomorrowTv.setVisibility(View.GONE);
        }
    }

    private void selectToday() {
        liveTodayTv.setSelected(true);
        liveTomorrowTv.setSelected(false);

        // The selected tab is drawn at 14dip against 13dip for the other, with the red underline
        // drawable beneath it.
        liveTodayTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        liveTomorrowTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);

        // Selection state and text size are set even if this check fails; only the underline is
        // skipped then.
        if (itemView != null && itemView.getContext() != null) {
            liveTodayTv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, itemView.getContext().getResources().getDrawable(R.drawable.ic_home_live_red_line));
            liveTomorrowTv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
    }

    private void selectTomorrow() {
        liveTomorrowTv.setSelected(true);
        liveTodayTv.setSelected(false);

        liveTodayTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
        liveTomorrowTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);

        if (itemView != null && itemView.getContext() != null) {
            liveTomorrowTv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, itemView.getContext().getResources().getDrawable(R.drawable.ic_home_live_red_line));
            liveTodayTv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
    }
}
