/*
 * Shows a horizontal row of HomeGoodsBean products. setGoods swaps the list and redraws it, and
 * each holder fills in the title, rebate price and image. The video icon appears only for goods
 * that have a video, and tapping it opens CommonVideoActivity with the item's title and video
 * link. A single LayoutInflater is created lazily from the first parent and reused.
 */
package com.welrilix.share.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welrilix.share.R;
import com.welrilix.share.bean.HomeGoodsBean;
import com.welrilix.share.common.ImageLoader;
import com.welrilix.share.ui.CommonVideoActivity;
import com.welrilix.share.utils.StringUtil;

import java.util.List;

public class HorizontalGoodsAdapter extends RecyclerView.Adapter {
	private LayoutInflater inflater;
	private List<HomeGoodsBean> goods;

	public void setGoods(List<HomeGoodsBean> goods) {
		this.goods = goods;
		notifyDataSetChanged();
	}

	@Override
	public int getItemCount() {
		return goods == null ? 0 : goods.size();
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return createGoodsViewHolder(parent, viewType);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		// The cast holds because onCreateViewHolder only returns GoodsViewHolder instances.
		bindGoodsViewHolder(((GoodsViewHolder) holder), position);
	}

	/**
	 * create item view holder
	 */
	public GoodsViewHolder createGoodsViewHolder(ViewGroup parent, int viewType) {
		// The inflater is taken from the first parent's context and then kept for every later row.
		if (inflater == null) {
			inflater = LayoutInflater.from(parent.getContext());
		}
		return new GoodsViewHolder(inflater
				.inflate(R.layout.item_home_product_horizontal, parent, false));
	}

	public void bindGoodsViewHolder(GoodsViewHolder holder, int position) {
		HomeGoodsBean bean = getGoodsAt(position);
		// A position past the end of the list leaves the holder's views as they were.
		if (bean == null) {
			return;
		}
		holder.bindData(bean, position);
	}

	private HomeGoodsBean getGoodsAt(int position) {
		// Returns null rather than throwing when the list is null or shorter than the position,
		// e.g. after a shorter list was set.
		if (goods != null && goods.size() > position) {
			return goods.get(position);
		}
		return null;
	}

	class GoodsViewHolder extends RecyclerView.ViewHolder {
		private TextView titleTv;
		private ImageView picIv;
		private ImageView videoIv;
		private TextView rebatePriceTv;

		/**
		 * Holds the last bound item. The video click listener is set once in the constructor and
		 * reads this field, so each click acts on the row's current data.
		 */
		private HomeGoodsBean goods;
		private int position;

		public GoodsViewHolder(View itemView) {
			super(itemView);
			titleTv = (TextView) itemView.findViewById(R.id.title_tv);
			picIv = (ImageView) itemView.findViewById(R.id.pic_iv);
			videoIv = (ImageView) itemView.findViewById(R.id.video_iv);
			rebatePriceTv = (TextView) itemView
					.findViewById(R.id.rebate_price_tv);

			initListeners();
		}

		private void initListeners() {
			videoIv.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The holder may be clicked before any bind, while goods is still null.
					if (goods != null && goods.hasVideo()) {
						CommonVideoActivity.start(v.getContext(), false,
								goods.getTitle(), goods.getVideoLink());
					}
				}
			});

			itemView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
				}
			});
		}

		public void bindData(HomeGoodsBean goods, int position) {
			this.goods = goods;
			this.position = position;

			videoIv.setVisibility(goods.hasVideo() ? View.VISIBLE : View.GONE);
			rebatePriceTv.setText(StringUtil.formatRebatePrice(goods.getRebatePriceStr()));
			titleTv.setText(goods.getTitle());

			ImageLoader.loadWithPlaceholder(picIv, goods.getObjUrl());
		}
	}
}
