package com.welrilix.share.bean;

import java.io.Serializable;

/**
 * Home category entry (HomeCategoryListBean.list). categoryCode and queryTag select the goods
 * list (GoodsListActivity). Not the same class as bean.star.HomeCategoryBean, which
 * CategoryGoodsListActivity takes.
 */
public class HomeCategoryBean implements Serializable {

    private String name;
    private String pic;
    private String categoryCode;
    private String queryTag;

    public String getName() {
        return name;
    }

    public String getPic() {
        return pic;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public String getQueryTag() {
        return queryTag;
    }
}
