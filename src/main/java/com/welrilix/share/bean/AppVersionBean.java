package com.welrilix.share.bean;

/**
 * Latest app version (/cq-rest/mine/versionInfo). versionNumber is compared with the installed
 * version code; isNew, isSkip and isMust drive the update dialog. Also kept by AppSettings as Gson
 * text.
 */
public class AppVersionBean {

    private int versionNumber;
    private String downloadAddress;
    private String updateContent;
    private boolean isMust;
    private boolean isNew;
    private boolean isSkip;

    public int getVersionNumber() {
        return versionNumber;
    }

    public void setVersionNumber(int versionNumber) {
        this.versionNumber = versionNumber;
    }

    public String getDownloadAddress() {
        return downloadAddress;
    }

    public String getUpdateContent() {
        return updateContent;
    }

    public void setUpdateContent(String updateContent) {
        this.updateContent = updateContent;
    }

    /**
     * 强制更新
     */
    public boolean isMust() {
        return isMust;
    }

    public void setMust(boolean must) {
        isMust = must;
    }

    /**
     * 有新版本
     */
    public boolean isNew() {
        return isNew;
    }

    public void setNew(boolean aNew) {
        isNew = aNew;
    }

    /**
     * 跳过本次提示
     */
    public boolean isSkip() {
        return isSkip;
    }

    public void setSkip(boolean skip) {
        isSkip = skip;
    }
}
