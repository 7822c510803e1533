/*
 * Single no-argument callback with no result value and no error path.
 */
package com.welrilix.share.callback;

/**
 * 完成监听
 */
public interface CompleteListener {
    void onComplete();
}
