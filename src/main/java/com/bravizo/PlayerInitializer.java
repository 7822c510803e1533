/*
 * Application-level entry that hands the Application context to the STS player controller
 * singleton.
 */
package com.bravizo;

import android.app.Application;

/**
 * 播放器初始化
 */
public class PlayerInitializer {

    public static void init(Application application) {
        StsPlayerController.getInstance().init(application);
    }
}
