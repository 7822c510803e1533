/*
 * Shows one special-offer product in a list row: its picture, title, prices, sales, coupon and
 * earnings, plus a video button that opens the product video. bindData is called for each row. It
 * stores the product and position, then sets every text view and its visibility, including
 * clearing the text of hidden views, so a reused row shows nothing left over from its previous
 * product. onInit styles the cost price and attaches the click handlers once.
 */
package com.welrilix.share.view.goods;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.welrilix.share.R;
import com.welrilix.share.bean.SpecialGoodsBean;
import com.welrilix.share.ui.CommonVideoActivity;
import com.welrilix.share.view.home.BaseGoodsViewHolder;

public class SpecialGoodsViewHolder extends BaseGoodsViewHolder {

    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.video_iv)
    ImageView videoIv;
    @BindView(R.id.pic_siv)
    ImageView picIv;
    @BindView(R.id.rebate_price_tv)
    TextView rebatePriceTv;
    @BindView(R.id.cost_price_tv)
    TextView costPriceTv;
    @BindView(R.id.sales_tv)
    TextView salesTv;
    @BindView(R.id.quan_tv)
    TextView quanTv;
    @BindView(R.id.money_tv)
    TextView moneyTv;

    /**
     * Replaced only by a non-empty source, so an empty one keeps the value from the previous bind.
     */
    protected String source;
    protected SpecialGoodsBean goods;
    protected int position;

    public SpecialGoodsViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void onInit(Context context) {
        // setFlags replaces the paint's flags with exactly these two, strike-through and
        // anti-aliasing, for every cost price shown in this row.
        costPriceTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        bindClickListeners();
    }

    protected void bindClickListeners() {
        // The handler reads goods when it is clicked, not when it is attached, so it always uses
        // the product most recently bound.
        videoIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (goods != null && goods.hasVideo()) {
                    CommonVideoActivity.start(v.getContext(), false, goods.getTitle(), goods.getVideoLink());
                }
            }
        });

        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

    }

    public void bindData(String source, SpecialGoodsBean goods, int position) {
        if (!TextUtils.isEmpty(source)) {
            this.source = source;
        }
        this.goods = goods;
        this.position = position;

        // goods is used without a null check, so it must not be null.
        loadImage(picIv, goods.getPic());
        videoIv.setVisibility(goods.hasVideo() ? View.VISIBLE : View.GONE);

        setFormattedText(titleTv, goods.getTitle(), goods.getSource());

        setText(rebatePriceTv, goods.getRebatePriceStr());

        // A missing cost price or sales value uses INVISIBLE and keeps its space, while a missing
        // coupon or earnings value below uses GONE and collapses its space.
        if (goods.hasCostPrice()) {
            setText(costPriceTv, goods.getCostPriceStr());
            costPriceTv.setVisibility(View.VISIBLE);
        } else {
            setText(costPriceTv, "");
            costPriceTv.setVisibility(View.INVISIBLE);
        }

        if (goods.hasPurchase()) {
            setText(salesTv, goods.getPurchaseNumStr());
            salesTv.setVisibility(View.VISIBLE);
        } else {
            setText(salesTv, "");
            salesTv.setVisibility(View.INVISIBLE);
        }

        if (goods.hasCoupon()) {
            quanTv.setText(goods.getCouponPriceStr());
            quanTv.setVisibility(View.VISIBLE);
        } else {
            quanTv.setText("");
            quanTv.setVisibility(View.GONE);
        }

        if (goods.hasEarn()) {
            setText(moneyTv, goods.getEarnSumStr());
            moneyTv.setVisibility(View.VISIBLE);
        } else {
            setText(moneyTv, "");
            moneyTv.setVisibility(View.GONE);
        }
    }
}
