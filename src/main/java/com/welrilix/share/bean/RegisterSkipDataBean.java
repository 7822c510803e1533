package com.welrilix.share.bean;

import java.io.Serializable;

/**
 * Pages for RegisterSkipActivity: firstUrl is shown first, nextUrl after the skip. When autoSkip
 * is set the skip happens by itself after skipTime seconds.
 */
public class RegisterSkipDataBean implements Serializable {

    private String firstUrl;
    private String nextUrl;
    private int skipTime;
    private boolean autoSkip;

    public String getFirstUrl() {
        return firstUrl;
    }

    public String getNextUrl() {
        return nextUrl;
    }

    public int getSkipTime() {
        return skipTime;
    }

    public boolean isAutoSkip() {
        return autoSkip;
    }
}
