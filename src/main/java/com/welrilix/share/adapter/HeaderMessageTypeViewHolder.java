/*
 * Holds the logo, count and title views of a message-type header row, inflated from
 * item_message_type_header.
 */
package com.welrilix.share.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.welrilix.share.R;
import com.welrilix.share.view.refresh.BindableViewHolder;

public class HeaderMessageTypeViewHolder extends BindableViewHolder {
    @BindView(R.id.item_message_logo)
    ImageView mItemMessageLogo;
    @BindView(R.id.item_count_tv)
    TextView mItemCountTv;
    @BindView(R.id.item_title_tv)
    TextView mItemTitleTv;

    public HeaderMessageTypeViewHolder(ViewGroup parent) {
        // Passing attachToRoot false applies the parent's layout params but leaves attaching the
        // row to the RecyclerView.
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_message_type_header, parent, false));
    }
}
