/*
 * Wraps a list of OrderInfoBean in content, alongside total_elements. total_elements is a separate
 * stored count, so it need not equal content.size().
 */
package com.welrilix.share.bean.star;

import java.io.Serializable;
import java.util.List;

public class OrderInfoListBean implements Serializable {
    private List<OrderInfoBean> content;
    private int total_elements;

    public List<OrderInfoBean> getContent() {
        return content;
    }

    public void setContent(List<OrderInfoBean> content) {
        this.content = content;
    }

    public int getTotal_elements() {
        return total_elements;
    }

    public void setTotal_elements(int total_elements) {
        this.total_elements = total_elements;
    }
}
