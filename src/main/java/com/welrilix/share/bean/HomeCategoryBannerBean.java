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

    public String getPosName() {
        return posName;
    }
}
