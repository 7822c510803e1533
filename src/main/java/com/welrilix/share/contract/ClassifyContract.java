package com.welrilix.share.contract;

import com.xxk.commonlib.BasePresenter;

/**
 * Presenter of the classify page.
 */
public interface ClassifyContract extends BasePresenter<ClassifyView> {
}
