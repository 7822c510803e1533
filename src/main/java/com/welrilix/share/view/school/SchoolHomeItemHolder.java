/*
 * A holder that only stores the SchoolHomeItemBean passed to setItem in a protected field for
 * subclasses. It binds nothing of its own, and onInit is empty.
 */
package com.welrilix.share.view.school;

import android.content.Context;
import android.view.View;

import com.welrilix.share.bean.SchoolHomeItemBean;
import com.welrilix.share.view.base.BaseViewHolder;

public class SchoolHomeItemHolder extends BaseViewHolder {

    protected SchoolHomeItemBean item;

    public SchoolHomeItemHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void onInit(Context context) {
    }

    public void setItem(SchoolHomeItemBean item) {
        this.item = item;
    }
}
