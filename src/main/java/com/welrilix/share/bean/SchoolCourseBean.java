/*
 * Holds one course record as 26 string fields and passes it between Android components as a
 * Parcelable. Most getters turn a null field into an empty string, the three count getters pass
 * the raw text through ShopTextUtils.formatCountString, and getShareBgImg returns its field as is.
 * isVideo, isAudio, isLiked and needShowShare test the raw fields rather than the getters, and
 * equals and hashCode both use only id and name. writeToParcel and the Parcel constructor must
 * keep the same field order.
 */
package com.welrilix.share.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.welrilix.share.utils.ShopTextUtils;

public class SchoolCourseBean implements Parcelable {
    /**
     * Every field is a String, including ids, flags and counts, so the checks in this class are
     * text matches against values such as "1", not numeric comparisons.
     */
    private String id;
    private String name;
    private String firstCategoryId;
    private String secondCategoryId;
    private String type;
    private String isShowHome;
    private String homeSort;
    private String coverImg;
    private String canForward;
    private String mediaUrl;
    private String content;
    private String status;
    private String isDeleted;
    //课程播放量
    private String watchUsersCount;
    //课程点赞量
    private String likeUsersCount;
    //课程转发量
    private String forwardCount;
    private String publishTime;
    private String createTime;
    private String createUser;
    private String updateTime;
    private String updateUser;
    private String hasLike;
    private String url;
    private String forwardUrl;
    private String mediaId;
    //自定义分享图片
    private String shareBgImg;

