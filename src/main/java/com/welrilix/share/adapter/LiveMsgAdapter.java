/*
 * Fills rows made of LiveMsgView instances created in code, one row per LiveMsgBean. setMessages
 * keeps the given list itself. Each bound row shows text built from its position, and its alpha
 * fades the top row once the list grows long.
 */
package com.welrilix.share.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welrilix.share.bean.LiveMsgBean;
import com.welrilix.share.view.live.LiveMsgView;

import java.util.ArrayList;
import java.util.List;

public class LiveMsgAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	private List<LiveMsgBean> messages = new ArrayList<>();

	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		return new LiveMsgViewHolder(new LiveMsgView(parent.getContext()));
	}

	public void setMessages(List<LiveMsgBean> messages) {
		this.messages = messages;
		notifyDataSetChanged();
	}

	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
		LiveMsgViewHolder viewHolder = (LiveMsgViewHolder) holder;
		viewHolder.messageView.setText("我是Item" + position);
		applyAlpha(viewHolder.messageView, position);
	}

	private void applyAlpha(View view, int position) {
		// With more than three messages, position 0 is drawn at 0.3 alpha and the rest at 0.8;
		// with three or fewer, all rows use 0.8. Each case sets alpha explicitly so recycled views
		// don't keep an old value.
		if (messages.size() > 3) {
			if (position == 0) {
				view.setAlpha(.3f);
			} else {
				view.setAlpha(.8f);
			}
		} else {
			view.setAlpha(.8f);
		}
	}

	@Override
	public int getItemCount() {
		return messages.size();
	}

	class LiveMsgViewHolder extends RecyclerView.ViewHolder {
		LiveMsgView messageView;

		public LiveMsgViewHolder(View itemView) {
			super(itemView);
			messageView = ((LiveMsgView) itemView);
		}
	}
}
