/*
 * Wraps a list of JdGoodsBean under content, which stays null until setContent is called.
 */
package com.welrilix.share.bean.star;

import java.io.Serializable;
import java.util.List;

public class JdGoodsListBean implements Serializable {
    private List<JdGoodsBean> content;

    public List<JdGoodsBean> getContent() {
        return content;
    }

    public void setContent(List<JdGoodsBean> content) {
        this.content = content;
    }
}
