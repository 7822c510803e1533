package com.welrilix.share.bean.star;

/**
 * Message tab: its label and the message type id sent with the list request ("1" 精选推荐,
 * "2" 系统消息).
 */
public class MsgCategoryBean {

    private String name;
    private String id;

    public MsgCategoryBean(String name, String id) {
        this.name = name;
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }
}
