/*
 * Wraps a list of hot keyword tag entries under data, returned exactly as set.
 */
package com.welrilix.share.bean;

import java.util.List;

public class HotKeyTagParentBean {

    private List<HotKeyTagBean> data;

    public List<HotKeyTagBean> getData() {
        return data;
    }

    public void setData(List<HotKeyTagBean> data) {
        this.data = data;
    }
}
