package com.welrilix.share.bean;

/**
 * Entry of HomeGridListBean.centerList. No field is read.
 */
public class HomeGridBean {
}
