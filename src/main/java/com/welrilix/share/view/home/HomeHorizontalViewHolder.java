/*
 * A home-page row that shows goods in a horizontally scrolling list. It is kept at 0 height until
 * bindData gets a non-empty list. Each bind also sets the click handler of the "more" label, which
 * only shows a toast.
 */
package com.welrilix.share.view.home;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.welrilix.share.R;
import com.welrilix.share.adapter.HorizontalGoodsAdapter;
import com.welrilix.share.bean.HomeGoodsBean;
import com.welrilix.share.utils.ToastUtils;

import java.util.List;

/**
 * 首页水平商品推荐
 */

public class HomeHorizontalViewHolder extends BaseGoodsViewHolder {
    @BindView(R.id.today_more_tv)
    TextView todayMoreTv;
    @BindView(R.id.content_rv)
    RecyclerView contentRv;

    private HorizontalGoodsAdapter adapter;

    public HomeHorizontalViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void onInit(Context context) {
        itemView.getLayoutParams().height = 0;
        adapter = new HorizontalGoodsAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        contentRv.setLayoutManager(layoutManager);
        // 设置边界不裁剪，可以超出边界显示
        contentRv.setClipToPadding(false);
        contentRv.setAdapter(adapter);
    }

    public void bindData(List<HomeGoodsBean> list){
        if(list != null && list.size() >0) {
            itemView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
            adapter.setGoods(list);
        } else {
            // A null or empty list hides the row without touching the adapter, so any goods it
            // held before are not cleared.
            itemView.getLayoutParams().height = 0;
        }
        // A new listener is set on every bind and replaces the previous one.
        todayMoreTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtils.show("更多");
            }
        });
    }
}
