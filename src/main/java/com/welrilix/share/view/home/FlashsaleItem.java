/*
 * A flash-sale product row that inflates its layout into itself and exposes setters for image,
 * title, texts, progress and status. The coupon, remind and buy views depend on each other.
 * setTicket reads remindTv's visibility, and setActionVisibility reads ticketTv's text. Because of
 * this, calling the two in either order leaves the coupon with the same visibility. setOverState
 * and setSaleStatus change only the overlay, the buy button's enabled state and the progress bar.
 */
package com.welrilix.share.view.home;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrilix.share.R;
import com.welrilix.share.common.ImageLoader;
import com.welrilix.share.utils.ShopTextUtils;
import com.welrilix.share.widget.SaleProgressView;
import com.xxk.commonlib.base.listener.ClickListener;

public class FlashsaleItem extends RelativeLayout {
    @BindView(R.id.item_flashsale_rl)
    public RelativeLayout bgRl;
    @BindView(R.id.has_sale_pv)
    public SaleProgressView numPv;
    @BindView(R.id.view_failure_item_picIv)
    public ImageView picIv;//商品图
    @BindView(R.id.view_failure_item_overIv)
    public ImageView overIv;
    @BindView(R.id.title_tv)
    public TextView titleTv;//商品名称
    @BindView(R.id.introduce_tv)
    public TextView msgTv;//推荐理由
    @BindView(R.id.price_tv)
    public TextView priceTv;//商品券后价
    @BindView(R.id.original_price_tv)
    public TextView originalPriceTv;//商品原价
    @BindView(R.id.ticket_tv)
    public TextView ticketTv;//显示“95元券”
    @BindView(R.id.remind_tv)
    public TextView remindTv;//提醒我
    @BindView(R.id.goto_tv)
    public TextView gotoTv;//立即抢购

    private ClickListener remindListener;

    public FlashsaleItem(Context context) {
        this(context, null);
    }

    public FlashsaleItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlashsaleItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        // attachToRoot is true, so the layout's views become children of this RelativeLayout and
        // are bound from the returned root.
        View root = LayoutInflater.from(getContext()).inflate(R.layout.item_flashsale_type, this, true);
        ButterKnife.bind(this, root);

        bgRl.setBackgroundColor(getContext().getResources().getColor(R.color.white));
    }

    /**
     * Passes both counts straight to SaleProgressView, which turns them into the sold fraction.
     */
    public void setProgress(long countCurrent, long countTotal) {
        numPv.setProgress(countCurrent, countTotal);
    }


    public void setPicImage(String url) {
        ImageLoader.loadTransformed(picIv, url);
    }

    public void setTitle(String msg, int orgFlag) {
        titleTv.setText(ShopTextUtils.addTaobaoOrTmallTag(getContext(), msg, orgFlag));
    }

    public void setRecommendReason(String reason) {
        msgTv.setText(reason );
    }

    public void setPrice(String price) {
        // Prefixes with "¥ " and a space. For example, "19.9" becomes "¥ 19.9".
        String result = "¥ " + price;
        priceTv.setText(result);
    }

    public void setOriginalPrice( int pic_orgFlag,String originalPrice  ) {
        // setFlags replaces all paint flags, so anti-aliasing is set again alongside
        // strike-through on each call.
        originalPriceTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        String result = "¥ " + originalPrice;
        originalPriceTv.setText(result);
    }

    public void setTicket(String ticket) {
        // A blank value or exactly "0" hides the coupon and clears its text. For example, "95"
        // becomes "95元券", while "0" shows nothing.
        if (ShopTextUtils.isBlank(ticket) || TextUtils.equals("0", ticket)) {
            ticketTv.setText("");
            ticketTv.setVisibility(View.GONE);
            return;
        }
        String value = String.format("%s元券", ticket);
        ticketTv.setText(value);
        // Hidden while the remind button shows; setActionVisibility applies the same rule.
        ticketTv.setVisibility((remindTv.getVisibility()==View.VISIBLE)?GONE:VISIBLE);
    }

    public void setSharePrice(String sharePrice) {
    }

    /**
     * A visible remind button hides both the coupon and the buy button, and a hidden one shows
     * the coupon when one is set and the buy button when isBtnVisible is true.
     */
    public void setActionVisibility(boolean isBtnVisible, boolean isRemindVisible) {
        remindTv.setVisibility(isRemindVisible?VISIBLE:GONE);
        // The coupon appears only when setTicket has already stored text. With empty text it stays
        // GONE even when remind is hidden.
        ticketTv.setVisibility((isRemindVisible || TextUtils.isEmpty(ticketTv.getText()))?GONE:VISIBLE);
        gotoTv.setVisibility((isBtnVisible && !isRemindVisible)?VISIBLE:GONE);

    }

    /**
     * The sold-out overlay only disables the buy button and does not hide it. Visibility is still
     * left to setActionVisibility.
     */
    public void setOverState(boolean over) {
        overIv.setVisibility(over?VISIBLE:GONE);
        gotoTv.setEnabled(!over);
    }

    public void setSaleStatus(int status) {
        // Both branches show the reason text. Only status 1 also shows the sales progress bar.
        if (status == 1){
            msgTv.setVisibility(VISIBLE);
            numPv.setVisibility(VISIBLE);
        }else {
            numPv.setVisibility(GONE);
            msgTv.setVisibility(VISIBLE);
        }
    }

    public void setOnRemindButtonClickListner(ClickListener listener) {
        this.remindListener = listener;
    }
}
