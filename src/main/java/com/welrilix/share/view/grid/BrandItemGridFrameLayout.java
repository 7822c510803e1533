/*
 * A grid of brand product cards on top of GridFrameLayout. It shows at most three items in a
 * single row, with a 20 px gap and card height 1.6 times card width. setData hides the whole view
 * when given no data, and otherwise binds each shown card's image, title and price.
 */
package com.welrilix.share.view.grid;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.welrilix.share.R;
import com.welrilix.share.bean.BrandChoiceGoodsBean;
import com.welrilix.share.common.ImageLoader;

import java.util.List;

public class BrandItemGridFrameLayout extends GridFrameLayout<BrandChoiceGoodsBean> {

    private ImageView itemImageView;
    private TextView priceView;
    private TextView titleView;

    public BrandItemGridFrameLayout(Context context) {
        super(context);
    }

    public BrandItemGridFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BrandItemGridFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void bindItem(View itemView, BrandChoiceGoodsBean item) {
        if (item == null || itemView == null){
            return;
        }
        itemImageView = itemView.findViewById(R.id.item_iv_pic);
        priceView = itemView.findViewById(R.id.item_tv_price);
        titleView = itemView.findViewById(R.id.item_tv_title);

        titleView.setText(item.getTitle());
        priceView.setText(item.getPriceStr());
        ImageLoader.loadCircle(itemImageView, item.getPic());
    }

    @Override
    public void setData(List<BrandChoiceGoodsBean> data) {
        // Unlike the base class, empty data hides the view and leaves itemCount unchanged.
        if (data != null && data.size() > 0) {
            setVisibility(VISIBLE);
            // The cap of 3 keeps one row. For example, with 5 items itemCount is 3, and the base
            // measure gives (3-1)/3 + 1 = 1 row.
            itemCount = Math.min(data.size(), 3);
            requestLayout();
            for (int i = 0; i < itemCount; i++) {
                bindItem(itemViews[i], data.get(i));
            }
        }else {
            setVisibility(GONE);
        }
    }

    @Override
    public int getMagin(){
        return 20;
    }

    @Override
    public int getItemViewLayout(){
        return R.layout.item_brand_product;
    }

    @Override
    public float getItemAspectRatio(int itemCount) {
        // The count is ignored and every card is 1.6 times as tall as it is wide; a 200 px card is
        // 320 px tall.
        return 1.6f;
    }
}
