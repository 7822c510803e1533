/*
 * Holds the views of one row in a list of message types, inflated from item_message_type_list. The
 * row has a logo, title, time, a title_view LinearLayout, content and a count view.
 */
package com.welrilix.share.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.welrilix.share.R;
import com.welrilix.share.view.refresh.BindableViewHolder;

/**
 * The class is package-private, so only code in this package, such as its public binding class,
 * can refer to it.
 */
class MessageTypeListViewHolder extends BindableViewHolder {
    @BindView(R.id.item_message_logo)
    ImageView mItemMessageLogo;
    @BindView(R.id.item_title_tv)
    TextView mItemTitleTv;
    @BindView(R.id.item_time_tv)
    TextView mItemTimeTv;
    @BindView(R.id.title_view)
    LinearLayout mTitleView;
    @BindView(R.id.item_content_tv)
    TextView mItemContentTv;
    @BindView(R.id.item_count_tv)
    TextView mItemCountTv;

    public MessageTypeListViewHolder(ViewGroup parent) {
        // Passing attachToRoot false applies the parent's layout params but leaves attaching the
        // row to the RecyclerView.
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_message_type_list, parent, false));
    }
}
