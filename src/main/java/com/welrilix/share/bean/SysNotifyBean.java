/*
 * Wraps a single notification text string, which is null until set.
 */
package com.welrilix.share.bean;

public class SysNotifyBean {

    private String notify;

    public void setNotify(String notify) {
        this.notify = notify;
    }
    public String getNotify() {
        return notify;
    }

}
