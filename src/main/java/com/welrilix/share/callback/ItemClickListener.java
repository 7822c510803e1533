/*
 * Generic click callback that passes the clicked item and its int position.
 */
package com.welrilix.share.callback;

public interface ItemClickListener<T> {
    void onItemClick(T obj, int position);
}
