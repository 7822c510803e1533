/*
 * Holds a search result as a list of HomeGoodsBean with an int source; it adds no logic, and a
 * source that was never set reads as 0.
 */
package com.welrilix.share.bean;

import java.util.List;

public class SearchResultsBean {
    private List<HomeGoodsBean> goodsList;
    private int source;

    public List<HomeGoodsBean> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<HomeGoodsBean> goodsList) {
        this.goodsList = goodsList;
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }
}
