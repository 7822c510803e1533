package com.welrilix.share.bean;

/**
 * Head of a special topic (/special/findDetail). name is the page title.
 */
public class SpecialTopDataBean {

    private String name;

    public String getName() {
        return name;
    }
}
