package com.welrilix.share.bean;

/**
 * Entry of HomeHeadMsgListBean.topLineList. No field is read.
 */
public class HomeHeadMsgBean {
}
