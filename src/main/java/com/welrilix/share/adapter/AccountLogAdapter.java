/*
 * Shows account log entries in a list. Each row is an AccountLogViewHolder inflated from
 * item_account_log and filled from the inherited items list. Tapping a row passes its entry and
 * position to the inherited clickListener when one is set.
 */
package com.welrilix.share.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.welrilix.share.R;
import com.welrilix.share.bean.star.AccountLogBean;
import com.welrilix.share.view.home.AccountLogViewHolder;
import com.welrilix.share.view.refresh.BaseRecycleAdapter;

public class AccountLogAdapter extends BaseRecycleAdapter<AccountLogBean> {

    public AccountLogAdapter() {
    }

    @Override
    protected int getViewType(int position) {
        // Every row uses the same layout, so a single view type is enough.
        return 0;
    }

    @Override
    protected void onBindItemViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof AccountLogViewHolder) {
            final AccountLogBean item = items.get(position);
            ((AccountLogViewHolder) holder).bind(item, position);
            // The entry and position are captured when the row is bound, so a tap reports the data
            // shown at that moment. Each rebind installs a new listener.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //点击事件
                    if (clickListener != null) {
                        clickListener.onItemClick(item, position);
                    }
                }
            });
        }

    }

    @Override
    protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup viewGroup, int viewType) {
        return new AccountLogViewHolder(createItemView(viewGroup, R.layout.item_account_log));
    }

    @Override
    public boolean hasItems() {
        return items != null && items.size() > 0;
    }

}
