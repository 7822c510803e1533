package com.welrilix.share.bean;

/**
 * Entry of LiveDetailBean.liveGoodsInfoList. type 2 is a photo, 3 a video, anything else text.
 */
public class LiveContentBean {

    private int type;

    public int getType() {
        return type;
    }
}
