/*
 * Builds a category list for a platform type from the categories held in AppSettings, with no
 * network call, and shows it on the view along with the type.
 */
package com.welrilix.share.presenter;

import com.welrilix.share.bean.star.PlatformCategoryBean;
import com.welrilix.share.contract.PlatformGoodsContract;
import com.welrilix.share.http.BasePresenter;
import com.welrilix.share.utils.AppSettings;

import java.util.ArrayList;
import java.util.List;

public class PlatformCategoryPresenter extends BasePresenter<PlatformGoodsContract.PlatformGoodsCallback> implements PlatformGoodsContract.PlatformGoodsPresenter {
    @Override
    public void loadPlatformCategories(int type) {
        // Only types 1, 2 and 4 are handled, and any other value returns without calling the view.
        // Each list starts with a 推荐 entry whose second argument is empty and whose third repeats
        // the type. Then come the AppSettings categories for that type: main categories for 1, sub
        // categories for 2 and featured categories for 4.
        if (type == 2) {
            List<PlatformCategoryBean> fragments = new ArrayList<>();
            fragments.add(new PlatformCategoryBean("推荐", "", 2));
            fragments.addAll(AppSettings.getInstance().getSubCategories());
            view.showCategories(type, fragments);
        }else if (type==1){
            List<PlatformCategoryBean> fragments2 = new ArrayList<>();
            fragments2.add(new PlatformCategoryBean("推荐", "", 1));
            fragments2.addAll(AppSettings.getInstance().getMainCategories());
            view.showCategories(type, fragments2);
        }else if (type==4){
            List<PlatformCategoryBean> fragments3= new ArrayList<>();
            fragments3.add(new PlatformCategoryBean("推荐", "", 4));
            fragments3.addAll(AppSettings.getInstance().getFeaturedCategories());
            view.showCategories(type, fragments3);
        }
    }
}
