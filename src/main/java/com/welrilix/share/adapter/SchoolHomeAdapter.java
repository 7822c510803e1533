/*
 * Shows the items of a SchoolHomeBean through one layout and one holder class, while still giving
 * each row a view type from its content kind. setData swaps in the bean's list and refreshes,
 * getItemViewType classifies each item, and binding hands the item to
 * SchoolHomeItemHolder.setItem.
 */
package com.welrilix.share.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welrilix.share.R;
import com.welrilix.share.bean.SchoolHomeBean;
import com.welrilix.share.bean.SchoolHomeItemBean;
import com.welrilix.share.view.school.SchoolHomeItemHolder;

import java.util.List;

public class SchoolHomeAdapter extends RecyclerView.Adapter<SchoolHomeItemHolder> {

    private List<SchoolHomeItemBean> items;
    private LayoutInflater inflater;
    private final int TYPE_AUDIO;
    private final int TYPE_COURSE;
    private final int TYPE_GRAPHIC;
    private final int TYPE_LIVE;

    public SchoolHomeAdapter() {
        TYPE_AUDIO = 0;
        TYPE_COURSE = 1;
        TYPE_GRAPHIC = 2;
        TYPE_LIVE = 3;
    }

    @Override
    public void onBindViewHolder(@NonNull SchoolHomeItemHolder holder, int position) {
        bindItemHolder(holder, position);
    }

    @Override
    public SchoolHomeItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createItemHolder(parent, viewType);
    }

    public void setData(SchoolHomeBean bean) {
        // A null bean keeps the previous list but still refreshes.
        if(bean != null){
            items = bean.getList();
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {

        final SchoolHomeItemBean itemBean = items.get(position);
        // The checks run in order, so an item that matches more than one kind takes the first
        // match: audio, then course, graphic and live.
        if(itemBean != null){
            if(itemBean.isAudioType()){
                return TYPE_AUDIO;
            } else if(itemBean.isCourseType()){
                return TYPE_COURSE;
            } else if(itemBean.isGraphicType()){
                return TYPE_GRAPHIC;
            } else if(itemBean.isLiveType()){
                return TYPE_LIVE;
            }
        }
        // A null item, or one of no known kind, gets -1, taken from RecyclePagerAdapter.
        return RecyclePagerAdapter.NO_VIEW_TYPE;
    }

    public SchoolHomeItemHolder createItemHolder(@NonNull ViewGroup parent, int viewType){
        // viewType is ignored because every kind uses item_school_home, so the types only split
        // the recycling pools.
        return new SchoolHomeItemHolder(inflateItemView(parent, R.layout.item_school_home));
    }

    public void bindItemHolder(@NonNull SchoolHomeItemHolder holder, int p){
        holder.setItem(items.get(p));
    }
    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    protected View inflateItemView(ViewGroup parent, int resId) {
        // The inflater is made from the first parent's context and reused for all later rows.
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        return inflater.inflate(resId, parent, false);
    }

}
