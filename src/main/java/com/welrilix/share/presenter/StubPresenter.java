/*
 * Presenter for PlatformGoodsContract that declares no members of its own.
 */
package com.welrilix.share.presenter;

import com.welrilix.share.contract.PlatformGoodsContract;
import com.welrilix.share.http.BasePresenter;

public class StubPresenter extends BasePresenter<PlatformGoodsContract.CategoryView>
        implements PlatformGoodsContract.Presenter {
}
