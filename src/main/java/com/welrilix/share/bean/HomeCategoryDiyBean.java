/*
 * Serializable holder for one custom tab's type, content, text colour and redirect, all kept as
 * strings with plain getters and setters, so it can be passed wherever Java serialization is
 * needed.
 */
package com.welrilix.share.bean;

import java.io.Serializable;

public class HomeCategoryDiyBean implements Serializable {
    /**
     * Each field stays null until set; nothing here parses or validates it.
     */
    private String tabDiyType;
    private String tabDiyContent;
    private String tabDiyTextColor;
    private String tabDiyRedirect;

    public String getTabDiyType() {
        return tabDiyType;
    }

    public void setTabDiyType(String tabDiyType) {
        this.tabDiyType = tabDiyType;
    }

    public String getTabDiyContent() {
        return tabDiyContent;
    }

    public void setTabDiyContent(String tabDiyContent) {
        this.tabDiyContent = tabDiyContent;
    }

    public String getTabDiyTextColor() {
        return tabDiyTextColor;
    }

    public void setTabDiyTextColor(String tabDiyTextColor) {
        this.tabDiyTextColor = tabDiyTextColor;
    }

    public String getTabDiyRedirect() {
        return tabDiyRedirect;
    }

    public void setTabDiyRedirect(String tabDiyRedirect) {
        this.tabDiyRedirect = tabDiyRedirect;
    }
}
