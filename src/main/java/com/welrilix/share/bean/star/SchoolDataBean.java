/*
 * Holds one entry of text, banner and counter fields, all kept as Strings that start empty, and
 * builds one display label from the study counter. Only getStudyTotalStr does more than store or
 * return a field: it hands study_total to ShopTextUtils.formatCountString and wraps the result in
 * Chinese text that reads "N people already studying".
 */
package com.welrilix.share.bean.star;

import com.welrilix.share.utils.ShopTextUtils;

import java.io.Serializable;

public class SchoolDataBean implements Serializable {

    private String share_start = "";
    private String star_college_id = "";
    private String banner = "";
    private String share_total = "";
    private String sort = "";
    /**
     * Kept as text so it can go straight to ShopTextUtils.formatCountString without parsing here;
     * an empty value is passed through unchanged as well.
     */
    private String study_total = "";
    private String title = "";
    private String content = "";
    private String study_start = "";
    private String id = "";
    private String create_date = "";
    private String status = "";

    public String getShare_start() {
        return share_start;
    }

    public void setShare_start(String share_start) {
        this.share_start = share_start;
    }

    public String getStar_college_id() {
        return star_college_id;
    }

    public void setStar_college_id(String star_college_id) {
        this.star_college_id = star_college_id;
    }

    public String getBanner() {
        return banner;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public String getShare_total() {
        return share_total;
    }

    public void setShare_total(String share_total) {
        this.share_total = share_total;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public String getStudy_total() {
        return study_total;
    }

    public void setStudy_total(String study_total) {
        this.study_total = study_total;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getStudy_start() {
        return study_start;
    }

    public void setStudy_start(String study_start) {
        this.study_start = study_start;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCreate_date() {
        return create_date;
    }

    public void setCreate_date(String create_date) {
        this.create_date = create_date;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * The result is the prefix 已有, then the formatted count, then 人学习. For example, a count
     * formatted as 12 gives 已有12人学习. Whatever formatCountString returns for an empty or
     * non-numeric study_total appears between the two fixed parts.
     */
    public String getStudyTotalStr() {
        return "已有" + ShopTextUtils.formatCountString(study_total) + "人学习";
    }
}
