/*
 * Single callback that reports one int count, passed as the parameter named length.
 */
package com.welrilix.share.callback;

public interface CountListener {
    void onCount(int length);
}
