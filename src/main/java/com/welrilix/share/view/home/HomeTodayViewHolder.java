/*
 * A home-list section that shows a vertical list of StarGoodsBean items and a link to more. It is
 * collapsed to zero height whenever there is nothing to show. onInit sets up the RecyclerView and
 * its adapter, and bindGoods resizes the section and fills the adapter.
 */
package com.welrilix.share.view.home;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.welrilix.share.R;
import com.welrilix.share.adapter.HomeLiveProductAdapter;
import com.welrilix.share.bean.star.StarGoodsBean;
import com.welrilix.share.ui.TodayHotActivity;

import java.util.List;

public class HomeTodayViewHolder extends BaseGoodsViewHolder {

    @BindView(R.id.today_more_tv)
    TextView todayMoreTv;
    @BindView(R.id.content_rv)
    RecyclerView contentRv;

    private HomeLiveProductAdapter adapter;

    public HomeTodayViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void onInit(Context context) {
        // Starts collapsed so the section takes no space before bindGoods runs.
        itemView.getLayoutParams().height = 0;
        adapter = new HomeLiveProductAdapter(true);
        contentRv.setLayoutManager(new LinearLayoutManager(context));
        contentRv.setAdapter(adapter);
    }

    public void bindGoods(List<StarGoodsBean> goods) {
        // Collapse the section when there is nothing to show
        if (goods == null || goods.size() <= 0) {
            // The adapter keeps whatever items it already had; only the zero height hides them.
            itemView.getLayoutParams().height = 0;
        } else {
            itemView.getLayoutParams().height = RecyclerView.LayoutParams.WRAP_CONTENT;
            adapter.setItems(goods);
        }
        // Set again on every bind, replacing the previous listener. It opens TodayHotActivity with
        // the clicked view's context.
        todayMoreTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TodayHotActivity.start(v.getContext());
            }
        });
    }
}
