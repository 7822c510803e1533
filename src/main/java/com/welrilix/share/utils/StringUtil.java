package com.welrilix.share.utils;

/**
 * Formatting for price texts shown in goods lists.
 */
public class StringUtil {

    /**
     * The rebate price arrives as "¥ 12.5"; its "¥ " prefix is drawn smaller than the amount.
     */
    public static CharSequence formatRebatePrice(String price) {
        return ShopTextUtils.yuanSmallSpan(price);
    }
}
