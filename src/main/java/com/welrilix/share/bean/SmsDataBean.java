/*
 * Holds the flag from an SMS send reply and turns its two known codes into checks:
 * needSendOtherWay for "99" and isNoRegister for "1". Any other value, including null, makes both
 * false.
 */
package com.welrilix.share.bean;

import android.text.TextUtils;

public class SmsDataBean {
  private String flag; // 99:需换其他方式发送 1:未注册

  public String getFlag() {
    return flag;
  }

  public void setFlag(String flag) {
    this.flag = flag;
  }


  public boolean needSendOtherWay() {
    return TextUtils.equals(flag, "99");
  }

  public boolean isNoRegister() {
    return TextUtils.equals(flag, "1");
  }

  @Override
  public String toString() {
    return "SmsDataBean{" +
        "flag='" + flag + '\'' +
        '}';
  }
}
