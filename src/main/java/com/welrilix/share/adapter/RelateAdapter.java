/*
 * Displays a list of strings, each in a row inflated from item_edit_relate with the text in
 * content_tv, and reports taps to an optional OnItemClickListener with the string and its
 * position. The list is held by reference, so getItemCount and clicks read its current contents.
 */
package com.welrilix.share.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welrilix.share.R;

import java.util.List;

public class RelateAdapter extends RecyclerView.Adapter<RelateAdapter.RelateViewHolder> {
    private Context context;
    private List<String> items;

    @Override
    public void onBindViewHolder(@NonNull RelateViewHolder holder, int position) {
        bindItemHolder(holder, position);
    }

    @NonNull
    @Override
    public RelateViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createItemHolder(parent, viewType);
    }

    public RelateAdapter(Context context, List<String> items) {
        this.context = context;
        this.items = items;
    }

    @NonNull
    public RelateViewHolder createItemHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the constructor's context rather than the parent's.
        View view = LayoutInflater.from(context).inflate(R.layout.item_edit_relate, parent, false);
        return new RelateViewHolder(view);
    }

    public void bindItemHolder(@NonNull RelateViewHolder holder, final int position) {
        holder.contentView.setText(items.get(position));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position is fixed at bind time, so the size check skips the call if the list has
                // since shrunk: with three items, a stale position 3 is ignored. The listener is
                // read at click time, so setting it later still works for rows already bound.
                if (itemClickListener != null && items.size() >= position + 1) {
                    itemClickListener.onItemClick(items.get(position), position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class RelateViewHolder extends RecyclerView.ViewHolder {

        TextView contentView;

        private RelateViewHolder(View itemView) {
            super(itemView);
            contentView = itemView.findViewById(R.id.content_tv);
        }
    }

    private OnItemClickListener itemClickListener;

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(String model, int position);
    }
}
