package com.welrilix.share.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Fixed top block of a platform goods list (view_holder_pdd_platform_top / view_holder_vip_platform_top).
 * Its layout carries everything it shows, so nothing is bound.
 */
public class PlatformTopViewHolder extends RecyclerView.ViewHolder {

    public PlatformTopViewHolder(View itemView) {
        super(itemView);
    }
}
