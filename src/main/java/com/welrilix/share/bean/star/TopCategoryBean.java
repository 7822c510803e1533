package com.welrilix.share.bean.star;

import java.io.Serializable;

/**
 * Top category (TopCategoryListBean top_list / floor_list), and the base of HomeCategoryBean.
 * Serializable because GoodsSortActivity passes a HomeCategoryBean as an extra. link_type
 * "goods_list" opens the goods list; other types open app_url. elite_id is the JD elite id.
 * Every field defaults to "".
 */
public class TopCategoryBean implements Serializable {

    private String id = "";
    private String name = "";
    private String pic = "";
    private String link_type = "";
    private String app_url = "";
    private String elite_id = "";

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPic() {
        return pic;
    }

    public String getLink_type() {
        return link_type;
    }

    public String getApp_url() {
        return app_url;
    }

    public String getElite_id() {
        return elite_id;
    }

    public void setElite_id(String elite_id) {
        this.elite_id = elite_id;
    }
}
