package com.welrilix.share.bean.star;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * One school article or video (/mall-opt/starCollege/queryStarCollegeDetailInfo). content is HTML;
 * video_url is set for a video lesson, with banner as its cover. Every field defaults to "".
 */
public class SchoolDetailBean implements Serializable {

    private String title = "";
    private String banner = "";
    private String content = "";
    private String study_total = "";
    private String video_url = "";

    public String getTitle() {
        return title;
    }

    public String getBanner() {
        return banner;
    }

    public String getContent() {
        return content;
    }

    public String getStudy_total() {
        return study_total;
    }

    public String getVideo_url() {
        return video_url;
    }

    public boolean hasVideo() {
        return !TextUtils.isEmpty(video_url);
    }
}
