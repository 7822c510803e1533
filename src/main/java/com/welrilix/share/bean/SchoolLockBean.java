package com.welrilix.share.bean;

/**
 * Lock hint of a school item built by SchoolHomeBean.getLockMsg: the unlock condition and the
 * text naming what it unlocks.
 */
public class SchoolLockBean {

    private String condition;
    private String name;

    public SchoolLockBean(String condition, String name) {
        this.condition = condition;
        this.name = name;
    }
}
