/*
 * Holds a single String check value, empty by default, behind camelCase accessors over a
 * snake_case field.
 */
package com.welrilix.share.bean.star;

import java.io.Serializable;

public class SmsCheckBean implements Serializable {

    private String check_str = "";

    public String getCheckStr() {
        return check_str;
    }

    public void setCheckStr(String check_str) {
        this.check_str = check_str;
    }
}
