/*
 * Lists orders, one row per OrderInfoBean from the inherited items list, all in the
 * item_order_list layout. The holder fills in the platform name, the tagged title, status, order
 * number, time and picture. It shows the receipt time only when the order has info, and shows
 * either a new-user label or the estimated income. Each row also has a copy button for the order
 * number, and a row tap opens the product detail screen for the order's sku and source.
 */
package com.welrilix.share.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.welrilix.share.R;
import com.welrilix.share.bean.star.OrderInfoBean;
import com.welrilix.share.callback.ItemClickListener;
import com.welrilix.share.common.ImageLoader;
import com.welrilix.share.ui.goods.DetailActivity;
import com.welrilix.share.utils.ShopTextUtils;
import com.welrilix.share.view.RmbTextView;
import com.welrilix.share.view.base.BaseViewHolder;
import com.welrilix.share.view.refresh.BaseRecycleAdapter;

/**
 * 功  能：订单列表的适配器
 */
public class OrderListRvAdapter extends BaseRecycleAdapter<OrderInfoBean> {

    /***************************************** Adapter的重写方法 **********************************************/

    @Override
    protected int getViewType(int position) {
        // Every order uses the same row layout.
        return 0;
    }


    @Override
    protected void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof OrderDataViewHolder) {
            ((OrderDataViewHolder) holder).bind(items.get(position), position);
            ((OrderDataViewHolder) holder).setClickListener(new ItemClickListener<OrderInfoBean>() {
                @Override
                public void onItemClick(OrderInfoBean orderInfo, int position) {

                }
            });
        }
    }

    @Override
    protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup viewGroup, int viewType) {
        return new OrderDataViewHolder(createItemView(viewGroup, R.layout.item_order_list));
    }

    @Override
    public boolean hasItems() {
        return items != null && items.size() > 0;
    }

    /***************************************** Holder **********************************************/
    class OrderDataViewHolder extends BaseViewHolder {
        @BindView(R.id.platform_title_tv)
        TextView platformTitleTv;
        @BindView(R.id.status_tv)
        TextView statusTv;
        @BindView(R.id.pic_iv)
        ImageView picIv;
        @BindView(R.id.title_tv)
        TextView titleTv;
        @BindView(R.id.order_no_tv)
        TextView orderNoTv;
        @BindView(R.id.copy_tv)
        TextView copyTv;
        @BindView(R.id.time_tv)
        TextView timeTv;
        @BindView(R.id.order_info_tv)
        TextView orderInfoTv;
        @BindView(R.id.newuser_tv)
        TextView newuserTv;
        @BindView(R.id.price_rtv)
        RmbTextView priceRtv;
        @BindView(R.id.income_money_rtv)
        RmbTextView incomeMoneyRtv;
        private OrderInfoBean orderInfo;
        private int position;
        private ItemClickListener<OrderInfoBean> clickListener;


        public OrderDataViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void onInit(Context context) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // This tap handler reports to the stored clickListener; bind later replaces
                    // this item-view listener with its own.
                    if (orderInfo != null && clickListener != null) {
                        clickListener.onItemClick(orderInfo, position);
                    }
                }
            });
        }

        public void bind(OrderInfoBean orderInfo, int position) {
            // A null order returns before any field is stored, so the row keeps the previous
            // order's data and click targets.
            if (orderInfo == null) {
                return;
            }
            this.orderInfo = orderInfo;
            this.position = position;
            setText(platformTitleTv, ShopTextUtils.getPlatformName(orderInfo.getSource_type()));
            // The title comes from ShopTextUtils.addFansTag, built from the sku name and tag type,
            // rather than from plain text.
            titleTv.setText(ShopTextUtils.addFansTag(itemView.getContext(),orderInfo.getSku_name(),orderInfo.getTag_type()));
            setText(statusTv, orderInfo.getStatusStr());
            setText(orderNoTv, orderInfo.getOrderNoStr());
            setText(timeTv, orderInfo.getOrderTimeStr());
            ImageLoader.loadCircle(picIv, orderInfo.getSku_pic());

            // The extra info line shows the receipt time and is hidden when the order has no info.
            if (orderInfo.hasInfo()) {
                orderInfoTv.setVisibility(View.VISIBLE);
                orderInfoTv.setText(orderInfo.getReceipt_time());
            } else {
                orderInfoTv.setVisibility(View.GONE);
            }
            priceRtv.setPreText("订单金额", orderInfo.getOrderPriceStr());
            // New-user orders show their label in place of any income. Other orders show the
            // estimated income from actual_fee only when the order has money, so a new-user order
            // hides income even when actual_fee is set.
            if (orderInfo.isNewUser()) {
                newuserTv.setVisibility(View.VISIBLE);
                incomeMoneyRtv.setVisibility(View.GONE);
            } else {
                newuserTv.setVisibility(View.GONE);
                incomeMoneyRtv.setVisibility(View.VISIBLE);
                if (orderInfo.hasOrderMoney()) {
                    incomeMoneyRtv.setPreText("预估收入", orderInfo.getActual_fee());
                    incomeMoneyRtv.setVisibility(View.VISIBLE);
                } else {
                    incomeMoneyRtv.setVisibility(View.GONE);
                }
            }

            // The listener captures this bound order, so the copied number is the one shown in
            // this row.
            copyTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ShopTextUtils.copyToClipboard(orderInfo.getOrder_no(), true);
                }
            });

            // This replaces the listener set in onInit, so a row tap opens the detail screen with
            // the sku id and source type instead of calling clickListener.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    DetailActivity.start(view.getContext(), orderInfo.getSku_id(), orderInfo.getSource_type());
                }
            });
        }

        public void setClickListener(ItemClickListener<OrderInfoBean> clickListener) {
            // Stored for the tap handler installed in onInit.
            this.clickListener = clickListener;
        }
    }
}
