/*
 * Extends TopCategoryBean with two navigation strings that default to "". isGoodsListType reports
 * whether the inherited link type is exactly "goods_list".
 */
package com.welrilix.share.bean.star;

import android.text.TextUtils;

public class HomeCategoryBean extends TopCategoryBean {
    private String navigater_value = "";
    private String navigater_url = "";

    public String getNavigater_value() {
        return navigater_value;
    }

    public void setNavigater_value(String navigater_value) {
        this.navigater_value = navigater_value;
    }

    public String getNavigater_url() {
        return navigater_url;
    }

    public void setNavigater_url(String navigater_url) {
        this.navigater_url = navigater_url;
    }

    public boolean isGoodsListType() {
        // TextUtils.equals is null-safe, so a null link type simply gives false.
        return TextUtils.equals("goods_list", getLink_type());
    }
}
