/*
 * Holds LiveContentBean entries and picks a text, photo or video row layout for each one from its
 * type code. The adapter owns its list. setItems copies the given entries into it, addItem appends
 * one and reports only that insertion, and clear empties it.
 */
package com.welrilix.share.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welrilix.share.R;
import com.welrilix.share.bean.LiveContentBean;
import com.welrilix.share.view.live.LiveImageViewHolder;
import com.welrilix.share.view.live.LiveTextViewHolder;
import com.welrilix.share.view.live.LiveVideoViewHolder;

import java.util.ArrayList;
import java.util.List;

public class LiveContentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	private LayoutInflater inflater;

	/**
	 * These are adapter view-type ids, separate from the bean type codes that getItemViewType maps
	 * onto them.
	 */
	private final int typeText = 0;
	private final int typePhoto = 1;
	private final int typeVideo = 2;

	private List<LiveContentBean> items = new ArrayList<>();

	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		switch (viewType) {
			case typePhoto:
				return new LiveImageViewHolder(inflate(parent, R.layout.item_live_photo_style));
			case typeVideo:
				return new LiveVideoViewHolder(inflate(parent, R.layout.item_live_video_style));
			default:
				return new LiveTextViewHolder(inflate(parent, R.layout.item_live_text_style));
		}
	}

	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

	}

	@Override
	public int getItemViewType(int position) {
		// Bean type 2 maps to the photo view type and 3 to video; any other code falls back to
		// text. Example: type 3 gives typeVideo, which onCreateViewHolder turns into a
		// LiveVideoViewHolder.
		switch (items.get(position).getType()) {
			case 2:
				return typePhoto;
			case 3:
				return typeVideo;
			default:
				return typeText;
		}
	}

	public void clear() {
		items.clear();
		notifyDataSetChanged();
	}

	public void setItems(List<LiveContentBean> list) {
		items.clear();
		// Copies the entries, so later changes to the caller's list don't reach the adapter; a
		// null list throws.
		items.addAll(list);
		notifyDataSetChanged();
	}

	public void addItem(LiveContentBean bean) {
		items.add(bean);
		notifyItemInserted(items.size() - 1);
	}

	@Override
	public int getItemCount() {
		return items.size();
	}

	private View inflate(ViewGroup parent, int res) {
		if (inflater == null) {
			inflater = LayoutInflater.from(parent.getContext());
		}
		return inflater.inflate(res, parent, false);
	}
}
