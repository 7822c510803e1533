/*
 * Holds the share authorization reply for a model: the long and short share links, the
 * authorization flag, the URL to authorize at, and the tip title and text. isAuth is its only
 * logic.
 */
package com.welrilix.share.bean;

/**
 * 分享授权信息
 */
public class ShareModelAuthBean {
  private String model;
  private String shareUrl; // 长链接
  private int isAuthorize;// 0未授权  1已授权
  private String authUrl;// 授权URL
  private String tipsTitle; // 标题
  private String tipsContent; // 内容
  private String shortUrl; // 短链接


  public String getModel() {
    return model;
  }

  public void setModel(String model) {
    this.model = model;
  }

  public String getShareUrl() {
    return shareUrl;
  }

  public void setShareUrl(String shareUrl) {
    this.shareUrl = shareUrl;
  }

  public int getIsAuthorize() {
    return isAuthorize;
  }

  public void setIsAuthorize(int isAuthorize) {
    this.isAuthorize = isAuthorize;
  }

  public String getAuthUrl() {
    return authUrl;
  }

  public void setAuthUrl(String authUrl) {
    this.authUrl = authUrl;
  }

  public String getTipsTitle() {
    return tipsTitle;
  }

  public void setTipsTitle(String tipsTitle) {
    this.tipsTitle = tipsTitle;
  }

  public String getTipsContent() {
    return tipsContent;
  }

  public void setTipsContent(String tipsContent) {
    this.tipsContent = tipsContent;
  }
  public String getShortUrl() {
    return shortUrl;
  }

  public void setShortUrl(String shortUrl) {
    this.shortUrl = shortUrl;
  }

  /**
   * Only exactly 1 counts as authorized; 0, the default when the field was never set, and any
   * other value read as not authorized.
   */
  public boolean isAuth() {
    return isAuthorize == 1;
  }
}
