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

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
