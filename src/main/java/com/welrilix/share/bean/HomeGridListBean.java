/*
 * Holds a background image string and the grid entries shown over it; both are returned exactly as
 * set and stay null until the payload provides them.
 */
package com.welrilix.share.bean;

import java.util.List;

public class HomeGridListBean {
    private String bgImg;
    private List<HomeGridBean> centerList;

    public String getBgImg() {
        return bgImg;
    }

    public void setBgImg(String bgImg) {
        this.bgImg = bgImg;
    }

    public List<HomeGridBean> getCenterList() {
        return centerList;
    }

    public void setCenterList(List<HomeGridBean> centerList) {
        this.centerList = centerList;
    }
}
