/*
 * Carries an image link, an int flag and a string id for one entry. The image getter returns the
 * stored link after ShopTextUtils.addHttp has processed it, while toString prints the raw stored
 * link.
 */
package com.welrilix.share.bean;

import com.welrilix.share.utils.ShopTextUtils;

/**
 * 控制位AO
 */

public class BrandGoodsBean {

    private String imgUrl;//图片链接

    private int skipFlag;//跳转位标志

    private String objId;//跳转参数

    public String getImgUrl() {
        // The value read here comes from ShopTextUtils.addHttp, so it can differ from what
        // setImgUrl stored.
        return ShopTextUtils.addHttp(imgUrl);
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public int getSkipFlag() {
        return skipFlag;
    }

    public void setSkipFlag(int skipFlag) {
        this.skipFlag = skipFlag;
    }

    public String getObjId() {
        return objId;
    }

    public void setObjId(String objId) {
        this.objId = objId;
    }

    @Override
    public String toString() {
        // Log output starts with "BrandDataAO", not with the class name.
        return "BrandDataAO{" +
                "imgUrl='" + imgUrl + '\'' +
                ", skipFlag=" + skipFlag +
                ", objId='" + objId + '\'' +
                '}';
    }
}
