/*
 * Carries one share request as a serializable value. The channel and share type pick where and how
 * the content goes out, and the remaining string fields hold its text, links and image addresses.
 * Static factories fill in the channel, type and images for the WeChat and download cases.
 * getShareModel turns the poster-related fields into a GoodsBase, or into a GoodsExtra when course
 * data is present. The image list doubles as single-image storage: setImg replaces it with a
 * one-element list and getImg reads its first entry.
 */
package com.welrilix.share.bean;

import android.text.TextUtils;

import com.welrilix.share.common.model.GoodsBase;
import com.welrilix.share.common.model.GoodsExtra;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Fields have package access, so classes in this package can read and write them without the
 * accessors. No serialVersionUID is declared, so Java's default one, computed from the class
 * shape, applies.
 */
public class HsShareBean implements Serializable {

    /**
     * Channel codes run from 1 to 7 and are stored in channel. A new bean starts at 0, which
     * matches none of them, and nothing here rejects other values.
     */
    public static final int CHANNEL_TYPE_WX = 1;
    public static final int CHANNEL_TYPE_WX_CIRCLE = 2;
    public static final int CHANNEL_TYPE_DOWNLOAD = 3;
    public static final int CHANNEL_TYPE_QQ = 4;
    public static final int CHANNEL_TYPE_QQ_ZONE = 5;
    public static final int CHANNEL_TYPE_COPY = 6;
    public static final int CHANNEL_TYPE_MINI_PROGRAM = 7;
    int channel;

    /**
     * Share type codes run from 1 to 6 and go in shareType. Like channel, the field stays 0 until
     * it is set.
     */
    public static final int SHARE_TYPE_TEXT = 1;
    public static final int SHARE_TYPE_IMG = 2;
    public static final int SHARE_TYPE_IMG_LIST = 3;
    public static final int SHARE_TYPE_VIDEO = 4;
    public static final int SHARE_TYPE_LINK = 5;
    public static final int SHARE_TYPE_MODEL = 6;
    int shareType;

    String title;
    String thumb;
    String desc;
    String link;
    /**
     * Holds the images for list shares and, through setImg and getImg, the single image for
     * one-image shares. setImgList keeps the reference it is given, so later changes to the
     * caller's list show up here.
     */
    List<String> imgList;

    String typeTitle;
    String pic;
    String userStatus;

    String inviteInfo;
    String linkUrl;
    String bgImgUrl;
    String linkTitle;
    String linkInfo;
    String coursePic;
    String courseTitle;
    String favCount;
    String learnCount;

