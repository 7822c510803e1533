/*
 * Shows one share picture with a selection icon over it. bindPic loads the picture with Glide and
 * labels it for accessibility. setSelectedState sets the icon's selected state and its
 * description. A tap on the icon reports the view's tag, as a URL string, to the registered
 * ItemSelectListener, and the selection only changes if someone then calls setSelectedState.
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

public class SharePicItemView extends RelativeLayout {

    @BindView(R.id.view_share_pic_item_picIv)
    ImageView picIv;
    @BindView(R.id.view_share_pic_item_selectIv)
    ImageView selectIv;

    private ItemSelectListener selectListener;

    public SharePicItemView(Context context) {
        this(context, null);
    }

    public SharePicItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SharePicItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        View view =  LayoutInflater.from(getContext()).inflate(R.layout.view_share_pic_item,
                this, true);
        ButterKnife.bind(this, view);

        // Starts unselected, so the icon's state and its accessibility description match from the
        // beginning.
        setSelectedState(false);

        selectIv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tag must be a String or null, set by the caller; any other type makes this
                // cast throw ClassCastException. A tap does not change the selection by itself.
                String imgUrl = (String) getTag();
                // Taps are ignored while no listener is registered.
                if (selectListener != null) {
                    selectListener.onItemSelected(imgUrl);
                }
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
        // The position is zero-based, so pos 0 is described as picture 1. The placeholder shows
        // while loading and also on failure, and dontAnimate skips the transition when the image
        // arrives.
        Glide.with(getContext())
                .load(picStr)
                .apply(new RequestOptions().dontAnimate()
                        .placeholder(R.mipmap.ic_default_placeholder)
                        .error(R.mipmap.ic_default_placeholder))
                .into(picIv);
    }

    public void setISelectorClickListener(ItemSelectListener listener) {
        this.selectListener = listener;
    }

    public interface ItemSelectListener {
        void onItemSelected(String url);
    }
}
