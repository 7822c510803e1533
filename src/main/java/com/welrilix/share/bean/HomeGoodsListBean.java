/*
 * Wraps the goods list of a home feed page; hasData is true only when the list exists and holds at
 * least one entry, so null and empty lists are treated alike.
 */
package com.welrilix.share.bean;

import java.util.List;

public class HomeGoodsListBean {

    private List<HomeGoodsBean> goodsList;

    public List<HomeGoodsBean> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<HomeGoodsBean> goodsList) {
        this.goodsList = goodsList;
    }

    public boolean hasData() {
        return goodsList != null && goodsList.size() > 0;
    }

    @Override
    public String toString() {
        return "HomeGoodsListBean{" +
                "goodsList=" + goodsList +
                '}';
    }
}
