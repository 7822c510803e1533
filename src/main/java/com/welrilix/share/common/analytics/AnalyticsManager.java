/* Stand-in for the analytics (event statistics) service the app reports to: events are written
   to the debug log instead of being sent anywhere. */
package com.welrilix.share.common.analytics;

import android.content.Context;

import com.welrilix.share.utils.AppLog;

import java.util.HashMap;

public class AnalyticsManager {

    private static final String TAG = "Analytics";
    private static final AnalyticsManager INSTANCE = new AnalyticsManager();

    public static AnalyticsManager getInstance() {
        return INSTANCE;
    }

    private AnalyticsManager() {
    }

    /**
     * An event with attributes, e.g. the tapped category's name.
     */
    public void onEvent(Context context, String eventId, HashMap<String, String> attributes) {
        AppLog.debug(TAG, eventId + " " + attributes);
    }

    /**
     * An event without attributes.
     */
    public void onEventKey(Context context, String eventId) {
        AppLog.debug(TAG, eventId);
    }
}
