/*
 * Gives a view holder its ButterKnife bindings: annotated fields and listeners are bound against
 * itemView during construction.
 */
package com.welrilix.share.view.refresh;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

public class BindableViewHolder extends RecyclerView.ViewHolder {
    public BindableViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this,itemView);
    }

}
