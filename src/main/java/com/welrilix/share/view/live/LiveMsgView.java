/*
 * Wraps one inflated message row in a LinearLayout and keeps handles to its background, name,
 * status and like views, so callers can set text on the row and fade it.
 */
package com.welrilix.share.view.live;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welrilix.share.R;

/**
 * 直播文字消息
 */
public class LiveMsgView extends LinearLayout {
    Context context;
    RelativeLayout bgView;
    TextView nameText,statusText,likeText;
    public LiveMsgView(Context context) {
        super(context);
        this.context = context;
        initViews();
    }
    private void initViews() {
        LayoutInflater mLayoutInflater = LayoutInflater.from(context);
        View view = mLayoutInflater.inflate(R.layout.item_live_msg, this);
        bgView = view.findViewById(R.id.bg_view);
        nameText = view.findViewById(R.id.name_tv);
        statusText = view.findViewById(R.id.status_tv);
        likeText = view.findViewById(R.id.like_txt_tv);
    }
    /**
     * The same content goes to both the name view and the status view.
     */
    public void setText(String content){
        nameText.setText(content);
        statusText.setText(content);
    }
    @Override
    public void setAlpha(float alpha){
        nameText.setAlpha(alpha);
        statusText.setAlpha(alpha);
        bgView.setAlpha(alpha);
        likeText.setAlpha(alpha);
    }
}
