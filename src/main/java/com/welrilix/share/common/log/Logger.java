package com.welrilix.share.common.log;

import com.welrilix.share.utils.AppLog;

/**
 * Tagged debug log for the download threads.
 */
public class Logger {

    public static void debug(String tag, String msg) {
        AppLog.debug(tag, msg);
    }
}
