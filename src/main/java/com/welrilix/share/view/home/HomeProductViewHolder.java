/*
 * Binds one goods entry into a home list card, and a click on the card opens the goods detail
 * screen. onInit sets up the struck-through original price and the click handler once. bind stores
 * the entry and position that the handler reads. It then fills the image, title, sales, price,
 * original price, coupon and earnings views, plus the two comment views where the layout has them.
 */
package com.welrilix.share.view.home;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.welrilix.share.R;
import com.welrilix.share.bean.star.StarGoodsBean;
import com.welrilix.share.callback.ItemClickListener;
import com.welrilix.share.ui.goods.DetailActivity;
import com.welrilix.share.utils.ShopTextUtils;
import com.welrilix.share.view.RmbTextView;

public class HomeProductViewHolder extends BaseGoodsViewHolder {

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
    /**
     * Nullable because a layout used with this holder may lack these two views; bind still calls
     * setText on them in either branch.
     */
    @BindView(R.id.comment_count_tv)
    @Nullable
    TextView commentCountTv;

    @BindView(R.id.fivestar_count_tv)
    @Nullable
    TextView fivestarCountTv;

    private StarGoodsBean goods;
    private int position;
    /**
     * Notified after the detail screen has been started; it may stay null.
     */
    private ItemClickListener<StarGoodsBean> clickListener;

    public void setOnItemClickListener(ItemClickListener<StarGoodsBean> listener) {
        clickListener = listener;
    }

    public HomeProductViewHolder(View itemView) {
        super(itemView);
    }


    @Override
    protected void onInit(Context context) {
        costPriceTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (goods != null) {
                    DetailActivity.start(view.getContext(), goods);

                    if (clickListener != null)
                        clickListener.onItemClick(goods, position);
                }
            }
        });
    }

    public void bind(StarGoodsBean item, int position) {
        // Stored before the null check, so binding null clears the click target and later clicks
        // do nothing.
        goods = item;
        this.position = position;

        if (item == null) return;

        goods = item;

        this.position = position;

        loadImage(picIv, item.getPic());
        setFormattedText(titleTv, item.getTitle(), item.getSourceType());
        setText(salesTv, item.getSalesStr());
        setRmbText(rebatePriceRtv, ShopTextUtils.getPriceLabel(item.getSourceType()), item.getPrice());

        if (item.hasOrgPrice()) {
            setText(costPriceTv, item.getOrgPriceStr());
            costPriceTv.setVisibility(View.VISIBLE);
        } else {
            setText(costPriceTv, "");
            // INVISIBLE keeps the original-price space so the row layout stays put; coupon and
            // earnings use GONE instead.
            costPriceTv.setVisibility(View.INVISIBLE);
        }

        if (item.hasCoupon()) {
            // VIP entries show the discount text, and others show the coupon amount.
            quanTv.setText(item.isVip() ? item.getDiscountStr() : item.getCouponPriceStr());
            quanTv.setVisibility(View.VISIBLE);
        } else {
            // Clearing the text as well as hiding the view stops a reused card from keeping the
            // previous entry's values.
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

        // The comment count and five-star ratio are filled only for entries where isJD is true;
        // for all others both are blanked.
        if (item.isJD()) {
            setText(commentCountTv, item.getCommentsStr());
            setText(fivestarCountTv, item.getCommentsRatioStr());
        } else {
            setText(commentCountTv, "");
            setText(fivestarCountTv, "");
        }
    }
}
