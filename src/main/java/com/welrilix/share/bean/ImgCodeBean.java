package com.welrilix.share.bean;

/**
 * Picture captcha. pic is the Base64 text of the image; PhoneActivity and PicCodeDialog decode it
 * into bytes for Glide.
 */
public class ImgCodeBean {

    private String pic;

    public String getPic() {
        return pic;
    }
}
