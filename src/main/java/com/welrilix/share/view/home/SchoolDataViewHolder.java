/*
 * Binds one school item to a row showing its title, banner picture and study count, and reports
 * taps on the row. onInit attaches a single click listener to the whole row. bind records the item
 * and position that a tap will report, and setOnItemClickListener supplies the receiver.
 */
package com.welrilix.share.view.home;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.welrilix.share.R;
import com.welrilix.share.bean.star.SchoolDataBean;
import com.welrilix.share.callback.ItemClickListener;
import com.welrilix.share.common.ImageLoader;
import com.welrilix.share.view.base.BaseViewHolder;

public class SchoolDataViewHolder extends BaseViewHolder {
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.pic_iv)
    ImageView picIv;
    @BindView(R.id.desc_tv)
    TextView descTv;

    private ItemClickListener<SchoolDataBean> clickListener;
    private SchoolDataBean schoolData;
    private int position;

    public SchoolDataViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void onInit(Context context) {
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap is ignored until both an item has been bound and a listener has been set.
                if (schoolData != null && clickListener != null) {
                    clickListener.onItemClick(schoolData, position);
                }
            }
        });
    }

    public void bind(SchoolDataBean data, int position) {
        this.schoolData = data;
        this.position = position;
        // A null item still replaces the stored one, so taps on this row then report nothing,
        // while the views keep their previous content.
        if (data == null) {
            return;
        }

        this.schoolData = data;
        this.position = position;

        ImageLoader.loadTransformed(picIv, data.getBanner());

        setText(titleTv, data.getTitle());
        setText(descTv, data.getStudyTotalStr());
    }

    public void setOnItemClickListener(ItemClickListener<SchoolDataBean> listener) {
        this.clickListener = listener;
    }
}
