/*
 * Pairs two BannerBean lists, one for the head and one for the center. Both are null until set,
 * and unlike the sibling beans this class does not implement Serializable.
 */
package com.welrilix.share.bean.star;

import java.util.List;

public class HomeAllViewBannerListBean {
    private List<BannerBean> center_list;
    private List<BannerBean> head_list;

    public List<BannerBean> getCenter_list() {
        return center_list;
    }

    public void setCenter_list(List<BannerBean> center_list) {
        this.center_list = center_list;
    }

    public List<BannerBean> getHead_list() {
        return head_list;
    }

    public void setHead_list(List<BannerBean> head_list) {
        this.head_list = head_list;
    }
}
