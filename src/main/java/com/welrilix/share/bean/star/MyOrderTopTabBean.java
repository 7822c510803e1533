package com.welrilix.share.bean.star;

/**
 * Order tab: its label and the balance flag sent with the order list request (2 all, 0 not
 * settled, 1 settled).
 */
public class MyOrderTopTabBean {

    private String title;
    private int status;

    public MyOrderTopTabBean(String title, int status) {
        this.title = title;
        this.status = status;
    }

    public String getTitle() {
        return title;
    }

    public int getStatus() {
        return status;
    }
}
