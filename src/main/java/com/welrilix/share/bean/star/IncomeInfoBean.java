/*
 * Holds one period's income figures as Strings and offers ¥-prefixed formatted versions of the two
 * amounts. order_num has no formatted getter and is returned raw.
 */
package com.welrilix.share.bean.star;

import com.welrilix.share.utils.ShopTextUtils;

import java.io.Serializable;

public class IncomeInfoBean implements Serializable {
    /**
     * All three fields are null until set, since none has a default.
     */
    private String extend_amount;
    private String sales_amount;
    private String order_num;

    public String getExtend_amount() {
        return extend_amount;
    }

    /**
     * The amount goes through formatNumberString unchecked; getSalesAmountStr formats sales_amount
     * the same way.
     */
    public String getExtendAmountStr(){
        return "¥"+ShopTextUtils.formatNumberString(extend_amount);
    }

    public void setExtend_amount(String extend_amount) {
        this.extend_amount = extend_amount;
    }

    public String getSales_amount() {
        return sales_amount;
    }

    public String getSalesAmountStr(){
        return "¥"+ShopTextUtils.formatNumberString(sales_amount);
    }

    public void setSales_amount(String sales_amount) {
        this.sales_amount = sales_amount;
    }

    public String getOrder_num() {
        return order_num;
    }

    public void setOrder_num(String order_num) {
        this.order_num = order_num;
    }
}
