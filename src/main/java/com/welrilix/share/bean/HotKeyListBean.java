/*
 * Holds the hot search keywords as a list of strings; toString prints that list.
 */
package com.welrilix.share.bean;

import java.util.List;

public class HotKeyListBean {


    private List<String> hotkey;

    public List<String> getHotkey() {
        return hotkey;
    }

    public void setHotkey(List<String> hotkey) {
        this.hotkey = hotkey;
    }

    @Override
    public String toString() {
        return "HotKeyListBean{" +
                "hotkey=" + hotkey +
                '}';
    }
}
