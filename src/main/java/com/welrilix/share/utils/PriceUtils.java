package com.welrilix.share.utils;

public class PriceUtils {

    /**
     * One character: price spans are sized as label length + 1 to cover it.
     */
    public static final String PRICE_PREFIX = "¥";
}
