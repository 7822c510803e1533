/*
 * Wraps a ShopDataBean in a single data field, which is null until set.
 */
package com.welrilix.share.bean;

/**
 * 淘宝商家账号信息
 */
public class TbShopInfoBean {
    private ShopDataBean data;

    public ShopDataBean getData() {
        return data;
    }

    public void setData(ShopDataBean data) {
        this.data = data;
    }
}
