package com.welrilix.share.bean.star;

/**
 * Poster data for InviteActivity.showPosterView / ShareInviteActivity.showPoster. Both only
 * check it for null.
 */
public class InvitePosterBean {
}
