/*
 * One tile in a feedback image picker: it inflates a picture and a delete icon and forwards their
 * clicks to a PlainCallback. setData chooses what the tile shows: the value "-1" marks the
 * add-a-picture tile with the add icon and no delete icon, while any other non-blank value is
 * loaded as an image path with the delete icon shown. The delete click reports the path stored by
 * the last setData.
 */
package com.welrilix.share.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.welrilix.share.R;
import com.welrilix.share.contract.PlainCallback;
import com.welrilix.share.utils.ShopTextUtils;

public class FeedBackImageItem extends RelativeLayout {

    ImageView picView;
    ImageView deleteView;
    private PlainCallback listener;
    /**
     * Stored by every setData call, even blank ones, and read when delete is clicked.
     */
    private String imagePath;

    public FeedBackImageItem(Context context) {
        this(context, null);
    }

    public FeedBackImageItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FeedBackImageItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_mine_feedback_image, this, true);
        picView = view.findViewById(R.id.pic_iv);
        deleteView = view.findViewById(R.id.del_iv);
        picView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Picture clicks carry no data; the callback must tell tiles apart itself.
                    listener.onPicClick();
                }
            }
        });
        deleteView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Passes imagePath as it is at click time.
                    listener.onDelete(imagePath);
                }
            }
        });
    }

    public void setData(String data,boolean reset) {
        this.imagePath = data;
        // Blank data returns after storing the path, leaving the previous picture and delete icon
        // state unchanged.
        if (ShopTextUtils.isBlank(data)) {
            return;
        }

        // "-1" 表示添加图片的占位项
        if( "-1".equals(data)){
            // With reset true the add icon is not reloaded, so whatever picView already shows
            // stays, though the delete icon is still hidden.
            if(!reset){
                Glide.with(getContext()).load(R.mipmap.ic_add_pic).into(picView);
            }
            deleteView.setVisibility(GONE);
        }else{
            Glide.with(getContext()).load(data).into(picView);
            deleteView.setVisibility(VISIBLE);
        }
    }

    public void setOnFeedbackListener(PlainCallback listener) {
        this.listener = listener;
    }
}
