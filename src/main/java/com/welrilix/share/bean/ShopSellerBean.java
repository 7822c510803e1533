package com.welrilix.share.bean;

/**
 * Seller part of ShopDataBean. No field is read.
 */
public class ShopSellerBean {
}
