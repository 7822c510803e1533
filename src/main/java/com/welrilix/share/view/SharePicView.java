/*
 * Shows one share picture with a selection icon, using the same layout and view ids as
 * SharePicItemView. bindPic converts the picture string with ImageLoader.toHttpUrl before Glide
 * loads it. setSelectedState sets the icon's selected state together with its accessibility
 * description.
 */
package com.welrilix.share.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.welrilix.share.R;
import com.welrilix.share.common.ImageLoader;

public class SharePicView extends RelativeLayout {

    @BindView(R.id.view_share_pic_item_picIv)
    ImageView picIv;
    @BindView(R.id.view_share_pic_item_selectIv)
    ImageView selectIv;

    private PicSelectListener selectListener;

    public SharePicView(Context context) {
        this(context, null);
    }

    public SharePicView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SharePicView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        View view =  LayoutInflater.from(getContext()).inflate(R.layout.view_share_pic_item,
                this, true);
        ButterKnife.bind(this, view);

        // Starts unselected, so the icon's state and its description match.
        setSelectedState(false);

        selectIv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    /**
     * 对外暴露，设置选择状态
     */
    public void setSelectedState(boolean state) {
        //设置选中图标的无障碍服务描述
        selectIv.setContentDescription(state ? "当前选中分享图片" : "当前未选中分享图片");
        selectIv.setSelected(state);
    }

    /**
     * 加载分享图片
     */
    public void bindPic(String picStr, int pos) {
        //设置分享图的无障碍服务描述
        picIv.setContentDescription("分享图片" + (pos + 1));
        // Unlike SharePicItemView, the string goes through ImageLoader.toHttpUrl first. pos is
        // zero-based, so pos 2 becomes "分享图片3". The placeholder is used both while loading and on
        // failure.
        Glide.with(getContext())
                .load(ImageLoader.toHttpUrl(picStr))
                .apply(new RequestOptions().dontAnimate()
                        .placeholder(R.mipmap.ic_default_placeholder)
                        .error(R.mipmap.ic_default_placeholder))
                .into(picIv);
    }

    public void setISelectorClickListener(PicSelectListener listener) {
        this.selectListener = listener;
    }

    public interface PicSelectListener {
    }
}
