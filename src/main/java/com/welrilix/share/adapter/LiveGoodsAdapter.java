/*
 * Shows at most three LiveGoodsBean products. Each row is filled from one bean with image, status
 * label, name, introduction, view count, prices, sales count, coupon and earnings. setGoods copies
 * the first three entries of the given list into the adapter's own list. Empty text fields are
 * hidden rather than shown blank, and the status code sets both the label and the icon beside it.
 */
package com.welrilix.share.adapter;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welrilix.share.R;
import com.welrilix.share.bean.LiveGoodsBean;
import com.welrilix.share.common.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class LiveGoodsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	private List<LiveGoodsBean> goods = new ArrayList<>();

	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		return new LiveGoodsViewHolder(
				LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_live_view, parent, false));
	}

	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
		((LiveGoodsViewHolder) holder).bindData(goods.get(position), position);
	}

	@Override
	public int getItemCount() {
		return goods.size();
	}

	public void setGoods(List<LiveGoodsBean> list) {
		goods.clear();
		// subList is a view of the caller's list, but addAll copies its elements, so the adapter
		// keeps no link to it. A list of 5 keeps entries 0 to 2.
		goods.addAll(list.size() > 3 ? list.subList(0, 3) : list);
		notifyDataSetChanged();
	}

	class LiveGoodsViewHolder extends RecyclerView.ViewHolder {
		ImageView picView;
		TextView statusTv;
		TextView lookCountTv;
		TextView nameTv;
		TextView introduceTv;
		TextView discountPriceTv;
		TextView originalPriceTv;
		TextView buyCountTv;
		TextView quanTv;
		TextView brokerageTv;

		public LiveGoodsViewHolder(View itemView) {
			super(itemView);
			picView = ((ImageView) itemView.findViewById(R.id.product_iv));
			statusTv = ((TextView) itemView.findViewById(R.id.status_tv));
			lookCountTv = ((TextView) itemView.findViewById(R.id.look_count_tv));
			nameTv = ((TextView) itemView.findViewById(R.id.name_tv));
			introduceTv = ((TextView) itemView.findViewById(R.id.introduce_tv));
			discountPriceTv = ((TextView) itemView.findViewById(R.id.discount_price_tv));
			originalPriceTv = ((TextView) itemView.findViewById(R.id.original_price_tv));
			buyCountTv = ((TextView) itemView.findViewById(R.id.buy_count_tv));
			quanTv = ((TextView) itemView.findViewById(R.id.quan_tv));
			brokerageTv = ((TextView) itemView.findViewById(R.id.brokerage_tv));
		}

		public void bindData(LiveGoodsBean bean, int position) {
			ImageLoader.loadWithPlaceholder(picView, bean.getPic());
			setStatus(bean.getStatus());
			nameTv.setText(bean.getTitle());
			// Status 4 and 5 put an icon at the start of the status label, and other codes clear
			// it. The clearing matters because holders are recycled between rows.
			if (bean.getStatus() == 4 || bean.getStatus() == 5) {
				introduceTv.setText(bean.getIntroduce());
				statusTv.setCompoundDrawablesWithIntrinsicBounds(itemView.getContext().getResources()
						.getDrawable(R.mipmap.ic_home_live_circle), null, null, null);
			} else {
				introduceTv.setText(bean.getIntroduce());
				statusTv.setCompoundDrawables(null, null, null, null);
			}
			setTextOrHide(lookCountTv, bean.getClickTotal());
			setTextOrHide(discountPriceTv, bean.getPrice());
			// setFlags replaces all paint flags rather than adding one, so the anti-alias flag is
			// set again alongside the strike-through.
			originalPriceTv.getPaint().setFlags(
					Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG
			);
			originalPriceTv.setText(bean.getOrgPrice());
			setTextOrHide(buyCountTv, bean.getSalesNum());
			if (TextUtils.isEmpty(bean.getQuanPrice())) {
				quanTv.setVisibility(View.GONE);
			} else {
				quanTv.setVisibility(View.VISIBLE);
				quanTv.setText(bean.getQuanPrice());
			}
			setTextOrHide(brokerageTv, bean.getEarnSum());

			itemView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {

				}
			});
		}

		/**
		 * Empty or null text hides the view. Non-empty text makes it visible again, since a
		 * recycled row may have hidden it.
		 */
		private void setTextOrHide(TextView view, String text) {
			if (TextUtils.isEmpty(text)) {
				view.setVisibility(View.GONE);
			} else {
				view.setVisibility(View.VISIBLE);
				view.setText(text);
			}
		}

		/**
		 * Only codes 3, 4 and 5 get a label, and any other code clears it. Only 3 sets the
		 * selected state, which a state list on the label can style differently.
		 */
		private void setStatus(int status) {
			String text = "";
			boolean select = false;
			switch (status) {
				case 3:
					text = "已抢光";
					select = true;
					break;
				case 4:
					text = "抢免单";
					break;
				case 5:
					text = "预告";
					break;
			}
			statusTv.setText(text);
			statusTv.setSelected(select);
		}
	}
}
