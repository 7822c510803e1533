/*
 * Displays banner images in a RecyclerView. setBanners replaces the list and redraws everything,
 * and each holder loads its banner image and fixes the row height. A lazily created inflater is
 * reused for every row. The holder keeps the last bound banner, so the one click listener set at
 * construction forwards the current banner.
 */
package com.welrilix.share.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.welrilix.share.R;
import com.welrilix.share.bean.star.BannerBean;
import com.welrilix.share.common.JumpHelper;
import com.welrilix.share.common.ImageLoader;
import com.welrilix.share.utils.DensityUtil;

import java.util.List;

/**
 * List of BannerBean images. Clicking an item hands its banner to JumpHelper.
 */
public class HotGoodsAdapter extends RecyclerView.Adapter {
	private LayoutInflater inflater;
	private List<BannerBean> banners;

	public void setBanners(List<BannerBean> banners) {
		this.banners = banners;
		notifyDataSetChanged();
	}

	@Override
	public int getItemCount() {
		return banners == null ? 0 : banners.size();
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return createBannerViewHolder(parent, viewType);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		// The cast holds because onCreateViewHolder only creates BannerViewHolder instances.
		bindBannerViewHolder(((BannerViewHolder) holder), position);
	}

	/**
	 * create item view holder
	 */
	public BannerViewHolder createBannerViewHolder(ViewGroup parent, int viewType) {
		if (inflater == null) {
			inflater = LayoutInflater.from(parent.getContext());
		}
		return new BannerViewHolder(inflater
				.inflate(R.layout.item_home_hot_goods, parent, false));
	}

	public void bindBannerViewHolder(BannerViewHolder holder, int position) {
		BannerBean bean = getBannerAt(position);
		// Out-of-range positions leave the row showing its previous banner.
		if (bean == null) {
			return;
		}
		holder.bindData(bean, position);
	}

	private BannerBean getBannerAt(int position) {
		if (banners != null && banners.size() > position) {
			return banners.get(position);
		}
		return null;
	}

	class BannerViewHolder extends RecyclerView.ViewHolder {
		private ImageView picIv;

		/**
		 * Set by bindData and read by the click listener.
		 */
		private BannerBean banner;
		private int position;

		public BannerViewHolder(View itemView) {
			super(itemView);
			picIv = (ImageView) itemView.findViewById(R.id.pic_iv);

			initListeners();
		}

		private void initListeners() {
			itemView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// banner is null if the row is tapped before its first bind, and it is passed
					// on as is.
					JumpHelper.jumpByBanner(banner);
				}
			});
		}

		public void bindData(BannerBean banner, int position) {
			this.banner = banner;
			this.position = position;

			// On every bind the height is forced to 136 dp converted to pixels, overriding
			// whatever height the layout file set.
			itemView.getLayoutParams().height = DensityUtil.dpToPx(136);
			ImageLoader.loadWithPlaceholder(picIv, banner.getPos_img());
		}
	}
}
