package com.welrilix.share.bean;

import java.util.List;

/**
 * One section (brand sale or rush buy) of HomeHotGoodsBean. picList may be null.
 */
public class HomeHotGoodsItemBean {

    private List<String> picList;

    public List<String> getPicList() {
        return picList;
    }
}
