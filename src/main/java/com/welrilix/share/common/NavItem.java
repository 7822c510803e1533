/*
 * Holds a navigation option's name, a BaseUiCallback and an optional extra string as plain mutable
 * fields with no checks.
 */
package com.welrilix.share.common;

import com.welrilix.share.ui.base.BaseUiCallback;

public class NavItem {
    //Nav Item  option name
    private String name;
    private BaseUiCallback uiCallback;
    private String extra;

    /**
     * The extra string stays null with this constructor; the three-argument form takes it between
     * the name and the callback.
     */
    public NavItem(String name, BaseUiCallback uiCallback) {
        this.name = name;
        this.uiCallback = uiCallback;
    }

    public NavItem(String name, String extra, BaseUiCallback uiCallback) {
        this.name = name;
        this.uiCallback = uiCallback;
        this.extra = extra;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public BaseUiCallback getUiCallback() {
        return uiCallback;
    }

    public void setUiCallback(BaseUiCallback uiCallback) {
        this.uiCallback = uiCallback;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }
}
