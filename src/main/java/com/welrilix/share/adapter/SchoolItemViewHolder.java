/*
 * Binds one row of a school list that may hold course or audio entries. It fills the title,
 * learner or listener count, publish time and forward count from whichever bean type sits at the
 * position. Binding also installs a click listener that reports the bound bean and its position to
 * the listener given at construction. updatePlayState can then be called on a bound row to switch
 * its status button between the playing and play icons, by comparing ids with the bound bean.
 */
package com.welrilix.share.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.welrilix.share.R;
import com.welrilix.share.bean.SchoolAudioBean;
import com.welrilix.share.bean.SchoolCourseBean;
import com.welrilix.share.utils.DateUtil;
import com.welrilix.share.view.refresh.BaseRecycleAdapter;

import java.util.List;

public class SchoolItemViewHolder extends BindableViewHolder {
	private TextView titleTv;
	private TextView listenerCountTv;
	private TextView timestampTv;
	private TextView repeatCountTv;
	private TextView extraText;
	private ImageButton statusButton;
	/**
	 * Only one of the two beans is set after a successful bind; the other is cleared so
	 * updatePlayState compares against the current row only.
	 */
	SchoolAudioBean audioBean;
	SchoolCourseBean courseBean;

	private BaseRecycleAdapter.OnItemClickListener itemListener;

	public SchoolItemViewHolder(View itemView,
								BaseRecycleAdapter.OnItemClickListener itemListener) {
		super(itemView);

		titleTv = (TextView) itemView.findViewById(R.id.item_business_college_title_tv);
		listenerCountTv = (TextView) itemView.findViewById(R.id.item_business_college_listener_tv);
		timestampTv = (TextView) itemView.findViewById(R.id.item_business_college_timestamp_tv);
		repeatCountTv = (TextView) itemView.findViewById(R.id.item_business_college_repeat_tv);
		statusButton = (ImageButton) itemView.findViewById(R.id.item_business_college_status_ib);

		// May be null, so the click listeners check it before calling.
		this.itemListener = itemListener;

	}

	@Override
	public void bind(List data, final int position) {
		Object object = data.get(position);
		// A failure here, such as a wrong element type, is only printed. Views not yet set keep
		// their earlier values.
		try {
			if (object instanceof SchoolCourseBean) {
				courseBean = (SchoolCourseBean) object;
				audioBean = null;
				// A new listener is set on every bind so the captured position matches this row.
				itemView.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						if (itemListener != null) {
							itemListener.onItemClick(courseBean, position);
						}
					}
				});
				titleTv.setText(courseBean.getName());
				listenerCountTv.setText(String.format("%s人已学习", courseBean.getWatchUsersCount()));
				// An empty, null or non-numeric publish time clears the timestamp.
				try {
					timestampTv.setText(DateUtil.formatTime(Long.parseLong(courseBean.getPublishTime())));
				} catch (NumberFormatException e) {
					timestampTv.setText("");
				}
				repeatCountTv.setText(courseBean.getForwardCount());

			} else {
				// Anything that is not a SchoolCourseBean is cast to SchoolAudioBean; any other
				// type fails the cast and lands in the outer catch.
				audioBean = (SchoolAudioBean) object;
				courseBean = null;
				itemView.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						if (itemListener != null) {
							itemListener.onItemClick(audioBean, position);
						}
					}
				});
				titleTv.setText(audioBean.getTitle());
				listenerCountTv.setText(String.format("%s人已收听", audioBean.getPlayAmount()));
				// An empty, null or non-numeric publish time clears the timestamp.
				try {
					timestampTv.setText(DateUtil.formatTime(Long.parseLong(audioBean.getPublishTime())));
				} catch (NumberFormatException e) {
					timestampTv.setText("");
				}
				repeatCountTv.setText(audioBean.getRepostAmount());
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * 更新播放状态，当前只考虑更新播放按钮
	 * */
	public void updatePlayState(boolean playing,String id){
		// While playing, the bound bean's id is compared and a match shows the playing icon.
		// Anything else, including a stopped state, shows the play icon.
		if (playing){
			// Example: a row bound to audio id "12" shows the playing icon only when playing is
			// true and id is "12".
			if ((courseBean != null && TextUtils.equals(courseBean.getId(),id))
					|| (audioBean != null && TextUtils.equals(audioBean.getId(),id))){
				statusButton.setBackgroundResource(R.mipmap.btn_sob_sound_playing);
			}else{
				statusButton.setBackgroundResource(R.mipmap.btn_sob_play);
			}
		}else{
			statusButton.setBackgroundResource(R.mipmap.btn_sob_play);
		}
	}
}
