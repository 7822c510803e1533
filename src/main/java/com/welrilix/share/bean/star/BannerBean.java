/*
 * Serializable record for one banner slot as delivered by the server, mostly raw strings, plus two
 * int codes. The string fields start as "" so their getters return null only if a setter stores
 * null. isH5Type and isGoodsListType turn the link mode into the decisions callers act on.
 */
package com.welrilix.share.bean.star;

import java.io.Serializable;

public class BannerBean implements Serializable {
    /**
     * String fields default to "" so a banner missing a value still shows empty text rather than
     * null.
     */
    private String pos_type = "";
    private String navigater_value = "";
    private String pos_address = "";
    private String visible_range = "";
    private String sort = "";
    private String navigater_url = "";
    private String pos_name = "";
    private String link_param = "";
    private String id = "";
    private String pos_img = "";
    private String navigater = "";
    /**
     * Defaults to 0 when never set; nothing in this class interprets the value.
     */
    private int source_type;
    private String app_url = "";
    /**
     * 跳转方式：2 H5，3 商品列表
     */
    private int pos_link_mode;

    public String getPos_type() {
        return pos_type;
    }

    public void setPos_type(String pos_type) {
        this.pos_type = pos_type;
    }

    public String getNavigater_value() {
        return navigater_value;
    }

    public void setNavigater_value(String navigater_value) {
        this.navigater_value = navigater_value;
    }

    public String getPos_address() {
        return pos_address;
    }

    public void setPos_address(String pos_address) {
        this.pos_address = pos_address;
    }

    public String getVisible_range() {
        return visible_range;
    }

    public void setVisible_range(String visible_range) {
        this.visible_range = visible_range;
    }

    public int getSource_type() {
        return source_type;
    }

    public void setSource_type(int source_type) {
        this.source_type = source_type;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public String getNavigater_url() {
        return navigater_url;
    }

    public void setNavigater_url(String navigater_url) {
        this.navigater_url = navigater_url;
    }

    public String getPos_name() {
        return pos_name;
    }

    public void setPos_name(String pos_name) {
        this.pos_name = pos_name;
    }

    public String getLink_param() {
        return link_param;
    }

    public void setLink_param(String link_param) {
        this.link_param = link_param;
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

    /**
     * Only the exact code 3 matches, so at most one of this and isH5Type is true for a given
     * banner; any other code leaves both false and the caller must handle that case.
     */
    public boolean isGoodsListType() {
        return pos_link_mode == 3;
    }

    /**
     * Matches only code 2; a value of 3 goes to isGoodsListType instead, and 0 or unknown codes
     * match neither.
     */
    public boolean isH5Type() {
        return pos_link_mode == 2;
    }

    public int getPos_link_mode() {
        return pos_link_mode;
    }

    public void setPos_link_mode(int pos_link_mode) {
        this.pos_link_mode = pos_link_mode;
    }

    public String getApp_url() {
        return app_url;
    }

    public void setApp_url(String app_url) {
        this.app_url = app_url;
    }


}
