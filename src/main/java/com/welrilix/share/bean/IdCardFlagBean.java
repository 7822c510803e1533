/*
 * Carries a single integer flag, needFlag, with a plain getter and setter.
 */
package com.welrilix.share.bean;

public class IdCardFlagBean {
    private int needFlag;

    public int getNeedFlag() {
        return needFlag;
    }

    public void setNeedFlag(int needFlag) {
        this.needFlag = needFlag;
    }
}
