/*
 * Carries an event payload about a pager: an id and an int type always, plus whichever extra
 * strings one of six constructors fills in. There is no no-argument constructor, so every instance
 * starts with pagerId and pagerType given. Fields that a constructor skips stay null until a
 * setter runs, and every field stays writable afterwards.
 */
package com.welrilix.share.bean;

public class PagerEventBean {

    private String pagerId;
    private String title;
    private int pagerType;
    private String subheading;
    private String cid;//分类id
    private String picUrl;
    private String buyTime;//购买时间

    /**
     * Leaves title, subheading, cid, picUrl and buyTime null.
     */
    public PagerEventBean(String pagerId,int pagerType){
        this.pagerId = pagerId;
        this.pagerType = pagerType;
    }

    public PagerEventBean(String pagerId,int pagerType,String cid){
        this.pagerId = pagerId;
        this.pagerType = pagerType;
        this.cid = cid;
    }

    /**
     * These overloads differ only by where the int sits: (id, int, String) sets cid, while (id,
     * String, int) sets title, so swapping argument order silently fills a different field.
     */
    public PagerEventBean(String pagerId,String title,int pagerType){
        this.pagerId = pagerId;
        this.title = title;
        this.pagerType = pagerType;
    }

    /**
     * Two four-argument forms exist: here the int comes last and the third argument is buyTime,
     * whereas the form with the int third stores its fourth argument as subheading.
     */
    public PagerEventBean(String pagerId,String title,String buyTime,int pagerType){
        this.pagerId = pagerId;
        this.title = title;
        this.pagerType = pagerType;
        this.buyTime = buyTime;
    }

    /**
     * Only constructor that sets picUrl.
     */
    public PagerEventBean(String pagerId,String title,int pagerType,String subheading,String picUrl){
        this.pagerId = pagerId;
        this.title = title;
        this.pagerType = pagerType;
        this.subheading = subheading;
        this.picUrl = picUrl;
    }

    public PagerEventBean(String pagerId,String title,int pagerType,String subheading){
        this.pagerId = pagerId;
        this.title = title;
        this.pagerType = pagerType;
        this.subheading = subheading;
    }

    public String getPagerId() {
        return pagerId;
    }

    public void setPagerId(String pagerId) {
        this.pagerId = pagerId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getPagerType() {
        return pagerType;
    }

    public void setPagerType(int pagerType) {
        this.pagerType = pagerType;
    }

    public String getSubheading() {
        return subheading;
    }

    public void setSubheading(String subheading) {
        this.subheading = subheading;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getBuyTime() {
        return buyTime;
    }

    public void setBuyTime(String buyTime) {
        this.buyTime = buyTime;
    }
}
