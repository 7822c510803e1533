package com.welrilix.share.bean.star;

/**
 * Category tab of a platform page: its label, the platform's category id (empty for the
 * recommended tab) and the platform type (1 京东, 2 拼多多, 4 唯品会).
 */
public class PlatformCategoryBean {

    private String name;
    private String id;
    private int platformType;

    public PlatformCategoryBean(String name, String id, int platformType) {
        this.name = name;
        this.id = id;
        this.platformType = platformType;
    }

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }

    public int getPlatformType() {
        return platformType;
    }
}
