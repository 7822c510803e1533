/*
 * Shows SubMsgListBean messages in three row styles chosen by each item's display type: text only,
 * text with an image loaded through loadCircle, and text with an image loaded through
 * loadTransformed. getViewType maps the display type, onCreateItemViewHolder builds the holder
 * class for that type, and onBindItemViewHolder casts to that class and hands off to one bind
 * method per style. Each bind method fills the time flag, title, content and time. It also wires a
 * click that reports the item to the clickListener held by the base adapter.
 */
package com.welrilix.share.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.welrilix.share.bean.SubMsgListBean;
import com.welrilix.share.common.ImageLoader;
import com.welrilix.share.view.refresh.BaseRecycleAdapter;

public class MessageListAdapter extends BaseRecycleAdapter<SubMsgListBean> {

    private static final int TYPE_TEXT = 1;
    private static final int TYPE_SMALL_IMAGE = 2;
    private static final int TYPE_BIG_IMAGE = 3;

    @Override
    protected int getViewType(int position) {
        SubMsgListBean item = items.get(position);
        switch (item.getMsgDisplayType()) {
            case 1:
                return TYPE_TEXT;
            case 2:
                return TYPE_SMALL_IMAGE;
            case 3:
                return TYPE_BIG_IMAGE;
        }
        // Display types other than 1, 2 and 3 fall back to the text row, which matches the default
        // case in onCreateItemViewHolder.
        return TYPE_TEXT;
    }

    @Override
    protected void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Each cast relies on onCreateItemViewHolder having built the holder class for this same
        // type. A type value outside the three cases leaves the holder unbound.
        switch (getItemViewType(position)) {
            case TYPE_TEXT:
                bindTextItem((MessageItemTextViewHolder) holder, position);
                break;
            case TYPE_SMALL_IMAGE:
                bindSmallImageItem((MessageItemSmallImageViewHolder) holder, position);
                break;
            case TYPE_BIG_IMAGE:
                bindBigImageItem((MessageItemBigImageViewHolder) holder, position);
                break;
        }
    }

    private void bindBigImageItem(final MessageItemBigImageViewHolder holder, int position) {
        final SubMsgListBean item = items.get(position);
        holder.itemView.setOnClickListener(v -> onBigImageItemClick(item, holder, v));
        // The flag row is hidden again for an empty flag, so a recycled row does not keep the flag
        // of the item it showed before.
        if (!TextUtils.isEmpty(item.getTimeFlag())) {
            holder.mViewTimeFlag.setVisibility(View.VISIBLE);
            holder.mItemTimeFlagTv.setText(item.getTimeFlag());
        } else {
            holder.mViewTimeFlag.setVisibility(View.GONE);
        }
        holder.mItemTitleTv.setText(item.getTitle());
        holder.mItemContentTv.setText(item.getContent());
        holder.mItemTimeTv.setText(item.getCreateTime());
        ImageLoader.loadTransformed(holder.mItemImageIv, item.getImgUrl());
    }

    private void onBigImageItemClick(SubMsgListBean item, MessageItemBigImageViewHolder holder, View v) {
        if (clickListener != null) {
            // getLayoutPosition is read at click time, so the reported position reflects moves
            // made after the row was bound.
            clickListener.onItemClick(item, holder.getLayoutPosition());
        }
    }

    private void bindSmallImageItem(final MessageItemSmallImageViewHolder holder, int position) {
        final SubMsgListBean item = items.get(position);
        holder.itemView.setOnClickListener(v -> onSmallImageItemClick(item, holder, v));
        if (!TextUtils.isEmpty(item.getTimeFlag())) {
            holder.mViewTimeFlag.setVisibility(View.VISIBLE);
            holder.mItemTimeFlagTv.setText(item.getTimeFlag());
        } else {
            holder.mViewTimeFlag.setVisibility(View.GONE);
        }
        holder.mItemTitleTv.setText(item.getTitle());
        holder.mItemContentTv.setText(item.getContent());
        holder.mItemTimeTv.setText(item.getCreateTime());
        // The small style loads the image URL into the logo view, while the big style loads it
        // into the main image view.
        ImageLoader.loadCircle(holder.mItemLogoIv, item.getImgUrl());
    }

    private void onSmallImageItemClick(SubMsgListBean item, MessageItemSmallImageViewHolder holder, View v) {
        if (clickListener != null) {
            clickListener.onItemClick(item, holder.getLayoutPosition());
        }
    }

    private void bindTextItem(final MessageItemTextViewHolder holder, int position) {
        final SubMsgListBean item = items.get(position);
        holder.itemView.setOnClickListener(v -> onTextItemClick(item, holder, v));
        if (!TextUtils.isEmpty(item.getTimeFlag())) {
            holder.mViewTimeFlag.setVisibility(View.VISIBLE);
            holder.mItemTimeFlagTv.setText(item.getTimeFlag());
        } else {
            holder.mViewTimeFlag.setVisibility(View.GONE);
        }
        holder.mItemTitleTv.setText(item.getTitle());
        holder.mItemContentTv.setText(item.getContent());
        holder.mItemTimeTv.setText(item.getCreateTime());
    }

    private void onTextItemClick(SubMsgListBean item, MessageItemTextViewHolder holder, View v) {
        if (clickListener != null) {
            clickListener.onItemClick(item, holder.getLayoutPosition());
        }
    }

    @Override
    protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_TEXT:
            default:
                return new MessageItemTextViewHolder(parent);
            case TYPE_SMALL_IMAGE:
                return new MessageItemSmallImageViewHolder(parent);
            case TYPE_BIG_IMAGE:
                return new MessageItemBigImageViewHolder(parent);
        }
    }

}
