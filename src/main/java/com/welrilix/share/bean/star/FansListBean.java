/*
 * Serializable page of fan results: content holds the FansItemBean rows, while number,
 * total_pages, total_elements and has_order_fans_num carry paging and count figures. Every value
 * is stored exactly as set; nothing here checks the counts against content.size().
 */
package com.welrilix.share.bean.star;

import java.io.Serializable;
import java.util.List;

public class FansListBean implements Serializable {
    private int number;
    private int total_elements;
    /**
     * Kept separately from total_elements; this class does not derive it from the has_order field
     * of each item.
     */
    private int has_order_fans_num;
    private int total_pages;
    /**
     * No default, so this stays null until set; callers should check for null as well as an empty
     * list.
     */
    private List<FansItemBean> content;

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public int getTotal_elements() {
        return total_elements;
    }

    public void setTotal_elements(int total_elements) {
        this.total_elements = total_elements;
    }

    public int getHas_order_fans_num() {
        return has_order_fans_num;
    }

    public void setHas_order_fans_num(int has_order_fans_num) {
        this.has_order_fans_num = has_order_fans_num;
    }

    public int getTotal_pages() {
        return total_pages;
    }

    public void setTotal_pages(int total_pages) {
        this.total_pages = total_pages;
    }

    public List<FansItemBean> getContent() {
        return content;
    }

    public void setContent(List<FansItemBean> content) {
        this.content = content;
    }

}
