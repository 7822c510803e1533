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

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    /**
     * Price with the "¥ " prefix; a blank or non-numeric price shows as "¥ 0".
     */
    public String getPriceStr() {
        return "¥ " + ShopTextUtils.formatDoubleOrDefault(price, "0");
    }
}
