/*
 * Generic callback with separate select and remove events, each passing the item and its position.
 */
package com.welrilix.share.callback;

public interface ItemPositionCallback<T> {
    void onSelect(T t, int position);

    void onRemove(T t, int position);
}
