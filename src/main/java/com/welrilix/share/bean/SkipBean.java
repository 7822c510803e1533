/*
 * Describes one entry of the top menu on the home page: image, target ids, sort key and title.
 * getImgUrl returns the stored path passed through ShopTextUtils.addHttp. toString prints the raw
 * stored imgUrl, so the two can differ.
 */
package com.welrilix.share.bean;

import com.welrilix.share.utils.ShopTextUtils;

/**
 * 首页 顶部的菜单入口的中的某个元素的类
 */
public class SkipBean{
    private String imgUrl;
    private String skipId;
    private String objId;
    private String sort;
    private String title;


    public String getImgUrl() {
        return ShopTextUtils.addHttp(imgUrl);
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getSkipId() {
        return skipId;
    }

    public void setSkipId(String skipId) {
        this.skipId = skipId;
    }

    public String getObjId() {
        return objId;
    }

    public void setObjId(String objId) {
        this.objId = objId;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        return "SkipBean{" +
                "imgUrl='" + imgUrl + '\'' +
                ", skipId='" + skipId + '\'' +
                ", objId='" + objId + '\'' +
                ", sort='" + sort + '\'' +
                ", title='" + title + '\'' +
                '}';
    }
}
