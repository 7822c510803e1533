/*
 * Holds a token response: the user's UserInfoBean, a token string, a check string and an int
 * new-user flag. It is Serializable, so serializing an instance with a non-null user_info needs
 * UserInfoBean to be Serializable as well, which it is.
 */
package com.welrilix.share.bean;

import java.io.Serializable;

public class TokenInfoBean implements Serializable {
    private UserInfoBean user_info;
    private String token;
    private String check_str;
    /**
     * Int flag that reads 0 until set; this class does not interpret it.
     */
    private int is_new_user;

    public UserInfoBean getUser_info() {
        return user_info;
    }

    public void setUser_info(UserInfoBean user_info) {
        this.user_info = user_info;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getCheck_str() {
        return check_str;
    }

    public void setCheck_str(String check_str) {
        this.check_str = check_str;
    }

    public int getIs_new_user() {
        return is_new_user;
    }

    public void setIs_new_user(int is_new_user) {
        this.is_new_user = is_new_user;
    }

    /**
     * Nests the toString of user_info, so the output includes every UserInfoBean field that method
     * prints, or "null" when no user is set.
     */
    @Override
    public String toString() {
        return "TokenInfoBean{" +
                "user_info=" + user_info +
                ", token='" + token + '\'' +
                ", check_str='" + check_str + '\'' +
                ", is_new_user=" + is_new_user +
                '}';
    }
}
