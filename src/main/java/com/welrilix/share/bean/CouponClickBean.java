/*
 * Wraps a single URL string with a getter, a setter and toString; the URL is neither checked nor
 * rewritten.
 */
package com.welrilix.share.bean;

public class CouponClickBean {
    private String couponClickUrl;

    public String getCouponClickUrl() {
        return couponClickUrl;
    }

    public void setCouponClickUrl(String couponClickUrl) {
        this.couponClickUrl = couponClickUrl;
    }

    @Override
    public String toString() {
        // Output is prefixed "CouponClickAO", not with the class name.
        return "CouponClickAO{" +
                "couponClickUrl='" + couponClickUrl + '\'' +
                '}';
    }
}
