/*
 * Stand-in for the umeng share/auth SDK (com.umeng.socialize), which no registry serves.
 * Written from the app's calls only. It talks to no share platform: it answers as a phone on
 * which none of the platform apps (WeChat, QQ) is installed would.
 */
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

public interface UMShareListener {
    void onStart(SHARE_MEDIA platform);

    void onResult(SHARE_MEDIA platform);

    void onError(SHARE_MEDIA platform, Throwable t);

    void onCancel(SHARE_MEDIA platform);
}
