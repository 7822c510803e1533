/*
 * Wraps the sections of the business school home page and builds, from the sections that are still
 * locked, the list of unlock hints.
 */
package com.welrilix.share.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 商学院 首页类
 */
public class SchoolHomeBean {
    private List<SchoolHomeItemBean> list;

    public List<SchoolHomeItemBean> getList() {
        return list;
    }

    public void setList(List<SchoolHomeItemBean> list) {
        this.list = list;
    }

    /**
     * Builds a new list on each call, empty when list is null or empty; for example a locked item
     * with condition type "2" and score 100 yields "≥100成长值".
     */
    public List<SchoolLockBean> getLockMsg() {
        List<SchoolLockBean> lockBeanList = new ArrayList<>();
        if (list != null && list.size() > 0) {
            for (SchoolHomeItemBean item : list) {
                if (!item.isUnlock()) {
                    lockBeanList.add(new SchoolLockBean(
                            item.getCodition() + "成长值",
                            "解锁【" + item.getName() + "】"
                    ));
                }
            }
        }
        return lockBeanList;
    }

}
