package com.welrilix.share.bean;

/**
 * Third-party ad cache kept by AppSettings as Gson text. Nothing in the app reads a field of it.
 */
public class ThirdAdBean {
}
