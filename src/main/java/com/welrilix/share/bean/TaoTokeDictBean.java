/*
 * Holds a start and an end string. The getters return them trimmed, while the fields and toString
 * keep the raw text.
 */
package com.welrilix.share.bean;

public class TaoTokeDictBean {
    private String start = "";
    private String end = "";

    public TaoTokeDictBean() {
    }

    /**
     * Stores the arguments as given. A null here, or through a setter, makes the trimming getters
     * throw NullPointerException.
     */
    public TaoTokeDictBean(String start, String end) {
        this.start = start;
        this.end = end;
    }

    public String getStart() {
        return start.trim();
    }

    public void setStart(String start) {
        this.start = start;
    }

    public String getEnd() {
        return end.trim();
    }

    public void setEnd(String end) {
        this.end = end;
    }

    @Override
    public String toString() {
        return "TaoTokeDictAO{" +
                "start='" + start + '\'' +
                ", end='" + end + '\'' +
                '}';
    }
}