    public String getId() {
        // Null becomes "", so callers can use string methods on the result without a null check;
        // the field itself still holds null, and that null is what writeToParcel sends.
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFirstCategoryId() {
        return firstCategoryId == null ? "" : firstCategoryId;
    }

    public void setFirstCategoryId(String firstCategoryId) {
        this.firstCategoryId = firstCategoryId;
    }

    public String getSecondCategoryId() {
        return secondCategoryId == null ? "" : secondCategoryId;
    }

    public void setSecondCategoryId(String secondCategoryId) {
        this.secondCategoryId = secondCategoryId;
    }

    public String getType() {
        return type == null ? "" : type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getIsShowHome() {
        return isShowHome == null ? "" : isShowHome;
    }

    public void setIsShowHome(String isShowHome) {
        this.isShowHome = isShowHome;
    }

    public String getHomeSort() {
        return homeSort == null ? "" : homeSort;
    }

    public void setHomeSort(String homeSort) {
        this.homeSort = homeSort;
    }

    public String getCoverImg() {
        return coverImg == null ? "" : coverImg;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public String getCanForward() {
        return canForward == null ? "" : canForward;
    }

    public void setCanForward(String canForward) {
        this.canForward = canForward;
    }

    public String getMediaUrl() {
        return mediaUrl == null ? "" : mediaUrl;
    }

    public void setMediaUrl(String mediaUrl) {
        this.mediaUrl = mediaUrl;
    }

    public String getContent() {
        return content == null ? "" : content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getStatus() {
        return status == null ? "" : status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getIsDeleted() {
        return isDeleted == null ? "" : isDeleted;
    }

    public void setIsDeleted(String isDeleted) {
        this.isDeleted = isDeleted;
    }

    public String getWatchUsersCount() {
        // Returns formatted text, not the stored value; writeToParcel writes the raw count, so a
        // parcel round trip keeps the unformatted string.
        return ShopTextUtils.formatCountString(watchUsersCount);
    }

    public void setWatchUsersCount(String watchUsersCount) {
        this.watchUsersCount = watchUsersCount;
    }

    public String getLikeUsersCount() {
        return ShopTextUtils.formatCountString(likeUsersCount);
    }

    public void setLikeUsersCount(String likeUsersCount) {
        this.likeUsersCount = likeUsersCount;
    }

    public String getForwardCount() {
        return ShopTextUtils.formatCountString(forwardCount);
    }

    public void setForwardCount(String forwardCount) {
        this.forwardCount = forwardCount;
    }

    public String getPublishTime() {
        return publishTime == null ? "" : publishTime;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public String getCreateTime() {
        return createTime == null ? "" : createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCreateUser() {
        return createUser == null ? "" : createUser;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public String getUpdateTime() {
        return updateTime == null ? "" : updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getUpdateUser() {
        return updateUser == null ? "" : updateUser;
    }

    public void setUpdateUser(String updateUser) {
        this.updateUser = updateUser;
    }

    public String getHasLike() {
        return hasLike == null ? "" : hasLike;
    }

    public void setHasLike(String hasLike) {
        this.hasLike = hasLike;
    }

    public void setHasLikeStatus(boolean isLiked) {
        // Writes "1" for true and "0" for false, and isLiked tests for that same "1", so
        // setHasLikeStatus(true) makes isLiked() return true.
        this.hasLike = isLiked ? "1" : "0";
    }

    public String getUrl() {
        return url == null ? "" : url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getForwardUrl() {
        return forwardUrl == null ? "" : forwardUrl;
    }

    public void setForwardUrl(String forwardUrl) {
        this.forwardUrl = forwardUrl;
    }

    public String getMediaId() {
        return mediaId == null ? "" : mediaId;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public boolean isVideo() {
        // Compares the raw type field; TextUtils.equals returns false when type is null, so a
        // course with no type is neither video nor audio.
        return TextUtils.equals("2", type);
    }

    public boolean isAudio() {
        return TextUtils.equals("3", type);
    }

    public boolean isLiked() {
        // Any hasLike value other than exactly "1", including "0", "" and null, counts as not
        // liked.
        return TextUtils.equals("1", hasLike);
    }

    public boolean needShowShare() {
        // Both conditions must hold: canForward must be exactly "1" and forwardUrl must be
        // non-null and non-empty, so canForward "1" with forwardUrl "" still hides sharing.
        return TextUtils.equals(canForward, "1") && !TextUtils.isEmpty(forwardUrl);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null)
            return false;
        if (obj instanceof SchoolCourseBean) {
            SchoolCourseBean targetBean = (SchoolCourseBean) obj;
            // Two courses are equal when both id and name match; TextUtils.equals treats two nulls
            // as equal, so two beans with null id and null name compare equal whatever their other
            // fields hold.
            return TextUtils.equals(this.id, targetBean.id) && TextUtils.equals(this.name, targetBean.name);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Concatenation turns null into the text "null", so a null id with name "a" hashes as
        // "nulla". Beans that equals treats as equal always build the same string and so get the
        // same hash.
        return (id + name).hashCode();
    }

    @Override
    public int describeContents() {
        // Zero marks the flattened data as holding no file descriptors.
        return 0;
    }

    public static Creator<SchoolCourseBean> getCREATOR() {
        return CREATOR;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the raw fields, not the getter output, so nulls stay null and counts stay
        // unformatted; values are read back by position, so this order must match the Parcel
        // constructor line for line.
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.firstCategoryId);
        dest.writeString(this.secondCategoryId);
        dest.writeString(this.type);
        dest.writeString(this.isShowHome);
        dest.writeString(this.homeSort);
        dest.writeString(this.coverImg);
        dest.writeString(this.canForward);
        dest.writeString(this.mediaUrl);
        dest.writeString(this.content);
        dest.writeString(this.status);
        dest.writeString(this.isDeleted);
        dest.writeString(watchUsersCount);
        dest.writeString(likeUsersCount);
        dest.writeString(forwardCount);
        dest.writeString(this.publishTime);
        dest.writeString(this.createTime);
        dest.writeString(this.createUser);
        dest.writeString(this.updateTime);
        dest.writeString(this.updateUser);
        dest.writeString(this.hasLike);
        dest.writeString(this.url);
        dest.writeString(this.forwardUrl);
        dest.writeString(this.mediaId);
        // Written last, after mediaId; a new field added here must be read at the same position in
        // the Parcel constructor.
        dest.writeString(this.shareBgImg);
    }

    public String getShareBgImg() {
        // Unlike most getters here, returns the field unchanged, so the result can be null.
        return shareBgImg;
    }

    public void setShareBgImg(String shareBgImg) {
        this.shareBgImg = shareBgImg;
    }

    protected SchoolCourseBean(Parcel in) {
        // Reads the 26 strings in write order; fields that were written as null come back as null,
        // not "".
        this.id = in.readString();
        this.name = in.readString();
        this.firstCategoryId = in.readString();
        this.secondCategoryId = in.readString();
        this.type = in.readString();
        this.isShowHome = in.readString();
        this.homeSort = in.readString();
        this.coverImg = in.readString();
        this.canForward = in.readString();
        this.mediaUrl = in.readString();
        this.content = in.readString();
        this.status = in.readString();
        this.isDeleted = in.readString();
        this.watchUsersCount = in.readString();
        this.likeUsersCount = in.readString();
        this.forwardCount = in.readString();
        this.publishTime = in.readString();
        this.createTime = in.readString();
        this.createUser = in.readString();
        this.updateTime = in.readString();
        this.updateUser = in.readString();
        this.hasLike = in.readString();
        this.url = in.readString();
        this.forwardUrl = in.readString();
        this.mediaId = in.readString();
        this.shareBgImg = in.readString();
    }

    /**
     * The platform uses this to rebuild instances and arrays; newArray returns an array of nulls
     * for the caller to fill.
     */
    public static final Creator<SchoolCourseBean> CREATOR = new Creator<SchoolCourseBean>() {
        @Override
        public SchoolCourseBean createFromParcel(Parcel source) {
            return new SchoolCourseBean(source);
        }

        @Override
        public SchoolCourseBean[] newArray(int size) {
            return new SchoolCourseBean[size];
        }
    };
}
