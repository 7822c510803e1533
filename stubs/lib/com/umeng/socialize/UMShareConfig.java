/*
 * Stand-in for the umeng share/auth SDK (com.umeng.socialize), which no registry serves.
 * Written from the app's calls only. It talks to no share platform: it answers as a phone on
 * which none of the platform apps (WeChat, QQ) is installed would.
 */
package com.umeng.socialize;

/** Share settings; nothing here asks for authorisation, so the setting changes nothing. */
public class UMShareConfig {

    /** Whether getPlatformInfo asks the user to authorise each time. */
    public UMShareConfig isNeedAuthOnGetUserInfo(boolean need) {
        return this;
    }
}
