/*
 * Groups three lists: top_list and floor_list of TopCategoryBean, and center_list of
 * HomeCategoryBean. Unlike the other beans in this package it does not implement Serializable, and
 * its lists have no default, so each getter returns null until its setter is called.
 */
package com.welrilix.share.bean.star;

import java.util.List;

public class TopCategoryListBean {

    private List<TopCategoryBean> top_list;
    private List<TopCategoryBean> floor_list;
    private List<HomeCategoryBean> center_list;

    public List<TopCategoryBean> getTop_list() {
        return top_list;
    }

    public void setTop_list(List<TopCategoryBean> top_list) {
        this.top_list = top_list;
    }

    public List<TopCategoryBean> getFloor_list() {
        return floor_list;
    }

    public void setFloor_list(List<TopCategoryBean> floor_list) {
        this.floor_list = floor_list;
    }

    public List<HomeCategoryBean> getCenter_list() {
        return center_list;
    }

    public void setCenter_list(List<HomeCategoryBean> center_list) {
        this.center_list = center_list;
    }
}
