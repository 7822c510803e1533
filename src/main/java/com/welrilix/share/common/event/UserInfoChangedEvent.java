package com.welrilix.share.common.event;

/**
 * Posted after the signed-in user's profile changed (e.g. a new WeChat number).
 */
public class UserInfoChangedEvent {
}
