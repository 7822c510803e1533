/*
 * Groups two hot-goods sections, brand sale and rush buy, with a background image and two time
 * values kept as strings.
 */
package com.welrilix.share.bean;

public class HomeHotGoodsBean {
    private String currTimestamp;
    private String lastRushBuyTime;
    private String hotGoodsBgImg;
    private HomeHotGoodsItemBean brandSale;
    private HomeHotGoodsItemBean rushBuy;

    public String getCurrTimestamp() {
        return currTimestamp;
    }

    public void setCurrTimestamp(String currTimestamp) {
        this.currTimestamp = currTimestamp;
    }

    public String getLastRushBuyTime() {
        return lastRushBuyTime;
    }

    public void setLastRushBuyTime(String lastRushBuyTime) {
        this.lastRushBuyTime = lastRushBuyTime;
    }

    public String getHotGoodsBgImg() {
        return hotGoodsBgImg;
    }

    public void setHotGoodsBgImg(String hotGoodsBgImg) {
        this.hotGoodsBgImg = hotGoodsBgImg;
    }

    public HomeHotGoodsItemBean getBrandSale() {
        return brandSale;
    }

    public void setBrandSale(HomeHotGoodsItemBean brandSale) {
        this.brandSale = brandSale;
    }

    public HomeHotGoodsItemBean getRushBuy() {
        return rushBuy;
    }

    public void setRushBuy(HomeHotGoodsItemBean rushBuy) {
        this.rushBuy = rushBuy;
    }

    /**
     * Needs both sections to exist and each to have a non-null, non-empty picture list; if either
     * one is missing or empty, the whole block reports no data. For example, three brand pictures
     * and zero rush-buy pictures give false.
     */
    public boolean hasData() {
        return brandSale != null && brandSale.getPicList() != null && brandSale.getPicList().size() > 0 &&
                rushBuy != null && rushBuy.getPicList() != null && rushBuy.getPicList().size() > 0;
    }
}
