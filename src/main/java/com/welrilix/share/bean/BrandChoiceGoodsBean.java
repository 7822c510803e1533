package com.welrilix.share.bean;

import com.welrilix.share.utils.ShopTextUtils;

import java.io.Serializable;

/**
 * 品牌商品. Serializable because BrandChoiceBean holds a list of them.
 */
public class BrandChoiceGoodsBean implements Serializable {

    private String title;
    private String pic;
    private String price;

    public String getTitle() {
        return title;
    }

    public String getPic() {
        return pic;
    }

    /**
     * Price with the "¥ " prefix; a blank or non-numeric price shows as "¥ 0".
     */
    public String getPriceStr() {
        return "¥ " + ShopTextUtils.formatDoubleOrDefault(price, "0");
    }
}
