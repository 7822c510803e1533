/*
 * A mutable boolean box that lets several pieces of code read and set one shared flag; the
 * no-argument constructor leaves it false.
 */
package com.welrilix.share.common;

public class FlagHolder {
    private boolean flag;

    public FlagHolder() {
    }

    public FlagHolder(boolean flag) {
        this.flag = flag;
    }

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }
}
