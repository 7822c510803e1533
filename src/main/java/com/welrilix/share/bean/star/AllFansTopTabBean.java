/*
 * Describes one tab in the fans screen: an integer fans type paired with its display title,
 * Serializable so it can travel inside an Intent or Bundle.
 */
package com.welrilix.share.bean.star;

import java.io.Serializable;

public class AllFansTopTabBean implements Serializable {
    private int fansType;
    private String title = "";

    /**
     * Passing null here replaces the "" default, so getTitle can return null.
     */
    public AllFansTopTabBean(int fansType, String title) {
        this.fansType = fansType;
        this.title = title;
    }

    public int getFansType() {
        return fansType;
    }

    public void setFansType(int fansType) {
        this.fansType = fansType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
