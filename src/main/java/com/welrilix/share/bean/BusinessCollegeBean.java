/*
 * Holds an int type and four lists of school content items. getSize reports the length of just one
 * of them: the first list that is not null, checked in the order course, graphic, audio, live.
 */
package com.welrilix.share.bean;

import java.util.List;

public class BusinessCollegeBean {
    private int type;
    private List<SchoolCourseBean> courseList;
    private List<SchoolGraphicBean> graphicList;
    private List<SchoolAudioBean> audioList;
    private List<SchoolLiveBean> liveList;

    public int getSize() {
        // The order matters. A non-null courseList wins even when it is empty, so an empty
        // courseList next to three graphics gives 0. If all four lists are null the result is 0.
        return courseList != null ? courseList.size() : graphicList != null ? graphicList.size() : audioList != null ? audioList.size() : liveList != null ? liveList.size() : 0;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<SchoolCourseBean> getCourseList() {
        return courseList;
    }

    public void setCourseList(List<SchoolCourseBean> courseList) {
        this.courseList = courseList;
    }

    public List<SchoolGraphicBean> getGraphicList() {
        return graphicList;
    }

    public void setGraphicList(List<SchoolGraphicBean> graphicList) {
        this.graphicList = graphicList;
    }

    public List<SchoolAudioBean> getAudioList() {
        return audioList;
    }

    public void setAudioList(List<SchoolAudioBean> audioList) {
        this.audioList = audioList;
    }

    public List<SchoolLiveBean> getLiveList() {
        return liveList;
    }

    public void setLiveList(List<SchoolLiveBean> liveList) {
        this.liveList = liveList;
    }
}
