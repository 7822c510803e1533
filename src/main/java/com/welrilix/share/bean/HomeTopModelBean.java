/*
 * Configures the home top bar: hot search word, background image, search-box colours and icons,
 * plus the confId and updateTime pair. equals and hashCode use only that pair, so two configs with
 * the same id and update time count as the same even if their colours or icons differ.
 */
package com.welrilix.share.bean;

public class HomeTopModelBean {

    private String hotWord;//热门搜索
    private String bgImg;
    private String topBoxBgColor;
    private String topBoxTextColor;
    private String topBoxSearchIcon;
    private String topScanIcon;
    private String topServiceIcon;
    private String confId;//唯一标识
    private String updateTime;//最后一次更新时间

    public String getHotWord() {
        return hotWord;
    }

    public void setHotWord(String hotWord) {
        this.hotWord = hotWord;
    }

    public String getBgImg() {
        return bgImg;
    }

    public void setBgImg(String bgImg) {
        this.bgImg = bgImg;
    }

    public String getTopBoxBgColor() {
        return topBoxBgColor;
    }

    public void setTopBoxBgColor(String topBoxBgColor) {
        this.topBoxBgColor = topBoxBgColor;
    }

    public String getTopBoxTextColor() {
        return topBoxTextColor;
    }

    public void setTopBoxTextColor(String topBoxTextColor) {
        this.topBoxTextColor = topBoxTextColor;
    }

    public String getTopBoxSearchIcon() {
        return topBoxSearchIcon;
    }

    public void setTopBoxSearchIcon(String topBoxSearchIcon) {
        this.topBoxSearchIcon = topBoxSearchIcon;
    }

    public String getTopScanIcon() {
        return topScanIcon;
    }

    public void setTopScanIcon(String topScanIcon) {
        this.topScanIcon = topScanIcon;
    }

    public String getTopServiceIcon() {
        return topServiceIcon;
    }

    public void setTopServiceIcon(String topServiceIcon) {
        this.topServiceIcon = topServiceIcon;
    }

    public String getConfId() {
        return confId;
    }

    public void setConfId(String confId) {
        this.confId = confId;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj instanceof HomeTopModelBean) {
            HomeTopModelBean homeTopModelBean = (HomeTopModelBean) obj;
            // Calls equals directly on this object's confId and updateTime, so both must be
            // non-null whenever obj is a HomeTopModelBean; a subclass instance also passes the
            // instanceof test.
            return confId.equals(homeTopModelBean.confId)
                    && updateTime.equals(homeTopModelBean.updateTime);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, with null counted as 0; for example,
        // both null gives 0, and confId alone gives 31 times its hash.
        int result = confId != null ? confId.hashCode() : 0;
        return 31 * result + (updateTime != null ? updateTime.hashCode() : 0);
    }
}
