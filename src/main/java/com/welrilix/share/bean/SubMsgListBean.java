/*
 * Extends BaseMsgBean with the per-item data of a message list: read status, creation time,
 * display type, an image URL and a time flag. The int fields read 0 and the strings null until
 * set, and no accessor converts or checks its value.
 */
package com.welrilix.share.bean;

public class SubMsgListBean  extends BaseMsgBean{

    private int readStatus;
    private String createTime;
    /**
     * Held as an int code; nothing in this class interprets its values.
     */
    private int msgDisplayType;
    private String imgUrl;
    private String timeFlag;

    public int getReadStatus() {
        return readStatus;
    }

    public void setReadStatus(int readStatus) {
        this.readStatus = readStatus;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getMsgDisplayType() {
        return msgDisplayType;
    }

    public void setMsgDisplayType(int msgDisplayType) {
        this.msgDisplayType = msgDisplayType;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getTimeFlag() {
        return timeFlag;
    }

    public void setTimeFlag(String timeFlag) {
        this.timeFlag = timeFlag;
    }
}
