/*
 * Wraps one list of IndexTypeBean category nodes, kept and returned by reference.
 */
package com.welrilix.share.bean;

import java.util.List;

public class IndexTypeParentBean {
    private List<IndexTypeBean> list;

    public List<IndexTypeBean> getList() {
        return list;
    }

    public void setList(List<IndexTypeBean> list) {
        this.list = list;
    }
}
