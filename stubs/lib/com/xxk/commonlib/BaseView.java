/* Stand-in for the company's private commonlib (com.xxk.commonlib): the view interface the contracts extend,
   written from its callers. A BaseView is a MessageHost, so http.BasePresenter<T extends MessageHost> accepts it. */
package com.xxk.commonlib;

public interface BaseView extends MessageHost {
}
