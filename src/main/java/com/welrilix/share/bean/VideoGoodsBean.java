package com.welrilix.share.bean;

import android.text.TextUtils;

import com.welrilix.share.utils.ShopTextUtils;

import java.io.Serializable;

/**
 * Base of the goods beans that may carry a Taobao video (HomeGoodsBean, SpecialGoodsBean). A blank
 * videoId or the string "0" means there is no video.
 */
public class VideoGoodsBean implements Serializable {

    private String videoId;

    /**
     * Check hasVideo first: a null id gives a link ending in "null.mp4".
     */
    public String getVideoLink() {
        return "http://cloud.video.taobao.com/play/u/1/p/1/e/6/t/1/" + videoId + ".mp4";
    }

    public boolean hasVideo() {
        return !ShopTextUtils.isBlank(videoId) && !TextUtils.equals("0", videoId);
    }
}
