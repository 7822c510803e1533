package com.welrilix.share.bean;

/**
 * One scrolling message of the live room. type 1 = bought, 2 = liked, 3 = going to buy.
 */
public class LiveMsgBean {

    private int type;
    private String userName;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
