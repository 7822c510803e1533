/*
 * Adds four course fields to the inherited card fields, so one object carries both the card data
 * and the course data. The counts are held as strings and get no number formatting here.
 */
package com.welrilix.share.common.model;

/**
 * Course share card model (ShareSxyModelView): GoodsBase with the course fields.
 */
public class GoodsExtra extends GoodsBase {

    private String coursePicUrl;
    private String courseTitle;
    /**
     * Both counts stay null until they are set, and a value such as "1200" is kept exactly as
     * passed.
     */
    private String favCount;
    private String learnCount;

    public String getCoursePicUrl() {
        return coursePicUrl;
    }

    public void setCoursePicUrl(String coursePicUrl) {
        this.coursePicUrl = coursePicUrl;
    }

    public String getCourseTitle() {
        return courseTitle;
    }

    public void setCourseTitle(String courseTitle) {
        this.courseTitle = courseTitle;
    }

    public String getFavCount() {
        return favCount;
    }

    public void setFavCount(String favCount) {
        this.favCount = favCount;
    }

    public String getLearnCount() {
        return learnCount;
    }

    public void setLearnCount(String learnCount) {
        this.learnCount = learnCount;
    }
}
