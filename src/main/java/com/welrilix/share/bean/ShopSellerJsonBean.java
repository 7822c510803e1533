package com.welrilix.share.bean;

/**
 * Data of /shop/getGoodsShop (GoodsApi). Nothing calls that endpoint, so no field is read.
 */
public class ShopSellerJsonBean {
}
