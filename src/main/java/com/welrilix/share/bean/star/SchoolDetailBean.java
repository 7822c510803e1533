package com.welrilix.share.bean.star;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * One school article or video (/mall-opt/starCollege/queryStarCollegeDetailInfo). content is HTML;
 * video_url is set for a video lesson, with banner as its cover. Every field defaults to "".
 */
public class SchoolDetailBean implements Serializable {

    private String id = "";
    private String title = "";
    private String banner = "";
    private String content = "";
    private String study_total = "";
    private String video_url = "";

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

    public String getBanner() {
        return banner;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getStudy_total() {
        return study_total;
    }

    public void setStudy_total(String study_total) {
        this.study_total = study_total;
    }

    public String getVideo_url() {
        return video_url;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }

    public boolean hasVideo() {
        return !TextUtils.isEmpty(video_url);
    }
}
