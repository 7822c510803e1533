/*
 * Holds two String values, direct and indirect, each empty by default, through plain getters and
 * setters that do no parsing or validation.
 */
package com.welrilix.share.bean.star;

import java.io.Serializable;

public class SubOperatorInfoBean implements Serializable {

    private String indirect = "";
    private String direct = "";

    public String getIndirect() {
        return indirect;
    }

    public void setIndirect(String indirect) {
        this.indirect = indirect;
    }

    public String getDirect() {
        return direct;
    }

    public void setDirect(String direct) {
        this.direct = direct;
    }
}
