/*
 * Shows the goods behind a banner, using the BannerBean passed in the "bean" extra for both a
 * header request and a paged goods request through BannerGoodsPresenter. loadData fetches the
 * header and the current page, while load-more fetches only further goods pages. The presenter
 * answers through showHeader, showGoodsList or onLoadFailed. The page field is shared by the
 * request side and the result handlers: it decides whether results replace or extend the adapter,
 * and it is rolled back when a load fails.
 */
package com.welrilix.share.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrilix.share.R;
import com.welrilix.share.adapter.GoodsInfoAdapter;
import com.welrilix.share.bean.star.BannerBean;
import com.welrilix.share.bean.star.GoodsInfoHeadBean;
import com.welrilix.share.bean.star.StarGoodsBean;
import com.welrilix.share.contract.StarGoodsContract;
import com.welrilix.share.presenter.BannerGoodsPresenter;
import com.welrilix.share.ui.base.BasePresenterActivity;
import com.welrilix.share.utils.ActivityUtils;
import com.welrilix.share.view.refresh.RefreshDataLayout;

import java.util.List;

/**
 * 商品 banner 详情
 */
public class GoodsInfoActivity extends BasePresenterActivity<BannerGoodsPresenter>
        implements StarGoodsContract.GoodsInfoView {

    @BindView(R.id.content_rdl)
    RefreshDataLayout contentRdl;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.top_layout)
    RelativeLayout topLayout;

    private GoodsInfoAdapter adapter;
    private int page = 1;
    private BannerBean banner;

    /**
     * initView reads this extra back with getSerializableExtra under the same "bean" key, so the
     * two keys must match.
     */
    public static void launch(Context context, BannerBean bean) {
        Intent intent = new Intent(context, GoodsInfoActivity.class);
        intent.putExtra("bean", bean);
        ActivityUtils.startActivity(context, intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected boolean isFullscreenEnabled() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_info;
    }

    @Override
    public void initView() {
        super.initView();
        setPresenter(new BannerGoodsPresenter());
        banner = (BannerBean) getIntent().getSerializableExtra("bean");

        contentRdl.setRefreshEnable(false);
        // The banner's position name is only a provisional title; showHeader replaces it with the
        // header's name.
        titleTv.setText(banner.getPos_name());

        adapter = new GoodsInfoAdapter();

        contentRdl.setLayoutManager(new LinearLayoutManager(this));
        contentRdl.setOnDataListener(new RefreshDataLayout.OnDataListener() {
            @Override
            public void onRefresh() {
                page = 1;
                loadData();
            }

            @Override
            public void onLoadMore() {
                // Load-more asks only for the next goods page, so the header stays as it was
                // loaded with page one.
                page++;
                presenter.loadBannerGoods(banner, page);
            }
        });
        contentRdl.setAdapter(adapter);
    }

    @Override
    public void loadData() {
        super.loadData();
        presenter.loadBannerHead(banner);
        presenter.loadBannerGoods(banner, page);
    }

    @Override
    public void onLoadFailed(int method, String message) {
        super.onLoadFailed(method, message);
        // This undoes the increment from onLoadMore so the next load-more retries the same page:
        // if page 3 fails, page returns to 2 and the next scroll requests 3 again. Page 1 is never
        // lowered.
        if (page > 1) {
            page--;
        }
        hideLoading();
        contentRdl.finishRefreshDefault();
    }

    @OnClick({R.id.back_iv})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.back_iv) {
            finish();
        }
    }

    @Override
    public void showHeader(GoodsInfoHeadBean headBean) {
        if (headBean != null) {
            titleTv.setText(headBean.getName());
            adapter.setHeadInfo(headBean);

            // Color.parseColor throws on an unparseable string, and the catch keeps the screen
            // running. A bad bg_color also skips the nav_bg_color line, since both share one try.
            try {
                contentRdl.setBackgroundColor(Color.parseColor(headBean.getBg_color()));
                topLayout.setBackgroundColor(Color.parseColor(headBean.getNav_bg_color()));
            } catch (Exception e) {
                e.printStackTrace();
            }
            contentRdl.finishRefreshDefault();
        }
    }

    @Override
    public void showGoodsList(List<StarGoodsBean> list) {
        if (adapter != null && list != null) {
            // Page one, from the first load or a refresh, replaces the list; later pages are
            // appended.
            if (page == 1) {
                adapter.setItems(list);
            } else {
                adapter.addItems(list);
            }
            // Fewer than 20 items marks the end of the list: a full page of 20 keeps load-more
            // available, while 12 items sets the over flag.
            contentRdl.setOverFlag(list.size() >= 20 ? false : true);
        }
        contentRdl.finishRefreshDefault();
    }

}