    public int getChannel() {
        return channel;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public int getShareType() {
        return shareType;
    }

    public void setShareType(int shareType) {
        this.shareType = shareType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    /**
     * Returns the first image, or "" when the list is null or empty. With the list ["a.jpg",
     * "b.jpg"] it gives "a.jpg" and ignores the rest.
     */
    public String getImg() {
        if (imgList != null && imgList.size() > 0) return imgList.get(0);
        return "";
    }

    public List<String> getImgList() {
        return imgList;
    }

    public void setImgList(List<String> imgList) {
        this.imgList = imgList;
    }

    /**
     * Discards any existing list instead of adding to it, so calling setImg after setImgList
     * leaves only this one image. A null argument produces the list [null], and getImg then
     * returns null rather than "".
     */
    public void setImg(String img) {
        this.imgList = new ArrayList<>();
        imgList.add(img);
    }

    public String getTypeTitle() {
        return typeTitle;
    }

    public void setTypeTitle(String typeTitle) {
        this.typeTitle = typeTitle;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getUserStatus() {
        return userStatus;
    }

    public void setUserStatus(String userStatus) {
        this.userStatus = userStatus;
    }

    public String getInviteInfo() {
        return inviteInfo;
    }

    public void setInviteInfo(String inviteInfo) {
        this.inviteInfo = inviteInfo;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public String getBgImgUrl() {
        return bgImgUrl;
    }

    public void setBgImgUrl(String bgImgUrl) {
        this.bgImgUrl = bgImgUrl;
    }

    public String getLinkTitle() {
        return linkTitle;
    }

    public void setLinkTitle(String linkTitle) {
        this.linkTitle = linkTitle;
    }

    public String getLinkInfo() {
        return linkInfo;
    }

    public void setLinkInfo(String linkInfo) {
        this.linkInfo = linkInfo;
    }

    public String getCoursePic() {
        return coursePic;
    }

    public void setCoursePic(String coursePic) {
        this.coursePic = coursePic;
    }

    public String getCourseTitle() {
        return courseTitle;
    }

    public void setCourseTitle(String courseTitle) {
        this.courseTitle = courseTitle;
    }

    public String getFavCount() {
        return favCount;
    }

    public void setFavCount(String favCount) {
        this.favCount = favCount;
    }

    public String getLearnCount() {
        return learnCount;
    }

    public void setLearnCount(String learnCount) {
        this.learnCount = learnCount;
    }

    /**
     * Builds a goods model from the share fields, or returns null when typeTitle is null or empty,
     * so callers must check.
     */
    public GoodsBase getShareModel() {
        // A model is built only for a non-empty typeTitle. A non-empty courseTitle then selects
        // GoodsExtra, which also receives the course picture, title and both counts; otherwise a
        // plain GoodsBase gets the eight shared poster fields. linkUrl feeds setQrContent and pic
        // feeds setPicUrl. thumb, desc, link, linkTitle, channel, shareType, imgList and the
        // mini-program fields are not copied.
        if (!TextUtils.isEmpty(typeTitle)) {
            if (!TextUtils.isEmpty(courseTitle)) {
                // The method's return type is GoodsBase, so GoodsExtra is a subtype of it. Callers
                // that need the course fields must check the runtime type.
                GoodsExtra goodsExtra = new GoodsExtra();
                goodsExtra.setCoursePicUrl(coursePic);
                goodsExtra.setCourseTitle(courseTitle);
                goodsExtra.setFavCount(favCount);
                goodsExtra.setLearnCount(learnCount);
                goodsExtra.setBgImageUrl(bgImgUrl);
                goodsExtra.setInviteText(inviteInfo);
                goodsExtra.setLinkText(linkInfo);
                goodsExtra.setQrContent(linkUrl);
                goodsExtra.setPicUrl(pic);
                goodsExtra.setTitle(title);
                goodsExtra.setTypeTitle(typeTitle);
                goodsExtra.setUserStatus(userStatus);
                return goodsExtra;
            } else {
                GoodsBase goodsBase = new GoodsBase();
                goodsBase.setBgImageUrl(bgImgUrl);
                goodsBase.setInviteText(inviteInfo);
                goodsBase.setLinkText(linkInfo);
                goodsBase.setQrContent(linkUrl);
                goodsBase.setPicUrl(pic);
                goodsBase.setTitle(title);
                goodsBase.setTypeTitle(typeTitle);
                goodsBase.setUserStatus(userStatus);
                return goodsBase;
            }
        } else {
            return null;
        }
    }

    public String getMiniProgramUsername() {
        return miniProgramUsername;
    }

    public void setMiniProgramUsername(String miniProgramUsername) {
        this.miniProgramUsername = miniProgramUsername;
    }

    public String getMiniProgramPath() {
        return miniProgramPath;
    }

    public void setMiniProgramPath(String miniProgramPath) {
        this.miniProgramPath = miniProgramPath;
    }

    /**
     * Mini-program target fields, declared after their accessors. They are filled only through the
     * setters and appear in toString, but getShareModel does not use them.
     */
    String miniProgramUsername;
    String miniProgramPath;

    @Override
    public String toString() {
        // Prints every field, including imgList through the list's own toString. Null strings
        // print as null inside the quotes.
        return "HsShareBean{" +
                "channel=" + channel +
                ", shareType=" + shareType +
                ", title='" + title + '\'' +
                ", thumb='" + thumb + '\'' +
                ", desc='" + desc + '\'' +
                ", link='" + link + '\'' +
                ", imgList=" + imgList +
                ", typeTitle='" + typeTitle + '\'' +
                ", pic='" + pic + '\'' +
                ", userStatus='" + userStatus + '\'' +
                ", inviteInfo='" + inviteInfo + '\'' +
                ", linkUrl='" + linkUrl + '\'' +
                ", bgImgUrl='" + bgImgUrl + '\'' +
                ", linkTitle='" + linkTitle + '\'' +
                ", linkInfo='" + linkInfo + '\'' +
                ", coursePic='" + coursePic + '\'' +
                ", courseTitle='" + courseTitle + '\'' +
                ", favCount='" + favCount + '\'' +
                ", learnCount='" + learnCount + '\'' +
                ", miniProgramUsername='" + miniProgramUsername + '\'' +
                ", miniProgramPath='" + miniProgramPath + '\'' +
                '}';
    }

    /**
     * Builds a WeChat image-list share. The list is stored by reference and not checked, so a null
     * or empty list yields a bean whose getImg returns "".
     */
    public static HsShareBean getShareMultImgByWx(String title, List<String> lstImg) {
        HsShareBean hsShareBean = new HsShareBean();

        hsShareBean.setChannel(CHANNEL_TYPE_WX);
        hsShareBean.setShareType(SHARE_TYPE_IMG_LIST);
        hsShareBean.setTitle(title);
        hsShareBean.setImgList(lstImg);

        return hsShareBean;
    }

    /**
     * Uses the same WeChat channel with the single-image type. setImg wraps the image in a fresh
     * one-element list.
     */
    public static HsShareBean getShareSingleImgByWx(String title, String img) {
        HsShareBean hsShareBean = new HsShareBean();

        hsShareBean.setChannel(CHANNEL_TYPE_WX);
        hsShareBean.setShareType(SHARE_TYPE_IMG);
        hsShareBean.setTitle(title);
        hsShareBean.setImg(img);

        return hsShareBean;
    }

    /**
     * Download shares carry no title. This list overload sets the image-list type, while the
     * String overload below sets the single-image type.
     */
    public static HsShareBean getDownloadImg(List<String> lstImg) {
        HsShareBean hsShareBean = new HsShareBean();

        hsShareBean.setChannel(CHANNEL_TYPE_DOWNLOAD);
        hsShareBean.setShareType(SHARE_TYPE_IMG_LIST);
        hsShareBean.setImgList(lstImg);

        return hsShareBean;
    }


    /**
     * The image goes through setImg, so getImgList returns a new list of size 1.
     */
    public static HsShareBean getDownloadImg(String img) {
        HsShareBean hsShareBean = new HsShareBean();

        hsShareBean.setChannel(CHANNEL_TYPE_DOWNLOAD);
        hsShareBean.setShareType(SHARE_TYPE_IMG);
        hsShareBean.setImg(img);

        return hsShareBean;
    }
}
