/*
 * Binds one saved product to a list row: image, tagged title, sales, price, and an optional
 * original price, coupon and earnings. onInit strikes through the original-price text once, when
 * the holder is set up. bind fills the views from a StarGoodsBean and hides any optional part the
 * bean lacks. The selection marker is shown and checked only through the two setters the caller
 * uses.
 */
package com.welrilix.share.view.home;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.welrilix.share.R;
import com.welrilix.share.bean.star.StarGoodsBean;
import com.welrilix.share.callback.ItemClickListener;
import com.welrilix.share.utils.ShopTextUtils;
import com.welrilix.share.view.RmbTextView;

public class FavProductViewHolder extends BaseGoodsViewHolder{
    @BindView(R.id.select_status_iv)
    ImageView statusIv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.video_iv)
    ImageView videoIv;
    @BindView(R.id.pic_siv)
    ImageView picIv;
    @BindView(R.id.rebate_price_rtv)
    RmbTextView rebatePriceRtv;
    @BindView(R.id.cost_price_tv)
    TextView costPriceTv;
    @BindView(R.id.sales_tv)
    TextView salesTv;
    @BindView(R.id.quan_tv)
    TextView quanTv;
    @BindView(R.id.money_tv)
    TextView moneyTv;

    private ItemClickListener<StarGoodsBean> selectListener;

    public void setSelectListener(ItemClickListener<StarGoodsBean> selectListener) {
        this.selectListener = selectListener;
    }

    private StarGoodsBean goods;
    /**
     * The adapter position passed to the most recent bind.
     */
    private int position ;

    public FavProductViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void onInit(Context context) {
        // setFlags replaces all paint flags, which is why anti-aliasing is set again together with
        // strike-through.
        costPriceTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
    }

    public void bind(final StarGoodsBean item, int pos) {
        this.goods = item;
        this.position = pos;
        // A null item still replaces the stored goods and position, but the views keep whatever
        // the previous bind showed.
        if (item == null) {
            return;
        }
        this.goods = item;
        this.position = pos;
        loadImage(picIv, item.getPic());
        setFormattedText(titleTv, item.getTitle(), item.getSourceType());
        setText(salesTv, item.getSalesStr());
        setRmbText(rebatePriceRtv, ShopTextUtils.getPriceLabel(item.getSourceType()), item.getPrice());

        // The original price becomes INVISIBLE rather than GONE, so it keeps its space. The coupon
        // and earnings views below collapse with GONE.
        if (item.hasOrgPrice()) {
            setText(costPriceTv, item.getOrgPriceStr());
            costPriceTv.setVisibility(View.VISIBLE);
        } else {
            setText(costPriceTv, "");
            costPriceTv.setVisibility(View.INVISIBLE);
        }
        if (item.hasCoupon()) {
            // A VIP item shows its discount text in the coupon slot, and any other item shows its
            // coupon price.
            quanTv.setText(item.isVip() ? item.getDiscountStr() : item.getCouponPriceStr());
            quanTv.setVisibility(View.VISIBLE);
        } else {
            quanTv.setText("");
            quanTv.setVisibility(View.GONE);
        }
        if (item.hasEarn()) {
            setText(moneyTv, item.getEarnSumStr());
            moneyTv.setVisibility(View.VISIBLE);
        } else {
            setText(moneyTv, "");
            moneyTv.setVisibility(View.GONE);
        }


    }

    /**
     * A hidden marker uses GONE, so it takes up no space in the row.
     */
    public void setStatusVisible(boolean visiable) {
        statusIv.setVisibility(visiable ? View.VISIBLE:View.GONE);
    }

    public void setStatusSelected(boolean selected) {
        statusIv.setSelected(selected);
    }
}
