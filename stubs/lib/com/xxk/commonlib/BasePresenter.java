/* Stand-in for the company's private commonlib (com.xxk.commonlib): the presenter interface the contracts extend
   (interface XPresenter extends BasePresenter<XView>), written from its callers. */
package com.xxk.commonlib;

public interface BasePresenter<V> extends IPresenter<V> {
}
