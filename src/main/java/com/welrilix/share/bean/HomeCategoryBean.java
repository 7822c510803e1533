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

    public void setName(String name) {
        this.name = name;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public String getQueryTag() {
        return queryTag;
    }

    public void setQueryTag(String queryTag) {
        this.queryTag = queryTag;
    }
}
