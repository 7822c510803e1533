/*
 * Wraps a list of GoodsInfoBean in content; the list is null until set and the setter keeps the
 * given reference.
 */
package com.welrilix.share.bean.star;

import java.io.Serializable;
import java.util.List;

public class GoodsInfoListBean implements Serializable {
    private List<GoodsInfoBean> content;

    public List<GoodsInfoBean> getContent() {
        return content;
    }

    public void setContent(List<GoodsInfoBean> content) {
        this.content = content;
    }
}
