/*
 * Holds eleven image strings for a bottom tab bar: one background value and five tabs that each
 * carry a normal and a click variant. Every field is a plain String with a matching getter and
 * setter. No method checks, trims or defaults a value, so a getter returns null until its setter
 * runs. Callers choose the normal or the click string of a tab themselves, because the class keeps
 * no selected state and no link between the two strings of a pair.
 */
package com.welrilix.share.bean;

public class MainBottomTabBean {
    /**
     * Background value, set and read on its own; unlike the tab fields it has no click variant.
     */
    private String bgImg;
    /**
     * Tab fields come in Normal and Click pairs named after the same tab, so adding a tab means
     * adding both fields and both getter and setter pairs.
     */
    private String bottomHomeIconNormal;
    private String bottomHomeIconClick;
    private String bottomCategoryIconNormal;
    private String bottomCategoryIconClick;
    private String bottomShopIconNormal;
    private String bottomShopIconClick;
    private String bottomPeanutIconNormal;
    private String bottomPeanutIconClick;
    private String bottomMineIconNormal;
    private String bottomMineIconClick;

    public String getBgImg() {
        return bgImg;
    }

    public void setBgImg(String bgImg) {
        this.bgImg = bgImg;
    }

    /**
     * Returns the stored string unchanged, null included; every getter in this class behaves the
     * same way.
     */
    public String getBottomHomeIconNormal() {
        return bottomHomeIconNormal;
    }

    public void setBottomHomeIconNormal(String bottomHomeIconNormal) {
        this.bottomHomeIconNormal = bottomHomeIconNormal;
    }

    public String getBottomHomeIconClick() {
        return bottomHomeIconClick;
    }

    public void setBottomHomeIconClick(String bottomHomeIconClick) {
        this.bottomHomeIconClick = bottomHomeIconClick;
    }

    public String getBottomCategoryIconNormal() {
        return bottomCategoryIconNormal;
    }

    public void setBottomCategoryIconNormal(String bottomCategoryIconNormal) {
        this.bottomCategoryIconNormal = bottomCategoryIconNormal;
    }

    public String getBottomCategoryIconClick() {
        return bottomCategoryIconClick;
    }

    public void setBottomCategoryIconClick(String bottomCategoryIconClick) {
        this.bottomCategoryIconClick = bottomCategoryIconClick;
    }

    public String getBottomShopIconNormal() {
        return bottomShopIconNormal;
    }

    public void setBottomShopIconNormal(String bottomShopIconNormal) {
        this.bottomShopIconNormal = bottomShopIconNormal;
    }

    public String getBottomShopIconClick() {
        return bottomShopIconClick;
    }

    public void setBottomShopIconClick(String bottomShopIconClick) {
        this.bottomShopIconClick = bottomShopIconClick;
    }

    public String getBottomPeanutIconNormal() {
        return bottomPeanutIconNormal;
    }

    public void setBottomPeanutIconNormal(String bottomPeanutIconNormal) {
        this.bottomPeanutIconNormal = bottomPeanutIconNormal;
    }

    public String getBottomPeanutIconClick() {
        return bottomPeanutIconClick;
    }

    public void setBottomPeanutIconClick(String bottomPeanutIconClick) {
        this.bottomPeanutIconClick = bottomPeanutIconClick;
    }

    public String getBottomMineIconNormal() {
        return bottomMineIconNormal;
    }

    public void setBottomMineIconNormal(String bottomMineIconNormal) {
        this.bottomMineIconNormal = bottomMineIconNormal;
    }

    public String getBottomMineIconClick() {
        return bottomMineIconClick;
    }

    public void setBottomMineIconClick(String bottomMineIconClick) {
        this.bottomMineIconClick = bottomMineIconClick;
    }
}
