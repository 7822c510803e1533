/*
 * Lists MoneyRecordBean entries in rows inflated from item_money_record, all with one view type.
 * Binding fills a MoneyRecordViewHolder and sets a click that calls the holder's toggleMore for a
 * non-null record, then reports the record to the base clickListener.
 */
package com.welrilix.share.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.welrilix.share.R;
import com.welrilix.share.bean.star.MoneyRecordBean;
import com.welrilix.share.view.home.MoneyRecordViewHolder;
import com.welrilix.share.view.refresh.BaseRecycleAdapter;

public class MoneyRecordAdapter extends BaseRecycleAdapter<MoneyRecordBean> {

    @Override
    protected void onBindItemViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        if(viewHolder instanceof MoneyRecordViewHolder){
            final MoneyRecordBean recordBean = items.get(position);
            MoneyRecordViewHolder holder = (MoneyRecordViewHolder)viewHolder;
            holder.bindRecord(recordBean, position);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(recordBean != null){
                        holder.toggleMore();
                    }
                    if(clickListener != null){
                        // The position reported is the one captured at bind time, not the row's
                        // current layout position.
                        clickListener.onItemClick(recordBean, position);
                    }

                }
            });
        }
    }

    @Override
    protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return new MoneyRecordViewHolder(createItemView(parent, R.layout.item_money_record));
    }

    @Override
    public boolean hasItems() {
        // Returns true only for a non-null list with at least one record.
        return items != null && items.size() > 0;
    }

    @Override
    protected int getViewType(int position) {
        return 0;
    }

}
