/*
 * RecyclerView adapter for a single-choice list of sort types, keeping the chosen entry in
 * selected. setItems preselects the first element. A row click records the new selection, notifies
 * OnSortTypeSelectedListener, then rebinds all rows so only titles matching the selection show the
 * selected state. The untyped onCreateViewHolder and onBindViewHolder overrides cast to
 * SortTypeViewHolder and delegate to the typed methods.
 */
package com.welrilix.share.view.goods;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welrilix.share.R;
import com.welrilix.share.bean.SortTypeDataBean;

import java.util.List;

public class SortTypeAdapter extends RecyclerView.Adapter {

    private List<SortTypeDataBean> items;
    private SortTypeDataBean selected;
    private LayoutInflater inflater;
    private OnSortTypeSelectedListener listener;

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public SortTypeViewHolder createSortTypeViewHolder(ViewGroup parent, int viewType){
        SortTypeViewHolder holder = new SortTypeViewHolder(inflateItemView(parent, R.layout.view_holder_sorttype));
        return holder;
    }

    /**
     * Selection is compared by getSortType() value, not by identity, so entries sharing a sort
     * type are highlighted together.
     */
    public void bindViewHolder(SortTypeViewHolder holder, int position){
        final SortTypeDataBean sortType = items.get(position);
        holder.bind(sortType);
        holder.setSelectedState(sortType.getSortType() == selected.getSortType());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selected = sortType;
                if (listener != null){
                    listener.onSortTypeSelected(sortType);
                }
                // The full rebind is what clears the highlight on the previously selected row.
                notifyDataSetChanged();
            }
        });
    }

    public View inflateItemView(ViewGroup parent, int layoutId){
        // Created from the first parent's context and then reused for every later row.
        if (inflater == null){
            inflater = LayoutInflater.from(parent.getContext());
        }
        return inflater.inflate(layoutId, parent, false);
    }

    public void setOnSortTypeSelectedListener(OnSortTypeSelectedListener l){
        listener = l;
    }

    /**
     * Stores the list reference as given. A null or empty list keeps the previous selection and
     * shows zero rows.
     */
    public void setItems(List<SortTypeDataBean> sortTypes){
        items = sortTypes;
        if (sortTypes != null && sortTypes.size() > 0){
            selected = sortTypes.get(0);
        }
        notifyDataSetChanged();
    }

    public interface OnSortTypeSelectedListener{
        void onSortTypeSelected(SortTypeDataBean sortType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((SortTypeViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createSortTypeViewHolder(parent, viewType);
    }

    class SortTypeViewHolder extends RecyclerView.ViewHolder {

        private TextView titleView;

        public SortTypeViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.title_tv);
        }

        public void bind(SortTypeDataBean sortTypeDataBean){
            titleView.setText(sortTypeDataBean.getTitle());
        }

        /**
         * Sets only the title view's selected state; how that looks depends on the item layout.
         */
        public void setSelectedState(boolean selected){
            titleView.setSelected(selected);
        }
    }

}
