/*
 * Declares a presenter for the classify view with no members of its own beyond its base presenter.
 */
package com.welrilix.share.presenter;

import com.welrilix.share.contract.ClassifyContract;
import com.welrilix.share.contract.ClassifyView;
import com.welrilix.share.http.BasePresenter;

public class ClassifyPresenter extends BasePresenter<ClassifyView> implements ClassifyContract {

}
