package com.welrilix.share.bean.star;

/**
 * Platform tab: its label and source type (1 京东, 2 拼多多, 4 唯品会).
 */
public class PlatformBean {

    private String name;
    private int type;

    public PlatformBean(String name, int type) {
        this.name = name;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }
}
