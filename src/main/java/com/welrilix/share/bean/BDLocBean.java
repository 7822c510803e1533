package com.welrilix.share.bean;

/**
 * Location cache kept by AppSettings as Gson text. Nothing in the app reads a field of it.
 */
public class BDLocBean {
}
