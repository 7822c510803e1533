package com.welrilix.share.bean;

/**
 * Audio entry of the school home lists. publishTime is epoch milliseconds as text.
 */
public class SchoolAudioBean {

    private String id;
    private String title;
    private String playAmount;
    private String publishTime;
    private String repostAmount;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPlayAmount() {
        return playAmount;
    }

    public void setPlayAmount(String playAmount) {
        this.playAmount = playAmount;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public String getRepostAmount() {
        return repostAmount;
    }

    public void setRepostAmount(String repostAmount) {
        this.repostAmount = repostAmount;
    }
}
