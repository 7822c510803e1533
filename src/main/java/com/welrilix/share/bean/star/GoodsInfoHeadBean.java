/*
 * A serializable holder of nine String fields that mirror snake_case keys, each with a plain
 * getter and setter and no derived logic. Every field defaults to "", so a getter returns null
 * only if a setter is given null.
 */
package com.welrilix.share.bean.star;

import java.io.Serializable;

public class GoodsInfoHeadBean implements Serializable {
    /**
     * navigater, navigater_value and navigater_url are the same trio of fields that GoodsInfoBean
     * and HomeCategoryBean carry, and they are kept here as raw strings.
     */
    private String navigater_value = "";
    private String special_type = "";
    private String navigater_url = "";
    /**
     * Both colour fields are stored as unparsed strings, so any colour parsing and its failures
     * happen wherever they are read.
     */
    private String bg_color = "";
    private String nav_bg_color = "";
    private String name = "";
    private String id = "";
    private String pos_img = "";
    private String navigater = "";

    public String getNavigater_value() {
        return navigater_value;
    }

    public void setNavigater_value(String navigater_value) {
        this.navigater_value = navigater_value;
    }

    public String getSpecial_type() {
        return special_type;
    }

    public void setSpecial_type(String special_type) {
        this.special_type = special_type;
    }

    public String getNavigater_url() {
        return navigater_url;
    }

    public void setNavigater_url(String navigater_url) {
        this.navigater_url = navigater_url;
    }

    public String getBg_color() {
        return bg_color;
    }

    public void setBg_color(String bg_color) {
        this.bg_color = bg_color;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPos_img() {
        return pos_img;
    }

    public void setPos_img(String pos_img) {
        this.pos_img = pos_img;
    }

    public String getNavigater() {
        return navigater;
    }

    public void setNavigater(String navigater) {
        this.navigater = navigater;
    }

    public String getNav_bg_color() {
        return nav_bg_color;
    }

    public void setNav_bg_color(String nav_bg_color) {
        this.nav_bg_color = nav_bg_color;
    }
}
