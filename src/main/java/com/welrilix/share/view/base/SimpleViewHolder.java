/*
 * A holder with no setup of its own: only the base ButterKnife binding runs, and onInit is empty.
 */
package com.welrilix.share.view.base;

import android.content.Context;
import android.view.View;

public class SimpleViewHolder extends BaseViewHolder {

    public SimpleViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void onInit(Context context) {

    }
}
