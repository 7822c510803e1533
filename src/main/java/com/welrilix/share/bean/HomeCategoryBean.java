package com.welrilix.share.bean;

import java.io.Serializable;

/**
 * Home category entry (HomeCategoryListBean.list). Passed as a Serializable extra to
 * CategoryGoodsListActivity. categoryCode and queryTag select the goods list.
 * Not the same class as bean.star.HomeCategoryBean.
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
