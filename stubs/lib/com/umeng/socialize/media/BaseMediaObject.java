/*
 * Stand-in for the umeng share/auth SDK (com.umeng.socialize), which no registry serves.
 * Written from the app's calls only. It talks to no share platform: it answers as a phone on
 * which none of the platform apps (WeChat, QQ) is installed would.
 */
package com.umeng.socialize.media;

/** What every shared media item carries: a title, a thumbnail and a description. */
public abstract class BaseMediaObject {
    protected String url;
    private String title;
    private String description;
    private UMImage thumb;

    protected BaseMediaObject() {
    }

    protected BaseMediaObject(String url) {
        this.url = url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setThumb(UMImage thumb) {
        this.thumb = thumb;
    }
}
