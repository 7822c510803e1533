package com.welrilix.share;

import com.welrilix.share.utils.AppSettings;

import java.io.File;

/**
 * Server address, web page addresses and the folders the app saves files in.
 * The server and h5 hosts are the ones the environment switch stores in AppSettings (with
 * AppSettings' defaults when none is stored); the folders lie under the app's external files dir.
 */
public class UrlConfig {

    /**
     * 根目录：应用的外部文件目录（没有外部存储时用内部文件目录）
     */
    public static final String ROOT_DIR = rootDir();
    /**
     * 下载的图片
     */
    public static final String DOWNLOAD_DIR = new File(ROOT_DIR, "download").getPath();
    /**
     * 保存的图片
     */
    public static final String IMAGE_DIR = new File(ROOT_DIR, "image").getPath();
    /**
     * 下载的视频
     */
    public static final String VIDEO_DIR = new File(ROOT_DIR, "video").getPath();

    /**
     * h5页面，都在 AppSettings.getBaseH5Host() 下
     */
    public static final String SINGLE_PAGE_ONE_URL = h5Page("/singlePage/1");      // 帮助
    public static final String SINGLE_PAGE_TWO_URL = h5Page("/singlePage/2");      // 规范
    public static final String SINGLE_PAGE_THREE_URL = h5Page("/singlePage/3");    // 用户协议 / 服务规则
    public static final String SINGLE_PAGE_FOUR_URL = h5Page("/singlePage/4");     // 隐私政策
    public static final String OTHERS_PAGE_URL = h5Page("/othersPage");
    public static final String SUPER_MEMBER_URL = h5Page("/superMember");
    public static final String UNSUBSCRIBE_URL = h5Page("/unsubscribe");           // 注销账号
    public static final String TURN_LINK_URL = h5Page("/turnLink");                // 转链

    /**
     * The WeChat app id is registered outside the code; the first commit does not hold it.
     */
    private static final String WX_APP_ID = "";

    /**
     * Retrofit 的服务器地址：环境切换保存的域名，未设置时为 AppSettings 的默认域名
     */
    public static String getServerUrl() {
        return AppSettings.getInstance().getBaseHost();
    }

    public static String getWxAppId() {
        return WX_APP_ID;
    }

    public static String getDownloadPath(String fileName) {
        return new File(DOWNLOAD_DIR, fileName).getPath();
    }

    public static String getImagePath(String fileName) {
        return new File(IMAGE_DIR, fileName).getPath();
    }

    public static String getVideoPath(String name) {
        return new File(VIDEO_DIR, name).getPath();
    }

    /**
     * UpdateDialog saves the new version as ROOT_DIR/update.apk.
     */
    public static String getUpdateApkPath() {
        return new File(ROOT_DIR, "update.apk").getPath();
    }

    private static String h5Page(String path) {
        return AppSettings.getInstance().getBaseH5Host() + path;
    }

    private static String rootDir() {
        MyApplication app = MyApplication.getInstance();
        File dir = app.getExternalFilesDir(null);
        if (dir == null) {
            dir = app.getFilesDir();
        }
        return dir.getPath();
    }
}
