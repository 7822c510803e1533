package com.welrilix.share.bean.star;

import java.io.Serializable;

/**
 * Tab of the today-hot page. title is the tab label.
 */
public class TodayHotTopTabBean implements Serializable {

    private String title = "";

    public String getTitle() {
        return title;
    }
}
