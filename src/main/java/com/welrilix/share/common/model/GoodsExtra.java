package com.welrilix.share.common.model;

/**
 * Course share card model (ShareSxyModelView). Adds the course fields to GoodsBase, as
 * HsShareBean fills them: label - course picture URL; badge - course title; banner - favourite
 * count; icon - learner count.
 */
public class GoodsExtra extends GoodsBase {

    private String label;
    private String badge;
    private String banner;
    private String icon;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getBadge() {
        return badge;
    }

    public void setBadge(String badge) {
        this.badge = badge;
    }

    public String getBanner() {
        return banner;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }
}
