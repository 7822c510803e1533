package com.welrilix.share.bean;

/**
 * One entry of the sort popup: its label and the sort type it selects (1 综合, 2/3 coupon value
 * high to low / low to high).
 */
public class SortTypeDataBean {

    private String title;
    private int sortType;

    public SortTypeDataBean(String title, int sortType) {
        this.title = title;
        this.sortType = sortType;
    }

    public String getTitle() {
        return title;
    }

    public int getSortType() {
        return sortType;
    }
}
