/*
 * Opens a titled screen that shows goods for one home category. start packs the category bean, a
 * query target and a source name into the intent, and onCreate reads them back, titles the screen
 * with the bean's name and fills the window with a HomeCategoryView.
 */
package com.welrilix.share.ui.goods;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import com.welrilix.share.bean.star.HomeCategoryBean;
import com.welrilix.share.ui.base.BaseTitleActivity;
import com.welrilix.share.utils.ActivityUtils;
import com.welrilix.share.view.home.HomeCategoryView;

public class CategoryGoodsListActivity extends BaseTitleActivity {

    private HomeCategoryView categoryView;
    /**
     * onCreate replaces this default with the intent extra, which is null when the caller left it
     * out.
     */
    private String queryTarget = "level_class";
    private String sourceName;

    public static void start(Context context, HomeCategoryBean bean, String querytarget, String source_name) {
        Intent intent = new Intent(context, CategoryGoodsListActivity.class);
        intent.putExtra("bean", bean);
        intent.putExtra("goods_list_querytarget", querytarget);
        intent.putExtra("source_name", source_name);
        ActivityUtils.startActivity(context, intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        HomeCategoryBean boobean = (HomeCategoryBean) getIntent().getSerializableExtra("bean");
        queryTarget = getIntent().getStringExtra("goods_list_querytarget");
        sourceName = getIntent().getStringExtra("source_name");
        // Without a category bean there is nothing to show, so the activity finishes before any
        // view is built.
        if (boobean == null) {
            finish();
            return;
        }
        setTitle(boobean.getName());
        categoryView = new HomeCategoryView(this, boobean);
        setContentView(categoryView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }
}
