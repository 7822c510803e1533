/*
 * Describes one section of the business school home page: its kind, its lock state with the
 * growth-value condition, and four content lists. Each isXxxType check needs both the type code
 * and a non-empty matching list, so a section whose list is null or empty matches none of them.
 * getCodition renders the unlock condition that SchoolHomeBean.getLockMsg shows, and isUnlock
 * decides which sections get such a hint.
 */
package com.welrilix.share.bean;

import android.text.TextUtils;

import java.util.ArrayList;

/**
 * 商学院 首页条目类
 */
public class SchoolHomeItemBean {
    private String id;
    private String name;
    private String type;// 1视频大类 2图文大类 3音频大类4直播大类
    private String sort;
    private String isLock;// 是否锁住 0未锁住 其他为锁住
    /**
     * Read only by getCodition, which puts the comparison symbol chosen by conditionScoreType in
     * front of it.
     */
    private int conditionScore;//成长值
    private String conditionScoreType; // 成长值条件 1大于 2大于等于 3等于 4小于等于 5小于
    private String courseCoverShowType; // 0小图，1大

    private ArrayList<SchoolCourseBean> courseList;
    private ArrayList<SchoolGraphicBean> graphicList;
    private ArrayList<SchoolAudioBean> audioList;
    private ArrayList<SchoolLiveBean> liveList;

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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public String getIsLock() {
        return isLock;
    }

    public void setIsLock(String isLock) {
        this.isLock = isLock;
    }

    public int getConditionScore() {
        return conditionScore;
    }

    public void setConditionScore(int conditionScore) {
        this.conditionScore = conditionScore;
    }

    public String getConditionScoreType() {
        return conditionScoreType;
    }

    public void setConditionScoreType(String conditionScoreType) {
        this.conditionScoreType = conditionScoreType;
    }

    /**
     * Maps the condition code to a symbol, e.g. code "4" with score 50 gives "≤50"; null or any
     * code outside 1 to 5 gives "", and getLockMsg then shows only "成长值" with no number.
     */
    public String getCodition() {
        if (TextUtils.equals("1", this.conditionScoreType)) {// 成长值条件 1大于 2大于等于 3等于 4小于等于 5小于
            return ">" + conditionScore;
        } else if (TextUtils.equals("2", this.conditionScoreType)) {
            return "≥" + conditionScore;
        } else if (TextUtils.equals("3", this.conditionScoreType)) {
            return "=" + conditionScore;
        } else if (TextUtils.equals("4", this.conditionScoreType)) {
            return "≤" + conditionScore;
        } else if (TextUtils.equals("5", this.conditionScoreType)) {
            return "<" + conditionScore;
        } else {
            return "";
        }
    }

    public String getCourseCoverShowType() {
        return courseCoverShowType;
    }
    public void setCourseCoverShowType(String courseCoverShowType) {
        this.courseCoverShowType = courseCoverShowType;
    }
    /**
     * Tests only for "1", so null or any other value falls back to the small cover layout.
     */
    public boolean isBigTypeOfCourse(){
        return TextUtils.equals("1",courseCoverShowType);
    }

    public ArrayList<SchoolCourseBean> getCourseList() {
        return courseList;
    }

    public void setCourseList(ArrayList<SchoolCourseBean> courseList) {
        this.courseList = courseList;
    }

    public ArrayList<SchoolGraphicBean> getGraphicList() {
        return graphicList;
    }

    public void setGraphicList(ArrayList<SchoolGraphicBean> graphicList) {
        this.graphicList = graphicList;
    }

    public ArrayList<SchoolAudioBean> getAudioList() {
        return audioList;
    }

    public void setAudioList(ArrayList<SchoolAudioBean> audioList) {
        this.audioList = audioList;
    }

    public ArrayList<SchoolLiveBean> getLiveList() {
        return liveList;
    }

    public void setLiveList(ArrayList<SchoolLiveBean> liveList) {
        this.liveList = liveList;
    }

    /**
     * The type code alone is not enough: a null or empty courseList makes this false even when
     * type is "1".
     */
    public boolean isCourseType() {
        return TextUtils.equals(this.type, "1") && courseList != null && courseList.size() > 0;
    }

    public boolean isGraphicType() {
        return TextUtils.equals(this.type, "2") && graphicList != null && graphicList.size() > 0;
    }

    public boolean isAudioType() {
        return TextUtils.equals(this.type, "3") && audioList != null && audioList.size() > 0;
    }

    public boolean isLiveType() {
        return TextUtils.equals(this.type, "4") && liveList != null && liveList.size() > 0;
    }

    /**
     * Only the exact string "0" counts as unlocked, so a null or empty isLock is treated as
     * locked.
     */
    public boolean isUnlock() {// isLock 为 0 时视为已解锁
        return TextUtils.equals("0", isLock);
    }

    //获取对应locktype的课程
    public ArrayList<SchoolCourseBean> getCourserListBySameType(String locktype) {
        // Returns null when there are no courses, but an empty list when courses exist and none
        // match, so callers must handle both.
        if (courseList == null || courseList.size() == 0) {
            return null;
        }

        ArrayList<SchoolCourseBean> classifyLIst = new ArrayList<>();
        for (SchoolCourseBean item : courseList) {
            // TextUtils.equals is used, so a null locktype matches the courses whose getType is
            // null.
            if (TextUtils.equals(locktype, item.getType())) {
                classifyLIst.add(item);
            }
        }

        return classifyLIst;
    }
}
