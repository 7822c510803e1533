/*
 * Holds the settings for opening one web page, gathered through the nested Builder and fixed once
 * built. Each Builder setter stores one value and returns the builder so calls chain; build()
 * passes the builder to the private constructor, which copies all five values into a bean that has
 * only getters.
 */
package com.welrilix.share.bean;

/**
 * What WebViewActivity.startWithBean opens: the URL, the title, the share subheading and picture,
 * and the page type. Built with {@link Builder}.
 */
public class WebViewLoadBean {

    private String url;
    private String title;
    private String subheading;
    private String picUrl;
    private int type;

    /**
     * Private, so build() is the only way to get an instance.
     */
    private WebViewLoadBean(Builder builder) {
        this.url = builder.url;
        this.title = builder.title;
        this.subheading = builder.subheading;
        this.picUrl = builder.picUrl;
        this.type = builder.type;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public String getSubheading() {
        return subheading;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public int getType() {
        return type;
    }

    public static class Builder {
        private String url;
        private String title;
        private String subheading;
        private String picUrl;
        /**
         * Stays 0 if setType is never called; the string fields stay null when not set.
         */
        private int type;

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setSubheading(String subheading) {
            this.subheading = subheading;
            return this;
        }

        public Builder setPicUrl(String picUrl) {
            this.picUrl = picUrl;
            return this;
        }

        public Builder setType(int type) {
            this.type = type;
            return this;
        }

        /**
         * Each call makes a new bean from the builder's current values, so a builder can be reused
         * and later setter calls do not change beans already built.
         */
        public WebViewLoadBean build() {
            return new WebViewLoadBean(this);
        }
    }
}
