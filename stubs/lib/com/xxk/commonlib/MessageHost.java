/* Stand-in for the company's private commonlib (com.xxk.commonlib): what a presenter or http.BaseObserver may tell
   its view, written from the callers. Every member has an empty default, because view.base.BaseFrameLayout and its
   subclasses implement only some of them; the screens' base classes (ui.base.*) give them their behaviour. */
package com.xxk.commonlib;

public interface MessageHost {

    default void showLoading() {
    }

    default void hideLoading() {
    }

    /** A failed request: the server's code and message, 0 with the observer's own message, or 1 / -1 with a
     *  network-error text. */
    default void showError(int code, String message) {
    }

    default void showError(String message) {
    }

    /** Server code 205. */
    default void onNotLogin() {
    }

    /** Server code 506. */
    default void onSystemError() {
    }

    /** Server codes 4001 / 4003. */
    default void onTokenInvalid() {
    }

    /** Server code 4007. */
    default void showTip(String message) {
    }

    default void showMessage(String message) {
    }

    default void onRequestFailed(int code, String message) {
    }

    /** Login (true) or logout (false), as posted on RxBus with common.event.ToggleState. */
    default void onToggleStateChanged(boolean enabled) {
    }

    default void refreshUserInfo() {
    }

    default void onLoginExpired() {
    }
}
