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

    public String getTitle() {
        return title;
    }

    public String getPlayAmount() {
        return playAmount;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public String getRepostAmount() {
        return repostAmount;
    }
}
