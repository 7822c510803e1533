/*
 * Holds the top shop-info row of a list and fills it from a ShopInfoBean: the title, the goods
 * count, and two images that ImageLoader.loadCircle crops to circles. The four view fields are
 * filled by id lookups in ShopInfoTopViewHolder_ViewBinding.
 */
package com.welrilix.share.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.welrilix.share.R;
import com.welrilix.share.bean.ShopInfoBean;
import com.welrilix.share.common.ImageLoader;
import com.welrilix.share.view.home.BaseGoodsViewHolder;

public class ShopInfoTopViewHolder extends BaseGoodsViewHolder {

    @BindView(R.id.pic_iv)
    ImageView picIv;
    @BindView(R.id.icon_iv)
    ImageView iconIv;
    @BindView(R.id.num_tv)
    TextView numTv;
    @BindView(R.id.title_tv)
    TextView titleTv;

    public ShopInfoTopViewHolder(View view) {
        super(view);

        LayoutInflater.from(view.getContext()).inflate(R.layout.view_holder_shop_top, null);
    }


    @Override
    protected void onInit(Context context) {
    }

    public void bind(ShopInfoBean bean) {
        // A null bean leaves whatever the views showed before, which in a reused row can be
        // another shop's data.
        if (bean == null) {
            return;
        }
        titleTv.setText(bean.getTitle());
        numTv.setText(bean.getGoodNum());
        ImageLoader.loadCircle(picIv, bean.getImgUrl1());
        ImageLoader.loadCircle(iconIv, bean.getImgUrl2());
    }
}
