/*
 * Describes one node of a nested category tree. Each node carries identifiers, a display name, a
 * picture, a link type and parameter, and may hold child nodes of the same type in subList plus
 * HomeCategoryBannerBean posters. The accessors store and return values as given, with no null
 * handling, so subList and posterList are null when absent.
 */
package com.welrilix.share.bean;

import java.util.List;

public class IndexTypeBean {
    private String id;
    private String parentId;
    private String categoryCode;
    private String name;
    private String linkType;
    private String linkParam;
    private String pic;
    private String queryTag;
    /**
     * Both int flags, showSubTotal and isChoose, start at 0 until set. No range is enforced here.
     */
    private int showSubTotal;
    /**
     * Children use this same type, so the tree can nest to any depth.
     */
    private List<IndexTypeBean> subList;
    private int isChoose;
    private List<HomeCategoryBannerBean> posterList;

    public List<HomeCategoryBannerBean> getPosterList() {
        return posterList;
    }

    public void setPosterList(List<HomeCategoryBannerBean> posterList) {
        this.posterList = posterList;
    }

    public int getIsChoose() {
        return isChoose;
    }

    public void setIsChoose(int isChoose) {
        this.isChoose = isChoose;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLinkType() {
        return linkType;
    }

    public void setLinkType(String linkType) {
        this.linkType = linkType;
    }

    public String getLinkParam() {
        return linkParam;
    }

    public void setLinkParam(String linkParam) {
        this.linkParam = linkParam;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getQueryTag() {
        return queryTag;
    }

    public void setQueryTag(String queryTag) {
        this.queryTag = queryTag;
    }

    public int getShowSubTotal() {
        return showSubTotal;
    }

    public void setShowSubTotal(int showSubTotal) {
        this.showSubTotal = showSubTotal;
    }

    public List<IndexTypeBean> getSubList() {
        return subList;
    }

    public void setSubList(List<IndexTypeBean> subList) {
        this.subList = subList;
    }

    @Override
    public String toString() {
        // The label reads IndexTypeAO rather than the class name, and isChoose and posterList are
        // left out. subList is printed by calling each child's toString in turn, so the output
        // grows with the whole subtree.
        return "IndexTypeAO{" +
                "id='" + id + '\'' +
                ", parentId='" + parentId + '\'' +
                ", categoryCode='" + categoryCode + '\'' +
                ", name='" + name + '\'' +
                ", linkType='" + linkType + '\'' +
                ", linkParam='" + linkParam + '\'' +
                ", pic='" + pic + '\'' +
                ", queryTag='" + queryTag + '\'' +
                ", showSubTotal=" + showSubTotal +
                ", subList=" + subList +
                '}';
    }
}
