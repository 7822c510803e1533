/*
 * Stand-in for the umeng share/auth SDK (com.umeng.socialize), which no registry serves.
 * Written from the app's calls only. It talks to no share platform: it answers as a phone on
 * which none of the platform apps (WeChat, QQ) is installed would.
 */
package com.umeng.socialize.media;

/** A video link to share. */
public class UMVideo extends BaseMediaObject {

    public UMVideo(String url) {
    }
}
