/*
 * Holds two String values, header_img and wx_no, each starting empty; the accessors only store and
 * return them, so a null passed to a setter comes back as null.
 */
package com.welrilix.share.bean.star;

import java.io.Serializable;

public class TeacherInfoBean implements Serializable {

    private String header_img = "";
    private String wx_no = "";

    public String getHeader_img() {
        return header_img;
    }

    public void setHeader_img(String header_img) {
        this.header_img = header_img;
    }

    public String getWx_no() {
        return wx_no;
    }

    public void setWx_no(String wx_no) {
        this.wx_no = wx_no;
    }
}
