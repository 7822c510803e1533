package com.welrilix.share.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.welrilix.share.R;
import com.welrilix.share.bean.star.GoodsInfoHeadBean;
import com.welrilix.share.common.ImageLoader;
import com.welrilix.share.view.home.BaseGoodsViewHolder;

/**
 * A list header holder that stays hidden until it gets data, then shows one image from the bean; a
 * null bean leaves it as it was.
 */
public class GoodsInfoHeadViewHolder extends BaseGoodsViewHolder {
    public GoodsInfoHeadViewHolder(View itemView) {
        super(itemView);
    }
    /**
     * Filled by GoodsInfoHeadViewHolder_ViewBinding from the view with id pic_iv.
     */
    @BindView(R.id.pic_iv)
    ImageView picIv;


    @Override
    protected void onInit(Context context) {
        itemView.setVisibility(View.GONE);
    }

    public void bindData (GoodsInfoHeadBean data){
        // Returns without hiding, so a holder shown before keeps its visibility and previous
        // image.
        if(data == null){
            return;
        }
        itemView.setVisibility(View.VISIBLE);
        ImageLoader.loadWithPlaceholderId(picIv,data.getPos_img(),R.mipmap.ic_default_placeholder);
    }
}
