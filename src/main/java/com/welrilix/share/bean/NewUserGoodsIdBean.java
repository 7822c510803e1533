package com.welrilix.share.bean;

/**
 * Goods id a new user has taken, kept by AppSettings as Gson text and matched on goodsId.
 */
public class NewUserGoodsIdBean {

    private String goodsId;

    public String getGoodsId() {
        return goodsId;
    }
}
