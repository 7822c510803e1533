/*
 * Holds one brand block as a serializable record: a banner, an id, a name, a label, a list of
 * goods, an int link flag and two link strings. Most getters return the stored value unchanged.
 * The banner getter turns null into an empty string, and hasLabel reports whether a label is
 * present.
 */
package com.welrilix.share.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

/**
 * 品牌集合
 */

public class BrandChoiceBean implements Serializable {
    private String banner;//品牌banner
    private String id;
    private String name;//品牌名称
    private String label;//品牌标签
    /**
     * Stored and returned by reference exactly as set, so it is null until setProdList is called.
     */
    private List<BrandChoiceGoodsBean> prodList; //品牌商品
    private int postLinkFlag; //专题id跳转

    private String postLinkValue; // 链接值
    private String skipkey; // 跳转参数

    public String getBanner() {
        // Null becomes "" so callers can use the banner without checking for null; an empty string
        // passes through unchanged.
        return banner == null ? "" : banner;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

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

    public String getLabel() {
        return label;
    }

    public boolean hasLabel() {
        // TextUtils.isEmpty treats both null and "" as empty, so either gives false; a label made
        // only of spaces still counts as present.
        return !TextUtils.isEmpty(label);
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public List<BrandChoiceGoodsBean> getProdList() {
        return prodList;
    }

    public void setProdList(List<BrandChoiceGoodsBean> prodList) {
        this.prodList = prodList;
    }

    public int getPostLinkFlag() {
        return postLinkFlag;
    }

    public void setPostLinkFlag(int postLinkFlag) {
        this.postLinkFlag = postLinkFlag;
    }

    public String getPostLinkValue() {
        return postLinkValue;
    }

    public void setPostLinkValue(String postLinkValue) {
        this.postLinkValue = postLinkValue;
    }

    public String getSkipkey() {
        return skipkey;
    }

    public void setSkipkey(String skipkey) {
        this.skipkey = skipkey;
    }
}
