/*
 * Shows a list of FansItemBean rows in a RecyclerView, all of one view type inflated from
 * item_fans_list. The base adapter calls onCreateItemViewHolder for new rows and
 * onBindItemViewHolder for each position, which passes items.get(position) to the row's
 * FansDataViewHolder. The holder stores that bean, and its two click handlers read it when tapped.
 * One handler opens a FansInfoDialog for the bean, and the other starts FansDetailListActivity
 * with the bean's channel user id.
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
import com.welrilix.share.bean.star.FansItemBean;
import com.welrilix.share.common.ImageLoader;
import com.welrilix.share.ui.FansDetailListActivity;
import com.welrilix.share.view.ZzHorizontalProgressBar;
import com.welrilix.share.view.base.BaseViewHolder;
import com.welrilix.share.view.dialog.FansInfoDialog;
import com.welrilix.share.view.refresh.BaseRecycleAdapter;

public class FansListRvAdapter extends BaseRecycleAdapter<FansItemBean> {

    @Override
    protected int getViewType(int position) {
        // There is only one row layout, so every position reports type 0 and
        // onCreateItemViewHolder ignores viewType.
        return 0;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return new FansDataViewHolder(createItemView(parent, R.layout.item_fans_list));
    }

    @Override
    protected void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Holders of any other class are left untouched rather than cast.
        if (holder instanceof FansDataViewHolder) {
            FansDataViewHolder dataHolder = (FansDataViewHolder) holder;
            dataHolder.bindData(items.get(position), position);
        }
    }

    @Override
    public boolean hasItems() {
        // Returns false for both a null list and an empty one; a list with one bean gives true.
        return items != null && items.size() > 0;
    }

    /**
     * A non-static inner class, so each holder keeps a reference to its enclosing adapter.
     */
    class FansDataViewHolder extends BaseViewHolder {
        /**
         * Both fields are overwritten on every bindData call, so they always describe the row the
         * holder currently shows.
         */
        private int position;
        private FansItemBean item;

        @BindView(R.id.pic_iv)
        ImageView picIv;
        @BindView(R.id.username_tv)
        TextView usernameTv;
        @BindView(R.id.phone_tv)
        TextView phoneTv;
        @BindView(R.id.detail_tv)
        TextView detailTv;
        @BindView(R.id.item1_tv)
        TextView item1Tv;
        @BindView(R.id.item2_tv)
        TextView item2Tv;
        @BindView(R.id.item3_tv)
        TextView item3Tv;
        @BindView(R.id.item4_tv)
        TextView item4Tv;
        @BindView(R.id.progress_pb)
        ZzHorizontalProgressBar progressPb;
        @BindView(R.id.invite_detail_tv)
        TextView inviteDetailTv;
        @BindView(R.id.time_tv)
        TextView timeTv;

        public FansDataViewHolder(View view) {
            super(view);
        }

        @Override
        protected void onInit(Context context) {
            // The listener reads the item field when clicked instead of capturing a bean, so a
            // recycled holder acts on its latest row.
            detailTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FansInfoDialog fansInfoDialog = new FansInfoDialog(v.getContext());
                    fansInfoDialog.showFansInfo(item);
                }
            });

            inviteDetailTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only the channel user id of the stored bean is handed to the activity,
                    // together with the clicked view's context.
                    FansDetailListActivity.start(v.getContext(), item.getChannel_user_id());
                }
            });
        }

        /**
         * Stores the bean and position before the null check, so a null bean is still recorded.
         * The early return then leaves every view showing whatever the previous row put in it.
         */
        public void bindData(FansItemBean item, int position) {
            this.item = item;
            this.position = position;
            if (item == null) {
                return;
            }

            this.item = item;
            this.position = position;

            // setText comes from BaseViewHolder. item1Tv to item4Tv take, in order, the today and
            // month commission strings and then the today and month sub-fan values.
            setText(usernameTv, item.getNick_name());
            setText(phoneTv, item.getMobileStr());
            setText(item1Tv, item.getTodayCommissionStr());
            setText(item2Tv, item.getMonthCommissionStr());
            setText(item3Tv, item.getToday_sub_fans());
            setText(item4Tv, item.getMonth_sub_fans());
            // The upgrade speed value is passed to the bar unscaled.
            progressPb.setProgress(item.getUpgrade_speed_value());
            ImageLoader.loadTransformed(picIv, item.getHead_image());
            setText(timeTv, item.getCreateTimeStr());
        }
    }
}
