/*
 * Carries the home headline block: a list of top-line messages, background and news icon images,
 * an operator string and an access flag. Each getter returns its field as stored, and lists stay
 * null when the payload omits them.
 */
package com.welrilix.share.bean;

import java.util.List;

public class HomeHeadMsgListBean {

    private String operatorWx;
    /**
     * Defaults to false; the accessors are named isAccess and setAccess rather than after the full
     * field name.
     */
    private boolean isAccess;
    private List<HomeHeadMsgBean> topLineList;
    private String bgImg;
    private String newsIcon;

    public String getOperatorWx() {
        return operatorWx;
    }

    public void setOperatorWx(String operatorWx) {
        this.operatorWx = operatorWx;
    }

    public boolean isAccess() {
        return isAccess;
    }

    public void setAccess(boolean access) {
        isAccess = access;
    }

    public List<HomeHeadMsgBean> getTopLineList() {
        return topLineList;
    }

    public void setTopLineList(List<HomeHeadMsgBean> topLineList) {
        this.topLineList = topLineList;
    }

    public String getBgImg() {
        return bgImg;
    }

    public void setBgImg(String bgImg) {
        this.bgImg = bgImg;
    }

    public String getNewsIcon() {
        return newsIcon;
    }

    public void setNewsIcon(String newsIcon) {
        this.newsIcon = newsIcon;
    }
}
