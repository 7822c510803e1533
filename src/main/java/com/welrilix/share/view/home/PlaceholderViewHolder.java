/*
 * Empty row holder that reserves a slot in the goods list and can be shown or hidden without
 * losing its size.
 */
package com.welrilix.share.view.home;

import android.content.Context;
import android.view.View;

public class PlaceholderViewHolder extends BaseGoodsViewHolder {

    public PlaceholderViewHolder(View itemView) {
        super(itemView);
    }

    public void setItemHidden(boolean hidden) {
        // INVISIBLE keeps the row's measured space, so hiding it does not shift neighbouring
        // items.
        itemView.setVisibility(hidden ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    protected void onInit(Context context) {

    }
}
