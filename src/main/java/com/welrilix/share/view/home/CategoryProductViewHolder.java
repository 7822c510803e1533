/*
 * Binds one goods item into a product list row and handles its taps. onInit strikes through the
 * cost price and installs two click handlers; bind stores the goods, position and source that
 * those handlers later read, and sets the picture, title, prices, sales, coupon, earnings and shop
 * badge. A tap on the video icon plays the goods video; a tap on the row logs an analytics event
 * when an event id is set and then forwards the goods and position to the item listener.
 */
package com.welrilix.share.view.home;

import io.reactivex.annotations.Nullable;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.welrilix.share.MyApplication;
import com.welrilix.share.R;
import com.welrilix.share.bean.HomeGoodsBean;
import com.welrilix.share.callback.ItemClickListener;
import com.welrilix.share.common.analytics.AnalyticsManager;
import com.welrilix.share.ui.CommonVideoActivity;
import com.welrilix.share.utils.ShopTextUtils;

import java.util.HashMap;

/**
 * 分类商品列表项
 */
public class CategoryProductViewHolder extends BaseGoodsViewHolder {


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
     * Marked nullable because the binding looks this view up as optional; layouts without it leave
     * the field null.
     */
    @BindView(R.id.logo_iv)
    @Nullable
    ImageView logoIv;
    @BindView(R.id.name_tv)
    @Nullable
    TextView nameTv;
    @BindView(R.id.logo_name_ll)
    LinearLayout logoNameLl;
    @BindView(R.id.shop_type_iv)
    @Nullable
    ImageView shopTypeIv;

    /**
     * Set by bind and read by the click handlers, so a tap before the first bind finds null goods
     * and does nothing.
     */
    protected HomeGoodsBean goods;
    protected int position;
    protected String source = "";
    protected String extra = "";
    private ItemClickListener<HomeGoodsBean> listener;
    private String eventId;

    public CategoryProductViewHolder(View itemView) {
        super(itemView);
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    @Override
    protected void onInit(Context context) {
        // Combines strike-through with anti-aliasing, replacing any flags the paint had before.
        costPriceTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        setListeners();
    }

    protected void setListeners() {
        videoIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(goods!=null && goods.hasVideo()){
                    CommonVideoActivity.start(itemView.getContext(),false,goods.getTitle(),goods.getVideoLink());
                }
            }
        });
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(goods!=null){
                    // Analytics is skipped when no event id was set, but the listener below is
                    // still called.
                    if (!TextUtils.isEmpty(eventId)) {
                        HashMap<String, String> map = new HashMap<>();
                        map.put("idx", "" + position);
                        map.put("name", goods.getTitle());
                        // The object id prefixes the goods id with the brand keyword when there is
                        // one: keyword "k" and id "42" give "k_42", while an empty keyword gives
                        // just "42".
                        map.put("objid", !TextUtils.isEmpty(goods.getBrandKeyword()) ? goods.getBrandKeyword() + "_" + goods.getGoodsId() : goods.getGoodsId());
                        AnalyticsManager.getInstance().onEvent(MyApplication.getInstance(), eventId, map);
                    }
                    if(listener!=null){
                        listener.onItemClick(goods,position);
                    }
                }
            }
        });
    }

    /**
     * Shorter form that passes an empty extra.
     */
    public void bind(HomeGoodsBean goods,int position, String source){
        bind(goods,position,source,"");
    }

    /**
     * goods must not be null; the lines below read from it without a check.
     */
    public void bind(HomeGoodsBean goods, int position, String source, String extra){
        this.goods = goods;
        this.position = position;
        this.source = source;
        this.extra = extra;
        loadImage(picIv,goods.getObjUrl());
        videoIv.setVisibility(goods.hasVideo() ? View.VISIBLE : View.GONE);
        setFormattedText(titleTv,goods.getTitle(),-1);
        rebatePriceTv.setText(ShopTextUtils.yuanSmallSpan(goods.getRebatePriceStr()));
        setText(salesTv,goods.getPurchaseNumStr());
        salesTv.setVisibility(View.VISIBLE);
        // A missing cost price hides the view with INVISIBLE so it keeps its space, while a
        // missing coupon or earnings below uses GONE and frees the space.
        if(goods.hasCostPrice()) {
            setText(costPriceTv, goods.getCostPriceStr());
            costPriceTv.setVisibility(View.VISIBLE);
        } else {
            setText(costPriceTv, "");
            costPriceTv.setVisibility(View.INVISIBLE);
        }
        if(goods.hasCoupon()) {
            quanTv.setText(goods.getCouponPriceStr());
            quanTv.setVisibility(View.VISIBLE);
        } else {
            quanTv.setText("");
            quanTv.setVisibility(View.GONE);
        }
        if(goods.hasEarn()) {
            setText(moneyTv,goods.getEarnSumStr());
            moneyTv.setVisibility(View.VISIBLE);
        } else {
            setText(moneyTv, "");
            moneyTv.setVisibility(View.GONE);
        }

        // Only layouts that contain the shop type view show a badge: goods for which isTmallGoods
        // is true get ic_product_tmall, others ic_product_tb.
        if(shopTypeIv!= null){
            shopTypeIv.setImageResource(goods.isTmallGoods()? R.mipmap.ic_product_tmall : R.mipmap.ic_product_tb);
        }
    }

    /**
     * The listener receives row taps only; the video icon tap does not reach it.
     */
    public void setListener(ItemClickListener<HomeGoodsBean> listener) {
        this.listener = listener;
    }


}
