/*
 * Holds one image URL, empty by default. The getter runs the stored value through
 * ShopTextUtils.addHttp, while toString shows the raw value.
 */
package com.welrilix.share.bean;

import com.welrilix.share.utils.ShopTextUtils;

public class ImgUrlBean {
    private String imgUrl = "";

    public String getImgUrl() {
        return ShopTextUtils.addHttp(imgUrl);
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    @Override
    public String toString() {
        return "ImgUrlBean{" +
                "imgUrl='" + imgUrl + '\'' +
                '}';
    }
}
