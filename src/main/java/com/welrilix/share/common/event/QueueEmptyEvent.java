package com.welrilix.share.common.event;

/**
 * Posted when the start-up dialog queue has nothing left to show.
 */
public class QueueEmptyEvent {
}
