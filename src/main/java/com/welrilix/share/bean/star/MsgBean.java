/*
 * Holds one message with publish time, skip target, title, content and type. An extra ymdStr lets
 * an instance act as a date marker: isTimeMark is true only when the ymdStr passed to the
 * constructor or setYmdStr is non-empty. The publish time is formatted for display by
 * TimeUtils.formatTimestamp. Unlike the other beans here, this class is not Serializable.
 */
package com.welrilix.share.bean.star;

import android.text.TextUtils;

import com.welrilix.share.utils.TimeUtils;

public class MsgBean{
    private String id = "";
    private long publish_time;
    private int skip_type;
    private String skip_url = "";
    private String title = "";
    private String content = "";
    private String type = "";
    private String ymdStr = "";

    /**
     * The only constructor, so every instance needs a ymdStr argument. Pass null or "" for an
     * ordinary message and a non-empty string for a date marker.
     */
    public MsgBean(String ymdStr){
        this.ymdStr = ymdStr;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public long getPublish_time() {
        return publish_time;
    }

    public void setPublish_time(long publish_time) {
        this.publish_time = publish_time;
    }

    public int getSkip_type() {
        return skip_type;
    }

    public void setSkip_type(int skip_type) {
        this.skip_type = skip_type;
    }

    public String getSkip_url() {
        return skip_url;
    }

    public void setSkip_url(String skip_url) {
        this.skip_url = skip_url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Formats publish_time on every call; it reads 0 until set.
     */
    public String getTimeStr(){
        return TimeUtils.formatTimestamp(publish_time);
    }

    public String getYmdStr() {
        return ymdStr;
    }

    public void setYmdStr(String ymdStr) {
        this.ymdStr = ymdStr;
    }

    /**
     * TextUtils.isEmpty treats both null and "" as empty, so either one makes this false.
     */
    public boolean isTimeMark(){
        return !TextUtils.isEmpty(ymdStr);
    }


}
