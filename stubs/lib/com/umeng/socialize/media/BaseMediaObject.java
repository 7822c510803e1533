/*
 * Stand-in for the umeng share/auth SDK (com.umeng.socialize), which no registry serves.
 * Written from the app's calls only. It talks to no share platform: it answers as a phone on
 * which none of the platform apps (WeChat, QQ) is installed would.
 */
package com.umeng.socialize.media;

/**
 * What every shared media item carries: a title, a thumbnail and a description. Nothing is shared
 * (see ShareAction.share), so the stand-in keeps none of them.
 */
public abstract class BaseMediaObject {

    public void setTitle(String title) {
    }

    public void setDescription(String description) {
    }

    public void setThumb(UMImage thumb) {
    }
}
