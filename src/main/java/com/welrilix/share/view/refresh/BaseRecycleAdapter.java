/*
 * Base RecyclerView adapter that holds a list of items and routes count, view type, creation and
 * binding to abstract or overridable hooks for subclasses. setItems and addItems change the list
 * and then redraw the whole list with notifyDataSetChanged. Click and long-click listeners are
 * only stored here, for subclasses to invoke.
 */
package com.welrilix.share.view.refresh;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecycleAdapter<T> extends RecyclerView.Adapter <RecyclerView.ViewHolder>{

    protected List<T> items; //加载的数据集合
    private LayoutInflater inflater;
    public String title;

    public List<T> getItems() {
        return items;
    }

    public void setItems(List<T> items){
        if (items != null){
            // The list is kept by reference, so later addItems calls grow the caller's own list. A
            // null argument becomes an empty list instead of keeping the old items.
            this.items = items;
        }else {
            this.items = new ArrayList<>();
        }
        notifyDataSetChanged();
    }

    public void addItems(List<T> items){
        if (this.items == null){
            this.items = new ArrayList<>();
        }
        // A null argument throws here from addAll, before any notification.
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public void setTitle(String title){
        this.title = title;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return getDataCount();
    }

    @Override
    public int getItemViewType(int position) {
        return getViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateItemViewHolder(parent,viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        onBindItemViewHolder(holder,position);
    }

    protected abstract int getViewType(int position);

    protected abstract RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType);

    protected abstract void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position);

    protected View createItemView(ViewGroup parent, int res){
        if (inflater == null){
            // The inflater is created from the first parent's context and reused for every later
            // call.
            inflater = LayoutInflater.from(parent.getContext());
        }
        // attachToRoot is false because RecyclerView attaches item views itself.
        return inflater.inflate(res,parent,false);
    }
    protected int getDataCount(){
        return items == null ? 0 : items.size();
    }

    /**
     * Reads items directly, so it can disagree with a subclass that overrides getDataCount.
     * RefreshRecycleView.hasData uses this method.
     */
    public boolean hasItems() {
        return items != null && items.size() > 0;
    }

    public interface OnItemClickListener<T>{
        void onItemClick(T bean, int position);
    }

    protected OnItemClickListener<T> clickListener;
    public void setOnItemClickListener(OnItemClickListener<T> listener){
        this.clickListener = listener;
    }

    protected OnItemLongClickListener<T> longClickListener;
    public interface OnItemLongClickListener<T>{
        void onItemLongClick(T bean, int position);
    }

    public void setOnItemLongClickListener(OnItemLongClickListener<T> listener){
        this.longClickListener = listener;
    }
}
