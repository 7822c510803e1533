/*
 * Wraps a single ShopSellerBean for the shop data reply; seller stays null until it is set.
 */
package com.welrilix.share.bean;

/**
 * 店铺信息对象
 */
public class ShopDataBean {
    private ShopSellerBean seller;

    public ShopSellerBean getSeller() {
        return seller;
    }

    public void setSeller(ShopSellerBean seller) {
        this.seller = seller;
    }

}
