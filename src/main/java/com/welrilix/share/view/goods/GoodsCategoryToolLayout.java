/*
 * Toolbar above a goods list that switches the sort order and toggles between grid and list
 * display. Taps on the general, price and sales labels, or on their surrounding frames, set an
 * integer sort code and report it through an OnSortTypeChangeListener. The general entry opens a
 * SortPopupWindow, and the choice made there supplies the code. The highlighted label is held in
 * the views' selected state and each sort direction in their activated state, so these views and
 * sortType together make up the current sort.
 */
package com.welrilix.share.view.goods;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.welrilix.share.R;
import com.welrilix.share.bean.SortTypeDataBean;

/**
 * 商品种类工具条(排序切换、样式切换)
 */
public class GoodsCategoryToolLayout extends LinearLayout implements View.OnClickListener {
    private TextView generalTv;
    private TextView priceTv;
    private TextView salesTv;
    private View styleLayout;
    private ImageView switchIv;
    private View topLineView;
    private SortPopupWindow sortTypePopup;

    // 排序类型：1-4 综合/优惠券，5/6 价格，7/8 销量
    private int sortType = 1;
    private int generalSortType;
    /**
     * Starts true; each tap on the style area flips it.
     */
    private boolean gridStyle = true;   // 是否网格样式

    public GoodsCategoryToolLayout(Context context) {
        this(context, null);
    }

    public GoodsCategoryToolLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GoodsCategoryToolLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        // Inflating with this as the root attaches the layout as children of this LinearLayout.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_goods_category_tool, this);
        topLineView = view.findViewById(R.id.top_line_view);
        styleLayout = view.findViewById(R.id.style_layout);
        switchIv = view.findViewById(R.id.switch_iv);
        generalTv = view.findViewById(R.id.general_tv);
        priceTv = view.findViewById(R.id.price_tv);
        salesTv = view.findViewById(R.id.sales_tv);
        styleLayout.setOnClickListener(this);
        generalTv.setOnClickListener(this);
        // Each label and its frame go to the same case in onClick, which widens the tap area.
        view.findViewById(R.id.general_fl).setOnClickListener(this);
        priceTv.setOnClickListener(this);
        view.findViewById(R.id.price_fl).setOnClickListener(this);
        salesTv.setOnClickListener(this);
        view.findViewById(R.id.sales_fl).setOnClickListener(this);

        view.setBackgroundColor(Color.WHITE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.general_fl:
            case R.id.general_tv:
                showSortPopup(generalSortType);
                break;

            case R.id.price_fl:
            case R.id.price_tv:
                // The toggle runs first so the listener receives the new code.
                togglePriceSort();
                if (sortTypeListener != null) {
                    sortTypeListener.onPriceSort(sortType);
                }
                break;

            case R.id.sales_fl:
            case R.id.sales_tv:
                toggleSalesSort();
                if (sortTypeListener != null) {
                    sortTypeListener.onSalesSort(sortType);
                }
                break;

            case R.id.style_layout:
                toggleStyle();
                if (sortTypeListener != null) {
                    sortTypeListener.onStyleToggle(gridStyle);
                }
                break;
        }
    }

    public void hideTopLine() {
        topLineView.setVisibility(View.GONE);
    }

    /**
     * 设置选中状态
     */
    private void setTypeStatus(View to) {
        // Passing one of the three labels leaves exactly that one selected; passing any other view
        // clears all three.
        generalTv.setSelected(to == generalTv);
        priceTv.setSelected(to == priceTv);
        salesTv.setSelected(to == salesTv);
    }

    /**
     * 价格排序
     */
    private void togglePriceSort() {
        setTypeStatus(priceTv);
        // Only the other labels' selected flag is reset, not their activated state, so each label
        // keeps its last direction. For example, a price tap gives 6, a sales tap gives 7, and a
        // second price tap deactivates priceTv and gives 5.
        priceTv.setActivated(!priceTv.isActivated());
        // The first tap activates the label and gives 6; the next tap gives 5.
        sortType = priceTv.isActivated() ? 6 : 5;
    }

    /**
     * 销量排序
     */
    private void toggleSalesSort() {
        setTypeStatus(salesTv);
        salesTv.setActivated(!salesTv.isActivated());
        // The first tap activates the label and gives 7; the next tap gives 8.
        sortType = salesTv.isActivated() ? 7 : 8;
    }

    /**
     * 切换样式
     */
    private void toggleStyle() {
        gridStyle = !gridStyle;
        // A selected switchIv stands for grid style.
        switchIv.setSelected(gridStyle);
    }

    public boolean isGridStyle() {
        return gridStyle;
    }

    public int getSortType() {
        return sortType;
    }

    /**
     * Syncs the labels' highlight and direction to a code held elsewhere, so the next toggle
     * continues from it. It does not call the listener, and codes outside 1–8 change nothing. For
     * codes 1–4 the general label's text is left as it is.
     */
    public void setCurrSorttype(int sortType) {
        switch (sortType) {
            case 1:
            case 2:
            case 3:
            case 4:
                setTypeStatus(generalTv);
                break;
            case 5:
                setTypeStatus(priceTv);
                priceTv.setActivated(false);
                break;
            case 6:
                setTypeStatus(priceTv);
                priceTv.setActivated(true);
                break;
            case 7:
                setTypeStatus(salesTv);
                salesTv.setActivated(true);
                break;
            case 8:
                setTypeStatus(salesTv);
                salesTv.setActivated(false);
                break;
        }
    }

    public void setOnCategorySortTypeItemListener(OnSortTypeChangeListener listener) {
        this.sortTypeListener = listener;
    }

    /**
     * 展示综合排序的弹窗
     */
    private void showSortPopup(int sort) {
        // The popup is built once and its listener reused. A selection labels the general entry 综合
        // for code 1 and 优惠券 otherwise, highlights it, stores the code and reports it.
        if (sortTypePopup == null) {
            sortTypePopup = new SortPopupWindow();
            sortTypePopup.setOnSortSelectedListener(new SortPopupWindow.OnSortSelectedListener() {
                @Override
                public void onSortSelected(SortTypeDataBean sortTypeDataBean) {
                    generalTv.setText(sortTypeDataBean.getSortType() == 1 ? "综合" : "优惠券");
                    setTypeStatus(generalTv);
                    sortType = sortTypeDataBean.getSortType();
                    if (sortTypeListener != null) {
                        sortTypeListener.onGeneralSort(sortType);
                    }
                }
            });
        }
        sortTypePopup.show(GoodsCategoryToolLayout.this, sort);
    }

    /**
     * Null by default; when it is unset, every callback is skipped.
     */
    private OnSortTypeChangeListener sortTypeListener;

    public interface OnSortTypeChangeListener {

        void onGeneralSort(int sortType);

        void onStyleToggle(boolean gridStyle);

        void onPriceSort(int sortType);

        void onSalesSort(int sortType);
    }


}
