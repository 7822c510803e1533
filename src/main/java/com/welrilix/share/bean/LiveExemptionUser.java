/*
 * Holds the list of exempted users, the current user's exemption value and two timing values.
 * exemptionSelf reads as "" when null, and the next-call delay is stored as a string but read as a
 * long.
 */
package com.welrilix.share.bean;

import android.text.TextUtils;

import java.util.List;

public class LiveExemptionUser {

    private List<LiveFreeUserBean> exemptionUserList;

    private String exemptionSelf;

    private long nextExemptionTime;

    private String nextCallDiffTime;

    /**
     * Null or empty gives 0, and "1500" gives 1500. Text that Long.valueOf rejects is caught and
     * printed, which also gives 0.
     */
    public long getNextCallDiffTime() {
        if (TextUtils.isEmpty(nextCallDiffTime)) {
            return 0;
        }
        try {
            return Long.valueOf(nextCallDiffTime);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public void setNextCallDiffTime(String nextCallDiffTime) {
        this.nextCallDiffTime = nextCallDiffTime;
    }

    public String getExemptionSelf() {
        return exemptionSelf == null ? "" : exemptionSelf;
    }

    public void setExemptionSelf(String exemptionSelf) {
        this.exemptionSelf = exemptionSelf;
    }

    public long getNextExemptionTime() {
        return nextExemptionTime;
    }

    public void setNextExemptionTime(long nextExemptionTime) {
        this.nextExemptionTime = nextExemptionTime;
    }

    public List<LiveFreeUserBean> getExemptionUserList() {
        return exemptionUserList;
    }

    public void setExemptionUserList(List<LiveFreeUserBean> exemptionUserList) {
        this.exemptionUserList = exemptionUserList;
    }
}
