/*
 * Holds one unread message count as an int, which is 0 until set.
 */
package com.welrilix.share.bean;

public class UnreadMsgCountBean {
    private int unreadMsgCount;

    public int getUnreadMsgCount() {
        return unreadMsgCount;
    }

    public void setUnreadMsgCount(int unreadMsgCount) {
        this.unreadMsgCount = unreadMsgCount;
    }
}
