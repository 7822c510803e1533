package com.welrilix.share.bean.star;

import java.io.Serializable;

/**
 * Invite poster background (/mall-opt/userBannerTemplate/bannerTemplate). pic is the image URL.
 */
public class InviteBgBannerBean implements Serializable {

    private String pic = "";

    public String getPic() {
        return pic;
    }
}
