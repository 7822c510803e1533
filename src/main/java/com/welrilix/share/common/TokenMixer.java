/*
 * Builds a string from key and sign. It hashes a random number from 0 to 18 and the sign, then
 * splits those hashes and the key at offsets taken from that number and from key's trailing
 * digits. It reorders the pieces and frames them with single digits that record the split points.
 */
package com.welrilix.share.common;

import com.welrilix.share.utils.HashUtils;
import com.welrilix.share.utils.ShopTextUtils;

/**
 * 将 key 与 sign 的哈希打乱拼接成组合令牌
 */
public class TokenMixer {
    private static TokenMixer INSTANCE = null;

    private TokenMixer() {
    }

    public static TokenMixer getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new TokenMixer();
        }
        return INSTANCE;
    }

    /**
     * Returns null when either argument is blank. key must be longer than 23 characters, and the
     * text from index 23 on must parse as an int; otherwise the call throws.
     */
    public String combineTokens(String key, String sign) {
        if (!ShopTextUtils.isBlank(key) && !ShopTextUtils.isBlank(sign)) {
            double random = 19.0 * Math.random();
            int rand = (int)random;
            String randNum = String.valueOf(rand);
            String randHash = HashUtils.hash(randNum);
            String signHash = HashUtils.hash(sign);
            String keyForFirst = key.substring(23);
            int randKeyNum = Integer.valueOf(keyForFirst).intValue() % 9;
            String randKeyEnd = key.substring(randKeyNum + 1);
            String randKeyBrg = key.substring(0, randKeyNum + 1);
            int randHashNum = Integer.valueOf(randNum).intValue() % 9;
            String randHashEnd = signHash.substring(randHashNum + 1);
            String randHashBrg = signHash.substring(0, randHashNum + 1);
            // rand2 always equals randHashNum, since both are rand % 9, so the first and last
            // digits match. For rand 13 each is 4, and the split prefixes are 5 characters long.
            int rand2 = rand % 9;
            String tail = randHash.substring(rand2 + 1);
            String type = randHash.substring(0, rand2 + 1);
            String longKey = randHashEnd + tail + randKeyEnd + type + randHashBrg + randKeyBrg;
            return String.valueOf(rand2 + 1) + String.valueOf(randKeyNum + 1) + longKey + String.valueOf(randHashNum + 1);
        } else {
            return null;
        }
    }
}
