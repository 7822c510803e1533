/*
 * Holds shop decoration data, with every field starting as "" so fields that were never set do not
 * read as null. The image getters return the stored path passed through ShopTextUtils.addHttp.
 * getGoodNum puts "0" in place of a blank count. toString prints the raw stored values, so its
 * output can differ from what the getters return.
 */
package com.welrilix.share.bean;

import com.welrilix.share.utils.ShopTextUtils;

/**
 * 店铺装修信息
 */

public class ShopInfoBean {

    private String imgUrl2 = "";
    private String imgUrl1 = "";// top
    private String title = "";//店铺名称
    private String shopId = "";
    private String goodNum = "";
    private String introduce = "";


    public String getImgUrl2() {
        return ShopTextUtils.addHttp(imgUrl2);
    }

    public void setImgUrl2(String imgUrl2) {
        this.imgUrl2 = imgUrl2;
    }

    public String getImgUrl1() {
        return ShopTextUtils.addHttp(imgUrl1);
    }

    public void setImgUrl1(String imgUrl1) {
        this.imgUrl1 = imgUrl1;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getGoodNum() {
        // Where ShopTextUtils.isBlank reports the stored count as blank, "0" is returned so the
        // view always has a number to show.
        if (ShopTextUtils.isBlank(goodNum)){
            return "0";
        }
        return goodNum;

    }

    public void setGoodNum(String goodNum) {
        this.goodNum = goodNum;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    @Override
    public String toString() {
        // Prints the raw fields, not the addHttp results, under the label "ShopInfoAO", and leaves
        // out introduce.
        return "ShopInfoAO{" +
                "imgUrl2='" + imgUrl2 + '\'' +
                ", imgUrl1='" + imgUrl1 + '\'' +
                ", title='" + title + '\'' +
                ", shopId='" + shopId + '\'' +
                ", goodNum='" + goodNum + '\'' +
                '}';
    }
}
