package com.welrilix.share.bean;

/**
 * One hot-word tag of /homgPage/hotWordListV4. SearchMainActivity.showHotKeyTags takes the list
 * but reads no field of it.
 */
public class HotKeyTagBean {
}
