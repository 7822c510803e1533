/*
 * Flags for a home gift popup, each stored as a string where "1" means yes. needCopy, needLogin,
 * needClickCopy, needHide and isDataValid turn these flags into booleans by exact comparison with
 * "1". Setting a flag to null or to any other text makes its check false.
 */
package com.welrilix.share.bean;

import android.text.TextUtils;

public class HomeGiftDataBean {

    /**
     * isCopy : 1是
     * isLogin : 1是
     * clickCopy : 1是
     * isHide: 1是
     * isValid: 1有效
     */

    private String isCopy = "2";
    private String skipFlag;
    /**
     * Starts at "2", so needLogin stays false until the payload sets "1"; isCopy above and
     * clickCopy below start the same way.
     */
    private String isLogin = "2";
    private String command;
    private String clickCopy = "2";
    private String picUrl;
    /**
     * isHide and isValid start at "1", so a fresh object reports needHide and isDataValid as true
     * until the payload overrides them.
     */
    private String isHide = "1";
    private String isValid = "1";

    public String getIsCopy() {
        return isCopy;
    }

    public void setIsCopy(String isCopy) {
        this.isCopy = isCopy;
    }

    /**
     * False on a fresh object, because isCopy starts at "2".
     */
    public boolean needCopy() {
        return TextUtils.equals("1", isCopy);
    }

    public String getSkipFlag() {
        return skipFlag;
    }

    public void setSkipFlag(String skipFlag) {
        this.skipFlag = skipFlag;
    }

    public String getIsLogin() {
        return isLogin;
    }

    public void setIsLogin(String isLogin) {
        this.isLogin = isLogin;
    }

    public boolean needLogin() {
        return TextUtils.equals("1", isLogin);
    }

    public String getCommand() {
        return command;
    }

    public void setCommand(String command) {
        this.command = command;
    }

    public String getClickCopy() {
        return clickCopy;
    }

    public void setClickCopy(String clickCopy) {
        this.clickCopy = clickCopy;
    }

    public boolean needClickCopy() {
        return TextUtils.equals("1", clickCopy);
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }


    public String getIsHide() {
        return isHide;
    }

    public void setIsHide(String isHide) {
        this.isHide = isHide;
    }

    public boolean needHide() {
        return TextUtils.equals("1", isHide);
    }

    public String getIsValid() {
        return isValid;
    }

    public void setIsValid(String isValid) {
        this.isValid = isValid;
    }

    public boolean isDataValid(){
        return TextUtils.equals("1", isValid);
    }
}
