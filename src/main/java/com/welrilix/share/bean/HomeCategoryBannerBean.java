package com.welrilix.share.bean;

/**
 * Poster of a home category (HomeCategoryListBean / IndexTypeBean posterList).
 */
public class HomeCategoryBannerBean {

    private String posImg;
    private String posName;

    public String getPosImg() {
        return posImg;
    }

    public void setPosImg(String posImg) {
        this.posImg = posImg;
    }

    public String getPosName() {
        return posName;
    }

    public void setPosName(String posName) {
        this.posName = posName;
    }
}
