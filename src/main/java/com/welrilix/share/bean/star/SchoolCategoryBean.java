package com.welrilix.share.bean.star;

import java.io.Serializable;

/**
 * School tab (/mall-opt/starCollege/queryList). id goes out as starCollegeId.
 */
public class SchoolCategoryBean implements Serializable {

    private String id = "";
    private String name = "";

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
