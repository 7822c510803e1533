package com.welrilix.share.bean;

/**
 * Common part of a message entry. msgId identifies a message; ShareUtils.removeDuplicatesByMsgId
 * compares it, so it must not be null there.
 */
public class BaseMsgBean {

    private String msgId;
    private String title;
    private String content;

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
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
}
