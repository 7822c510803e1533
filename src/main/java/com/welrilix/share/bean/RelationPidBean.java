package com.welrilix.share.bean;

/**
 * Answer of a PID relation request. url is the page PidWebActivity loads.
 */
public class RelationPidBean {

    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
