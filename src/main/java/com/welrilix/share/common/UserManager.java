/*
 * Keeps the logged-in user's token, profile and a service icon flag in a private SharedPreferences
 * file. The token and profile are stored as JSON strings and parsed again on every read. The
 * single instance is built lazily through a holder class using the application context. Login
 * state depends on the token alone: an empty token means logged out, and clearUserData blanks the
 * stored data and resets the application's session id.
 */
package com.welrilix.share.common;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;

import com.welrilix.share.MyApplication;
import com.welrilix.share.bean.TokenInfoBean;
import com.welrilix.share.bean.UserInfoBean;
import com.welrilix.share.presenter.UserInfoPresenter;
import com.welrilix.share.ui.login.LoginActivity;
import com.welrilix.share.utils.JsonUtils;

/**
 * 用户数据管理
 */

public class UserManager {

    private SharedPreferences preferences;
    /**
     * Taken from MyApplication when the class initializes, so the application instance must exist
     * before UserManager is first used.
     */
    private static Context appContext =  MyApplication.getInstance();

    private UserManager() {
        preferences = appContext.getSharedPreferences("user_preferences", Context.MODE_PRIVATE);
    }

    public static UserManager getInstance() {
        return InstanceHolder.instance;
    }

    private static class InstanceHolder {
        /**
         * The holder class loads only on the first getInstance call, so the class loader creates
         * the instance lazily and only once.
         */
        private static final UserManager instance = new UserManager();
    }

    private void commitEditor(SharedPreferences.Editor editor) {
        // From API 9 onward apply writes in the background; older versions use the blocking
        // commit.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            editor.apply();
        } else {
            editor.commit();
        }
    }

    private String getString(String key, final String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    private boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    private void putString(String key, String value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(key, value);
        commitEditor(editor);
    }

    private void putBoolean(final String key, boolean value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(key, value);
        commitEditor(editor);
    }

    /**
     * ----------------用户 Token相关操作-------------------
     * <p>
     * 用户登录时客户端进行存储的 Token信息
     */
    private final String tokenKey = "tag_token";
    public String getToken() {
        // Returns an empty string when getTokenInfo gives null. Otherwise getTokenInfo runs twice,
        // parsing the stored JSON each time.
        return this.getTokenInfo()==null?"":this.getTokenInfo().getToken();
    }
    public TokenInfoBean getTokenInfo() {
        return JsonUtils.fromJson(getString(tokenKey, ""), TokenInfoBean.class);
    }
    public void setTokenInfo(TokenInfoBean tokenInfoBean) {
        putString(tokenKey, JsonUtils.toJson(tokenInfoBean));
    }

    /**
     * ----------------用户基本信息相关操作-------------------
     * <p>
     * 用户当前登录信息，如果未登录则为空
     */
    public void setUserInfo(UserInfoBean userInfoBean) {
        // Stored as JSON under its own key. getUserInfo parses it back on every call, and the
        // membership and role checks below depend on it.
        putString(userInfoKey, JsonUtils.toJson(userInfoBean));
    }

    public UserInfoBean getUserInfo() {
        return  JsonUtils.fromJson(getString(userInfoKey, ""), UserInfoBean.class);
    }

    private final String userInfoKey = "tag_user_info";

    /**
     * ----------------用户服务图标相关操作-------------------
     * <p>
     * 用于控制当前用户登录状态下是否显示服务图标
     */
    public void setShowUserServiceIcon(boolean show) {
        putBoolean(serviceIconKey, show);
    }

    public boolean isShowUserServiceIcon() {
        return getBoolean(serviceIconKey, false);
    }

    private final String serviceIconKey = "tag_show_user_service_icon";

    public void clearUserData() {
        putString(tokenKey, "");
        putString(userInfoKey, "");
        // Resets the service icon flag to true, while a key that was never written reads as false.
        putBoolean(serviceIconKey, true);
        MyApplication.getInstance().resetSessionId();

    }

    public boolean isLoggedIn() {
        // A user counts as logged in only when the stored token is non-empty; the profile is not
        // consulted.
        return !TextUtils.isEmpty(getToken());
    }

    /**
     * 如果未登录则自动打开登录界面
     */
    public boolean requireLogin() {
        // Returns true when it had to open the login screen, so the caller can stop the action
        // that needed a login.
        if (!isLoggedIn()) {
            LoginActivity.start( appContext );
            return true;
        }
        return false;
    }

    public String getRole() {
        // Returns role "0" when no user info is stored.
        return getUserInfo()==null?"0":getUserInfo().getRole();
    }
    public boolean isMember(){
        UserInfoBean userInfoBean= getUserInfo();
        if(userInfoBean!=null){
            return userInfoBean.isMember();
        }
        return false;
    }
    public boolean isSuperMember(){
        UserInfoBean userInfoBean= getUserInfo();
        if(userInfoBean!=null){
            return userInfoBean.isSuperMember();
        }
        return false;
    }
    public boolean isCarrierOperator(){
        UserInfoBean  userInfoBean= getUserInfo();
        if(userInfoBean!=null){
            return userInfoBean.isCarrieroperator();
        }
        return false;
    }
    public static void runStartupTask() {
        // Starts a user info load through a new UserInfoPresenter.
        new UserInfoPresenter().loadUserInfo();
    }
}
