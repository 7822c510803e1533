/*
 * Holds one live-stream entry of the business school, and most getters return "" instead of null
 * so values can be shown directly. The status and isBook codes become booleans through isLiving,
 * isOver, isBook and isCanBook. setBookStatus writes isBook back in the same "1"/"0" form after a
 * booking change. Counts pass through ShopTextUtils.formatCountString, and equality uses only id
 * and title, as in SchoolGraphicBean.
 */
package com.welrilix.share.bean;

import android.text.TextUtils;

import com.welrilix.share.utils.ShopTextUtils;

/**
 * 商学院 直播类型类
 */
public class SchoolLiveBean {

    private String id;
    private String title;
    private String coverUrl;
    private String honoredGuest;
    private String liveUrl;//直播地址
    private String liveBeginTime;//直播开始时间
    private String liveEndTime;
    private String createTime;
    private String createUser;//创建人/上传人
    private String bookAmount;//多少人预约
    private String studyAmount;//多少人学习
    private String status;//1预告 2进行中 3已结束
    private String isBook;//是否预约 0未预约，1已预约
    private String shareBgImg;

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCoverUrl() {
        return coverUrl == null ? "" : coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public String getHonoredGuest() {
        return honoredGuest == null ? "" : honoredGuest;
    }

    public void setHonoredGuest(String honoredGuest) {
        this.honoredGuest = honoredGuest;
    }

    public String getLiveUrl() {
        return liveUrl == null ? "" : liveUrl;
    }

    public void setLiveUrl(String liveUrl) {
        this.liveUrl = liveUrl;
    }

    public String getLiveBeginTime() {
        return liveBeginTime == null ? "" : liveBeginTime;
    }

    public void setLiveBeginTime(String liveBeginTime) {
        this.liveBeginTime = liveBeginTime;
    }

    public String getLiveEndTime() {
        return liveEndTime == null ? "" : liveEndTime;
    }

    public void setLiveEndTime(String liveEndTime) {
        this.liveEndTime = liveEndTime;
    }

    public String getCreateTime() {
        return createTime == null ? "" : createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCreateUser() {
        return createUser == null ? "" : createUser;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    /**
     * Returns the formatted count rather than the stored string.
     */
    public String getBookAmount() {
        return ShopTextUtils.formatCountString(bookAmount);
    }

    public void setBookAmount(String bookAmount) {
        this.bookAmount = bookAmount;
    }

    public String getStudyAmount() {
        return ShopTextUtils.formatCountString(studyAmount);
    }

    public void setStudyAmount(String studyAmount) {
        this.studyAmount = studyAmount;
    }

    public String getStatus() {
        return  status == null ? "" : status; //1预告 2进行中 3已结束
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getIsBook() {
        return isBook == null ? "" : isBook;
    }

    public void setIsBook(String isBook) {
        this.isBook = isBook;
    }

    /**
     * Stores the string form that isBook() and isCanBook() read, so after this call exactly one of
     * them is true.
     */
    public void setBookStatus(boolean isBook) {
        this.isBook = isBook ? "1" : "0";
    }



    /**
     * Only "0" allows booking; a null isBook makes both isCanBook and isBook false.
     */
    public boolean isCanBook() {
        return TextUtils.equals("0",isBook);
    }
    public boolean isBook(){
        return  TextUtils.equals("1",isBook);
    }

    /**
     * Only "2" and "3" have checks here; a preview status "1" is neither living nor over.
     */
    public boolean isLiving() {
        return TextUtils.equals("2",status);
    }
    public boolean isOver(){
        return  TextUtils.equals("3",status);
    }


    /**
     * Unlike the other getters this returns null when the field was never set.
     */
    public String getShareBgImg() {
        return shareBgImg;
    }

    public void setShareBgImg(String shareBgImg) {
        this.shareBgImg = shareBgImg;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null){
            return false;
        }
        if (obj instanceof SchoolLiveBean){
            SchoolLiveBean v = (SchoolLiveBean) obj;
            // Compares the raw fields, not the getters, so null and "" differ here although both
            // read back as "".
            return TextUtils.equals(id, v.id) && TextUtils.equals(title, v.title);
        }

        return false;
    }

    @Override
    public int hashCode() {
        // A null field shows up as "null" in the concatenation, so hashing never throws, and beans
        // equal by id and title get equal hashes.
        return (id + title).hashCode();
    }
}
