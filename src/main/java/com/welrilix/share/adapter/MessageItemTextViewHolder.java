/*
 * Holds the views of a text-only message row, inflated from item_message_type_text. It has a time
 * flag text and LinearLayout, plus title, time and content views, and no image view.
 */
package com.welrilix.share.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.welrilix.share.R;
import com.welrilix.share.view.refresh.BindableViewHolder;

public class MessageItemTextViewHolder extends BindableViewHolder {
    /**
     * The flag text and the view_time_flag LinearLayout map to separate ids, so each can be
     * changed on its own.
     */
    @BindView(R.id.item_time_flag_tv)
    TextView mItemTimeFlagTv;
    @BindView(R.id.view_time_flag)
    LinearLayout mViewTimeFlag;
    @BindView(R.id.item_title_tv)
    TextView mItemTitleTv;
    @BindView(R.id.item_time_tv)
    TextView mItemTimeTv;
    @BindView(R.id.item_content_tv)
    TextView mItemContentTv;

    public MessageItemTextViewHolder(ViewGroup parent) {
        // Passing attachToRoot false applies the parent's layout params but leaves attaching the
        // row to the RecyclerView.
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_message_type_text, parent, false));
    }
}
