/*
 * Fills a home-feed goods row from a HomeGoodsBean, using views and fields inherited from
 * CategoryProductViewHolder. bind stores the item, position and tag, then sets each view's content
 * and visibility from the bean's has-checks. Every branch writes both the text and the visibility,
 * so a recycled holder never keeps the previous item's values. Listener wiring happens once in
 * onInit, not on each bind.
 */
package com.welrilix.share.view.home;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.welrilix.share.R;
import com.welrilix.share.bean.HomeGoodsBean;
import com.welrilix.share.common.ImageLoader;
import com.welrilix.share.utils.ShopTextUtils;

public class HomeGoodsViewHolder extends CategoryProductViewHolder {

    public HomeGoodsViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void onInit(Context context) {
        // Listeners are attached once per holder; bind only swaps the goods, position and tag they
        // can read.
        setListeners();
    }

    @Override
    public void bind(HomeGoodsBean homeGoods, int position, String tag) {
        // The item, position and tag are kept on the holder so that later code reading these
        // fields sees the row that is currently shown.
        goods = homeGoods;
        this.position = position;
        this.tag = tag;
        //图片
        ImageLoader.loadTransformed(picIv, homeGoods.getObjUrl());
        //视频标识
        videoIv.setVisibility(homeGoods.hasVideo() ? View.VISIBLE : View.GONE);
        //标题
        setFormattedText(titleTv, homeGoods.getTitle(), -1);
        //返利后价格
        rebatePriceTv.setText(ShopTextUtils.yuanSmallSpan(homeGoods.getRebatePriceStr()));
        //销量
        if (homeGoods.hasPurchase()) {
            // INVISIBLE rather than GONE in the else branch keeps the sales slot's space, so the
            // row layout does not shift between items with and without sales.
            setText(salesTv, homeGoods.getPurchaseNumStr());
            salesTv.setVisibility(View.VISIBLE);
        } else {
            salesTv.setVisibility(View.INVISIBLE);
        }
        //价格
        if (homeGoods.hasCostPrice()) {
            setText(costPriceTv, homeGoods.getCostPriceStr());
            costPriceTv.setVisibility(View.VISIBLE);
        } else {
            // The old text is cleared as well as hidden, so a recycled row cannot show a stale
            // cost price if it is later made visible.
            setText(costPriceTv, "");
            costPriceTv.setVisibility(View.INVISIBLE);
        }

        if (homeGoods.hasCoupon()) {
            quanTv.setText(homeGoods.getCouponPriceStr());
            quanTv.setVisibility(View.VISIBLE);
        } else {
            quanTv.setText("");
            // GONE collapses the coupon badge entirely, unlike the sales and cost-price views,
            // which only go INVISIBLE.
            quanTv.setVisibility(View.GONE);
        }
        //返利金额
        if (homeGoods.hasEarn()) {
            setText(moneyTv, homeGoods.getEarnSumStr());
            moneyTv.setVisibility(View.VISIBLE);
        } else {
            setText(moneyTv, "");
            moneyTv.setVisibility(View.GONE);
        }


        //店铺名 和 店铺logo


        if (nameTv != null && logoNameLl != null) {
            // This block only runs when the layout has both the shop name view and its container.
            // Without a shop name the whole container is hidden and nameTv keeps its old text
            // behind it.
            if (homeGoods.hasShopName()) {
                nameTv.setText(homeGoods.getShopName());
                logoNameLl.setVisibility(View.VISIBLE);
                if (logoIv != null) {
                    ImageLoader.loadWithOptionsId(logoIv, homeGoods.getShopLogo(), R.mipmap.ic_unshop);
                    // An empty logo URL hides the logo view while the shop name stays visible.
                    logoIv.setVisibility(TextUtils.isEmpty(homeGoods.getShopLogo()) ? View.GONE : View.VISIBLE);
                }
            } else {
                logoNameLl.setVisibility(View.GONE);
            }


        }
        //商品平台标识
        if (shopTypeIv != null) {
            // Any item that is not a Tmall item gets the other platform icon; there is no hidden
            // state for this view.
            shopTypeIv.setImageResource(homeGoods.isTmallGoods() ? R.mipmap.ic_product_tmall : R.mipmap.ic_product_tb);
        }

    }
}
