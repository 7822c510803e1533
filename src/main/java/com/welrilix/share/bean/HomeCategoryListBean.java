/*
 * Describes the home category bar: a background image, tab text and line colours, a right icon,
 * lists of category and poster entries, and an optional custom tab. hasDiyData and isTextDiyTab
 * read the custom-tab fields to decide whether a custom tab exists and whether it shows as text or
 * as a big icon. Lists are returned as held, so null means the payload did not provide them.
 */
package com.welrilix.share.bean;

import android.text.TextUtils;

import java.util.List;

public class HomeCategoryListBean {

    private String bgImg;
    private String tabTextColor;
    private String tabLineColor;
    private String tabRightIcon;
    /**
     * Category entries behind the tabs; null when the payload omits them.
     */
    private List<HomeCategoryBean> list;
    /**
     * Poster banners, kept apart from the category list.
     */
    private List<HomeCategoryBannerBean> posterList;
    private String tabDiyType;// 1：文字
    private String tabDiyContent;
    private String tabDiyTextColor;
    private String tabDiyRedirect;
    private String tabDiyBigIcon;//大图标
    private String tabDiyBigIconText;//大图标文字

    public List<HomeCategoryBannerBean> getPosterList() {
        return posterList;
    }

    public void setPosterList(List<HomeCategoryBannerBean> posterList) {
        this.posterList = posterList;
    }

    public List<HomeCategoryBean> getList() {
        return list;
    }

    public void setList(List<HomeCategoryBean> list) {
        this.list = list;
    }

    public String getBgImg() {
        return bgImg;
    }

    public void setBgImg(String bgImg) {
        this.bgImg = bgImg;
    }

    public String getTabTextColor() {
        return tabTextColor;
    }

    public void setTabTextColor(String tabTextColor) {
        this.tabTextColor = tabTextColor;
    }

    public String getTabLineColor() {
        return tabLineColor;
    }

    public void setTabLineColor(String tabLineColor) {
        this.tabLineColor = tabLineColor;
    }

    public String getTabRightIcon() {
        return tabRightIcon;
    }

    public void setTabRightIcon(String tabRightIcon) {
        this.tabRightIcon = tabRightIcon;
    }

    public String getTabDiyType() {
        return tabDiyType;
    }

    public void setTabDiyType(String tabDiyType) {
        this.tabDiyType = tabDiyType;
    }

    public String getTabDiyContent() {
        return tabDiyContent;
    }

    public void setTabDiyContent(String tabDiyContent) {
        this.tabDiyContent = tabDiyContent;
    }

    public String getTabDiyTextColor() {
        return tabDiyTextColor;
    }

    public void setTabDiyTextColor(String tabDiyTextColor) {
        this.tabDiyTextColor = tabDiyTextColor;
    }

    public String getTabDiyRedirect() {
        return tabDiyRedirect;
    }

    public void setTabDiyRedirect(String tabDiyRedirect) {
        this.tabDiyRedirect = tabDiyRedirect;
    }

    /**
     * A custom tab counts as present only when tabDiyContent is non-empty; the type, colour and
     * redirect are not checked.
     */
    public boolean hasDiyData() {
        return !TextUtils.isEmpty(tabDiyContent);
    }

    /**
     * Text mode wins when the type is "1" or when no big icon is set, so a type of "2" with an
     * empty tabDiyBigIcon still renders as text. Big-icon mode needs both a type other than "1"
     * and a non-empty icon.
     */
    public boolean isTextDiyTab() {
        return TextUtils.equals("1", tabDiyType) || TextUtils.isEmpty(tabDiyBigIcon);
    }

    public String getTabDiyBigIcon() {
        return tabDiyBigIcon;
    }

    public void setTabDiyBigIcon(String tabDiyBigIcon) {
        this.tabDiyBigIcon = tabDiyBigIcon;
    }

    public String getTabDiyBigIconText() {
        return tabDiyBigIconText;
    }

    public void setTabDiyBigIconText(String tabDiyBigIconText) {
        this.tabDiyBigIconText = tabDiyBigIconText;
    }
}
