/*
 * Binds a brand hot-sale goods item into a list row: image, platform icon, title, rebate price,
 * struck-through original price, sales count and coupon. ButterKnife fills the annotated view
 * fields. onInit then styles the original price and installs the item click handler. bind copies
 * one BrandHotGoodsBean into the views and keeps the bean, its position and a keyword where
 * subclasses can read them.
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
import com.welrilix.share.bean.BrandHotGoodsBean;
import com.welrilix.share.utils.ShopTextUtils;
import com.welrilix.share.view.home.BaseGoodsViewHolder;

public class BrandSellingViewHolder extends BaseGoodsViewHolder {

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
    @BindView(R.id.shop_type_iv)
    ImageView shopTypeIv;
    /**
     * Position and bean from the latest bind, available to subclasses.
     */
    protected int position;
    protected BrandHotGoodsBean goodsBean;
    /**
     * Only overwritten by a non-empty title, so an empty title keeps the previous keyword.
     */
    protected String keyword;

    public BrandSellingViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void onInit(Context context) {
        // setFlags replaces the paint's flags outright, so anti-aliasing is set again alongside
        // strike-through.
        costPriceTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        setItemClickListener();
    }

    /**
     * 条目点击事件，默认不处理
     */
    protected void setItemClickListener() {
        // The handler is empty by default; subclasses override setItemClickListener to respond to
        // taps.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    public void bind(String title, BrandHotGoodsBean info, int position) {
        if (!TextUtils.isEmpty(title)) {
            keyword = title;
        }
        goodsBean = info;
        this.position = position;
        loadImage(picIv, info.getPic());
        // The video icon and the money text are always hidden for this item type.
        videoIv.setVisibility(View.GONE);
        shopTypeIv.setImageResource(info.isTmall()
                ? R.mipmap.ic_product_tmall : R.mipmap.ic_product_tb);

        setFormattedText(titleTv, info.getTitle(), 0);

        rebatePriceTv.setText(ShopTextUtils.yuanSmallSpan(info.getPriceStr()));
        if (info.hasCostPrice()) {
            setText(costPriceTv, info.getCostPriceStr());
            costPriceTv.setVisibility(View.VISIBLE);
        } else {
            // The text is cleared as well as hidden so that a reused row shows no stale price;
            // INVISIBLE keeps the view's space, unlike the coupon's GONE.
            setText(costPriceTv, "");
            costPriceTv.setVisibility(View.INVISIBLE);
        }
        setText(salesTv, info.getPurchaseNumStr());
        salesTv.setVisibility(View.VISIBLE);
        if (info.hasCoupon()) {
            quanTv.setText(info.getCouponPriceStr());
            quanTv.setVisibility(View.VISIBLE);
        } else {
            quanTv.setText("");
            quanTv.setVisibility(View.GONE);
        }
        moneyTv.setVisibility(View.GONE);
    }
}
