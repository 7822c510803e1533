package com.welrilix.share.common.event;

/**
 * Asks the "Mine" page to reload the user's data.
 */
public class RefreshEvent {
}
