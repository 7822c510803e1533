package com.welrilix.share.bean;

/**
 * Data of /goods/goodsUrlList (GoodsApi.getGoodsImages). Nothing calls that endpoint, so no
 * field is read.
 */
public class GoodsImgListBean {
}
