/*
 * Keeps app-wide flags, hosts, counters, timestamps and cached objects in one private
 * SharedPreferences file, reached through a lazily created singleton. Each public accessor maps to
 * a key constant and goes through a typed get or put helper. Every put opens its own editor and
 * finishes it in commitEditor. Beans and lists are stored as JSON text, mostly with Gson and with
 * fastjson for the search history. Their readers return null, or an empty list for the search
 * history, when nothing is stored or the text cannot be parsed. A few keys are joined with
 * AppInfoUtils.getKeySuffix() or the current user token, so one base key holds separate values,
 * and the three category methods at the end only build fixed lists without touching storage.
 */
package com.welrilix.share.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.welrilix.share.MyApplication;
import com.welrilix.share.bean.AppVersionBean;
import com.welrilix.share.bean.BDLocBean;
import com.welrilix.share.bean.HomeTopModelBean;
import com.welrilix.share.bean.MainBottomTabBean;
import com.welrilix.share.bean.NewUserGoodsIdBean;
import com.welrilix.share.bean.TaoTokeDictBean;
import com.welrilix.share.bean.ThirdAdBean;
import com.welrilix.share.bean.star.PlatformCategoryBean;
import com.welrilix.share.bean.star.TopCategoryListBean;
import com.welrilix.share.common.UserManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class AppSettings {
    /**
     * Read once when the class is initialised, so MyApplication.getInstance() must already hold
     * the application before anything first touches AppSettings; the constructor opens the
     * preferences file through it.
     */
    private static Context appContext = MyApplication.getInstance();
    /**
     * Set once by the private constructor and shared by every helper below, so all accessors read
     * and write the same file.
     */
    private SharedPreferences preferences = null;

    /**
     * Each constant is the storage key for one value. Renaming a key makes values saved under the
     * old name unreachable, and a few keys are joined with a suffix before use (see
     * isPrivacyAgreed, isFirstHome and the click-service methods).
     */
    private final String firstHomeKey = "tag_frist_home";// 是否第一次进入首页
    private final String homeShowGuideKey = "home_show_guide";// 首页引导
    private final String homeChoiceGuideKey = "home_choice_guide";
    private final String homeFxzGuideKey = "home_fxz_guide";
    private final String detailGuideKey = "detail_guide";
    private final String vipGuideKey = "vip_guide";

    private final String baseHostKey = "tag_base_host";// 服务器域名
    private final String baseH5HostKey = "tag_base_h5_host";// h5页面域名
    private final String smtBaseHostKey = "tag_smt_base_host";
    private final String xdBaseHostKey = "xd_base_host";
    private final String xdH5BaseHostKey = "xd_h5_base_host";
    private final String pushBadgeCountKey = "push_badgecount";// push角标数字
    private final String domainUrlKey = "domain_url";
    private final String hostVersionKey = "tag_host_version";
    private final String tempSkipTklKey = "tag_temp_skip_tkl";
    private final String tempSkipKeywordKey = "tag_temp_skip_keyword";
    private final String xdSearchHistoryKey = "tag_xd_search_history";// 小店搜索历史
    private final String homeHisTagsKey = "tag_home_his_tags";// 首页类目浏览记录
    private final String bdlocCacheKey = "tag_bdloc_cache";// 地理位置缓存
    private final String tbKeyKey = "tag_tb_key";// 淘口令字典
    private final String appUpdateKey = "tag_app_update";// 应用升级
    private final String taobaoIdKey = "tag_taobao_id";// 淘宝id
    private final String shareShowEarmKey = "tag_share_show_earm";// 分享时是否显示赚字样
    private final String shareShowInviteKey = "tag_share_show_invite";// 分享时是否显示邀请码
    private final String shareShowLinkKey = "tag_share_show_link";// 分享时是否显示app链接
    private final String historySearchKey = "tag_history_search";// 搜索历史
    private final String homeCategoryCacheKey = "tag_home_category_cache";// 首页顶部分类缓存
    private final String freeOrderSyncMarkKey = "tag_free_order_sync_mark";// 免单同步时间标识
    private final String clickServiceKey = "tag_click_service";// 按用户记录的点击标识
    private final String freeWelfareGuideKey = "tag_freewelfare_guide";
    // 提醒
    private final String mainAlertTimeKey = "tag_main_alert_time";// 主界面弹窗提醒时间
    private final String mineAlertTimeKey = "tag_mine_alert_time";// 我的界面弹窗提醒时间
    // 广告
    private final String mainRtAdTimeKey = "tag_main_rt_ad_time";// 主页右上角广告最近弹出时间
    private final String mainRbAdTimeKey = "tag_main_rb_ad_time";// 主页右下角广告最近弹出时间
    private final String allMd5AdKey = "tag_all_md5_ad";// 全部md5广告
    private final String thirdAdKey = "tag_third_ad";
    private final String uniqueIdKey = "tag_unique_id";
    // 微信分享
    private final String wxShareWarnCloseKey = "tag_wx_share_warn_close";// 微信分享提示已关闭
    // 首页底部tab
    private final String mainBottomTabKey = "tag_main_bottom_tab";
    private final String homeTopModelKey = "tag_home_top_model";// 首页顶部模块样式
    private final String bannerIntervalKey = "tag_banner_interval";// 首页banner间隔
    private final String jiguangVerKey = "tag_jiguang_ver";// 极光信息是否已提交
    private final String sendAppDateKey = "tag_send_app_date";// 应用信息发送日期
    private final String gtIdKey = "tag_gt_id";
    private final String myshopMarkShowKey = "tag_myshop_mark_show";
    private final String myhiShowKey = "tag_myhi_show";
    private final String unreadMsgCountKey = "tag_unread_msg_count";// 消息未读数量
    private final String regCodeKey = "tag_reg_code";
    private final String newuserGoodsIdKey = "tag_newuser_goodsid";
    private final String privacyAgreeKey = "tag_privacy_agree"; // 是否已同意隐私政策
    private final String albcQuanTypeKey = "tag_albc_quan_type";// 阿里百川券类型
    private final String jpushRegisterIdKey = "tag_jpush_registerid"; // 极光RegistrationId

    /**
     * The holder class is loaded only when getInstance first reads it, so the single instance is
     * created lazily, and JVM class initialisation makes that creation happen once even with
     * concurrent callers.
     */
    private static class SingletonHolder {
        private final static AppSettings instance = new AppSettings();
    }

    private AppSettings() {
        // Package name plus "_preferences" is the name Android uses for default shared
        // preferences, so this object shares its file with
        // PreferenceManager.getDefaultSharedPreferences.
        String name = appContext.getPackageName() + "_preferences";
        preferences = appContext.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static AppSettings getInstance() {
        return SingletonHolder.instance;
    }

    /**
     * apply updates the in-memory map at once and writes to disk in the background, so a getter
     * called right after a setter already sees the new value; commit writes synchronously, and its
     * success flag is ignored here.
     */
    private void commitEditor(SharedPreferences.Editor editor) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            editor.apply();
        } else {
            editor.commit();
        }
    }

    /**
     * The typed readers return defValue when the key is absent; if a key was saved with a
     * different type, SharedPreferences throws ClassCastException instead of converting.
     */
    private boolean getBoolean(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    private void putBoolean(String key, boolean value) {
        // Each put opens and applies its own editor, so setting several values issues one write
        // per value rather than one batch.
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(key, value);
        commitEditor(editor);
    }

    private String getString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    private void putString(String key, String value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(key, value);
        commitEditor(editor);
    }

    private int getInt(String key, int defValue) {
        return preferences.getInt(key, defValue);
    }

    private void putInt(String key, int value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(key, value);
        commitEditor(editor);
    }

    private long getLong(String key, long defValue) {
        return preferences.getLong(key, defValue);
    }

    private void putLong(String key, long value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putLong(key, value);
        commitEditor(editor);
    }

    //是否已同意隐私政策
    public boolean isPrivacyAgreed() {
        // The key is the base name plus AppInfoUtils.getKeySuffix(), so each suffix keeps its own
        // flag; a suffix never written to reads as not agreed.
        return getBoolean(privacyAgreeKey + AppInfoUtils.getKeySuffix(), false);
    }

    public void setPrivacyAgreed(boolean isAgree) {
        putBoolean(privacyAgreeKey + AppInfoUtils.getKeySuffix(), isAgree);
    }

    // 是否第一次进入首页
    public boolean isFirstHome() {
        // Defaults to true, so a fresh install, or a new key suffix, counts as the first visit
        // until setFirstHome(false) is stored.
        return getBoolean(firstHomeKey + AppInfoUtils.getKeySuffix(), true);
    }

    // 设置是否第一次进入首页, true代表第一次
    public void setFirstHome(boolean isFirst) {
        putBoolean(firstHomeKey + AppInfoUtils.getKeySuffix(), isFirst);
    }

    // 是否显示首页引导
    public boolean isHomeShowGuide() {
        // The guide flags here and in the next four pairs default to true, meaning a guide is
        // shown until its setter stores false.
        return getBoolean(homeShowGuideKey, true);
    }

    // 设置是否显示首页引导
    public void setHomeShowGuide(boolean isShow) {
        putBoolean(homeShowGuideKey, isShow);
    }

    public boolean isHomeChoiceGuide() {
        return getBoolean(homeChoiceGuideKey, true);
    }

    public void setHomeChoiceGuide(boolean isShow) {
        putBoolean(homeChoiceGuideKey, isShow);
    }

    public boolean isHomeFxzGuide() {
        return getBoolean(homeFxzGuideKey, true);
    }

    public void setHomeFxzGuide(boolean isShow) {
        putBoolean(homeFxzGuideKey, isShow);
    }

    public boolean isDetailGuide() {
        return getBoolean(detailGuideKey, true);
    }

    public void setDetailGuide(boolean isShow) {
        putBoolean(detailGuideKey, isShow);
    }

    public boolean isVipGuide() {
        return getBoolean(vipGuideKey, true);
    }

    public void setVipGuide(boolean isShow) {
        putBoolean(vipGuideKey, isShow);
    }

    // 域名，未设置时使用默认地址
    public String getBaseHost() {
        // The fallback host is used until setBaseHost stores a value.
        return getString(baseHostKey, "https://api.deals.example");
    }

    /**
     * Passing null to an editor's putString removes the key, so setBaseHost(null) brings the
     * default host back on the next read.
     */
    public void setBaseHost(String baseHost) {
        this.putString(baseHostKey, baseHost);
    }

    public String getBaseH5Host() {
        return getString(baseH5HostKey, "http://h5.deals.example");
    }

    public void setBaseH5Host(String host) {
        this.putString(baseH5HostKey, host);
    }

    public int getHostVersion() {
        // The default version 10 applies until setHostVersion is called.
        return getInt(hostVersionKey, 10);
    }

    public void setHostVersion(int version) {
        this.putInt(hostVersionKey, version);
    }

    public int getPushBadgeCount() {
        return getInt(pushBadgeCountKey, 0);
    }

    public void setPushBadgeCount(int count) {
        this.putInt(pushBadgeCountKey, count);
    }

    public String getDomainUrl() {
        // Like the other string getters with an empty default, an unset domain reads as "" rather
        // than null.
        return getString(domainUrlKey, "");
    }

    public void setDomainUrl(String domainUrl) {
        this.putString(domainUrlKey, domainUrl);
    }

    public String getTempSkipTkl() {
        return getString(tempSkipTklKey, "");
    }

    public void setTempSkipTkl(String tkl) {
        this.putString(tempSkipTklKey, tkl);
    }

    public String getTempSkipKeyword() {
        return getString(tempSkipKeywordKey, "");
    }

    public void setTempSkipKeyword(String keyword) {
        this.putString(tempSkipKeywordKey, keyword);
    }

    /**
     * Gson returns null for an empty stored string, and malformed JSON is caught and also gives
     * null, so callers must check for null rather than expect an empty list.
     */
    public List<String> getXdSearchHistory() {
        try {
            String temp = getString(xdSearchHistoryKey, "");
            Gson gson = new Gson();
            return gson.fromJson(temp, new TypeToken<ArrayList<String>>() {
            }.getType());
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * The list is saved as given, with no size limit or de-duplication; a null list is written as
     * the JSON text null, which reads back as null.
     */
    public void setXdSearchHistory(List<String> list) {
        Gson gson = new Gson();
        String temp = gson.toJson(list);
        this.putString(xdSearchHistoryKey, temp);
    }

    /**
     * Same null contract as getXdSearchHistory; lists saved through setHomeHisTags hold at most
     * ten tags.
     */
    public List<String> getHomeHisTags() {
        try {
            String temp = getString(homeHisTagsKey, "");
            Gson gson = new Gson();
            return gson.fromJson(temp, new TypeToken<ArrayList<String>>() {
            }.getType());
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Trims the caller's list in place from the end before saving, so only its first ten entries
     * survive and the caller also sees the shortened list; for example, 13 entries lose indexes
     * 12, 11 and 10.
     */
    public void setHomeHisTags(List<String> list) {
        // 保存10条
        while (list.size() > 10) {
            list.remove(list.size() - 1);
        }
        Gson gson = new Gson();
        String temp = gson.toJson(list);
        this.putString(homeHisTagsKey, temp);
    }

    public void setBdlocCache(BDLocBean cache) {
        Gson gson = new Gson();
        String temp = gson.toJson(cache);
        this.putString(bdlocCacheKey, temp);
    }

    /**
     * Returns null both when nothing was cached, since an empty string parses to null, and when
     * parsing fails; only the failure case prints a stack trace.
     */
    public BDLocBean getBdlocCache() {
        try {
            String temp = getString(bdlocCacheKey, "");
            Gson gson = new Gson();
            return gson.fromJson(temp, BDLocBean.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public void setTbKey(List<TaoTokeDictBean> list) {
        Gson gson = new Gson();
        String temp = gson.toJson(list);
        this.putString(tbKeyKey, temp);
    }

    public List<TaoTokeDictBean> getTbKey() {
        try {
            String temp = getString(tbKeyKey, "");
            Gson gson = new Gson();
            // The TypeToken carries the element type, so Gson builds TaoTokeDictBean objects
            // instead of generic maps.
            return gson.fromJson(temp,
                    new TypeToken<List<TaoTokeDictBean>>() {
                    }.getType());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public void setAppUpdate(AppVersionBean bean) {
        Gson gson = new Gson();
        String temp = gson.toJson(bean);
        this.putString(appUpdateKey, temp);
    }

    /**
     * Same null-on-missing and null-on-failure contract as getBdlocCache.
     */
    public AppVersionBean getAppUpdate() {
        try {
            String temp = getString(appUpdateKey, "");
            Gson gson = new Gson();
            return gson.fromJson(temp, AppVersionBean.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public void setTaobaoId(String taobaoId) {
        this.putString(taobaoIdKey, taobaoId);
    }

    public String getTaobaoId() {
        return getString(taobaoIdKey, "");
    }

    // 分享时是否显示赚字样
    public void setShareShowEarm(boolean isShow) {
        this.putBoolean(shareShowEarmKey, isShow);
    }

    public boolean isShareShowEarm() {
        // The share options have different defaults: this label is on unless turned off, while the
        // invite code and the link below are off unless turned on.
        return getBoolean(shareShowEarmKey, true);
    }

    // 分享时是否显示邀请码
    public void setShareShowInvite(boolean isShow) {
        this.putBoolean(shareShowInviteKey, isShow);
    }

    public boolean isShareShowInvite() {
        return getBoolean(shareShowInviteKey, false);
    }

    //  分享时是否显示app链接
    public void setShareShowLink(boolean isShow) {
        this.putBoolean(shareShowLinkKey, isShow);
    }

    public boolean isShareShowLink() {
        return getBoolean(shareShowLinkKey, false);
    }

    public List<String> getHistorySearch() {
        try {
            String temp = getString(historySearchKey, "");
            // fastjson parses the stored JSON array. A cleared or unwritten value yields null or
            // an empty result, which is swapped for a new list, and the catch also returns a new
            // list, so this method always returns a non-null list.
            List<String> list = JSONObject.parseArray(temp, String.class);
            if (list == null || list.size() == 0) {
                list = new ArrayList<>();
            }
            return list;
        } catch (Exception e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
    }

    public void addHistorySearch(String search) {
        if (TextUtils.isEmpty(search)) {
            return;
        }
        List<String> list = this.getHistorySearch();
        // Removing an existing equal entry first moves a repeated search to the front instead of
        // listing it twice.
        if (list.contains(search)) {
            list.remove(search);
        }
        list.add(0, search);
        if (list.size() > 10) {
            list.subList(0, 9);
        }
        // Only the newest ten are saved: with eleven entries after the insert, subList(0, 10)
        // leaves out the oldest one at index 10.
        String temp = JSONObject.toJSONString(list.size() > 10 ? list.subList(0, 10) : list);
        this.putString(historySearchKey, temp);
    }

    public void clearHistorySearch() {
        // An empty string reads back through getHistorySearch as an empty list.
        this.putString(historySearchKey, "");
    }

    public TopCategoryListBean getHomeCategoryCache() {
        try {
            String temp = getString(homeCategoryCacheKey, "");
            Gson gson = new Gson();
            return gson.fromJson(temp, TopCategoryListBean.class);
        } catch (Exception e) {
            return null;
        }
    }

    public void setHomeCategoryCache(TopCategoryListBean cache) {
        Gson gson = new Gson();
        String temp = gson.toJson(cache);
        this.putString(homeCategoryCacheKey, temp);
    }

    //距上次同步是否已满24小时
    public boolean isFreeOrderSyncDue() {
        // With no mark saved, the default is exactly one DAY before now. The elapsed time then
        // equals TimeConstants.DAY, so a first check reports the sync as due.
        long last = getLong(freeOrderSyncMarkKey, (System.currentTimeMillis() - TimeConstants.DAY));
        long timeLong = System.currentTimeMillis() - last;
        // Due once at least TimeConstants.DAY has passed since markFreeOrderSynced. If the device
        // clock is set back before the mark, the difference is negative and the sync is not due
        // until the clock catches up.
        if (timeLong >= TimeConstants.DAY) {
            return true;
        }
        return false;
    }

    //同步完成标志
    public void markFreeOrderSynced() {
        // Call after a sync; the stored time restarts the DAY window checked by
        // isFreeOrderSyncDue.
        this.putLong(freeOrderSyncMarkKey, System.currentTimeMillis());
    }

    //当前用户是否已标记点击
    public boolean isClickServiceDone() {
        // The key is suffixed with getToken(), so each token value keeps its own flag. 1 means
        // marked; any other stored value counts as not marked.
        int clickIId = getInt(clickServiceKey + UserManager.getInstance().getToken(), 0);
        return clickIId == 1;
    }

    public void markClickService() {
        // Writes 1 under the same token-suffixed key that isClickServiceDone reads, so both
        // methods must build the key the same way.
        this.putInt(clickServiceKey + UserManager.getInstance().getToken(), 1);
    }

    public boolean isFreeWelfareGuide() {
        return getBoolean(freeWelfareGuideKey, true);
    }

    public void setFreeWelfareGuide(boolean isShow) {
        this.putBoolean(freeWelfareGuideKey, isShow);
    }

    /**
     * Alert and ad times are kept as opaque strings; their format is decided by the callers that
     * write and compare them.
     */
    public void setMineAlertTime(String alertTime) {
        this.putString(mineAlertTimeKey, alertTime);
    }

    public String getMineAlertTime() {
        return getString(mineAlertTimeKey, "");
    }

    public void setMainAlertTime(String alertTime) {
        this.putString(mainAlertTimeKey, alertTime);
    }

    public String getMainAlertTime() {
        return getString(mainAlertTimeKey, "");
    }

    public void setMainRtAdTime(String time) {
        this.putString(mainRtAdTimeKey, time);
    }

    public String getMainRtAdTime() {
        return getString(mainRtAdTimeKey, "");
    }

    public void setMainRbAdTime(String time) {
        this.putString(mainRbAdTimeKey, time);
    }

    public String getMainRbAdTime() {
        return getString(mainRbAdTimeKey, "");
    }

    /**
     * Stored verbatim without parsing, so the caller owns both the JSON format and its validation.
     */
    public void setAllMd5Ad(String json) {
        this.putString(allMd5AdKey, json);
    }

    public String getAllMd5Ad() {
        return getString(allMd5AdKey, "");
    }

    public void setThirdAd(ThirdAdBean cache) {
        // A null bean is saved as an empty string instead of Gson's "null" text.
        if (cache != null) {
            Gson gson = new Gson();
            String temp = gson.toJson(cache);
            this.putString(thirdAdKey, temp);
        } else {
            this.putString(thirdAdKey, "");
        }
    }

    /**
     * Generated on the first call and then persisted, so later calls return the same value until
     * the stored entry is emptied.
     */
    public String getUniqueId() {
        String uniqueKey = getString(uniqueIdKey, "");
        if (TextUtils.isEmpty(uniqueKey)) {
            // The parentheses make this a numeric addition before string concatenation. Random
            // draws of 12 and 345 with a clock of 1000 ms give the text "1357", which
            // HashUtils.hash turns into the stored id.
            String temp = "" + (new Random().nextInt(10000) + System.currentTimeMillis() + new Random().nextInt(10000));
            uniqueKey = HashUtils.hash(temp);
            this.putString(uniqueIdKey, uniqueKey);
        }
        return uniqueKey;
    }

    public boolean isWxShareWarnClosed() {
        return getBoolean(wxShareWarnCloseKey, false);
    }

    public void setWxShareWarnClosed(boolean isClosed) {
        this.putBoolean(wxShareWarnCloseKey, isClosed);
    }

    public void setMainBottomTab(MainBottomTabBean tabBean) {
        Gson gson = new Gson();
        String json = gson.toJson(tabBean);
        this.putString(mainBottomTabKey, json);
    }

    /**
     * Null when no tab config was saved or when the stored JSON cannot be parsed into
     * MainBottomTabBean.
     */
    public MainBottomTabBean getMainBottomTab() {
        try {
            String json = getString(mainBottomTabKey, "");
            Gson gson = new Gson();
            return gson.fromJson(json, MainBottomTabBean.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public void setHomeTopModel(HomeTopModelBean bean) {
        Gson gson = new Gson();
        String temp = gson.toJson(bean);
        this.putString(homeTopModelKey, temp);
    }

    public HomeTopModelBean getHomeTopModel() {
        try {
            String temp = getString(homeTopModelKey, "");
            Gson gson = new Gson();
            return gson.fromJson(temp, HomeTopModelBean.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public void setBannerInterval(float interval) {
        // Converts seconds to whole milliseconds, truncating toward zero: 2.5 is stored as 2500
        // and 0.0015 as 1.
        this.putInt(bannerIntervalKey, (int) (interval * 1000));
    }

    public int getBannerInterval() {
        // 5000 ms is used until an interval is saved.
        return this.getInt(bannerIntervalKey, 5000);
    }

    public boolean isJiguangVer() {
        return this.getBoolean(jiguangVerKey, false);
    }

    public void setJiguangVer(boolean isVer) {
        this.putBoolean(jiguangVerKey, isVer);
    }

    public int getSendAppDate() {
        // Returns 0 until setSendAppDate stores a date.
        return getInt(sendAppDateKey, 0);
    }

    public void setSendAppDate(int date) {
        putInt(sendAppDateKey, date);
    }

    public String getGtId() {
        return getString(gtIdKey, "");
    }

    public void setGtId(String gtId) {
        this.putString(gtIdKey, gtId);
    }

    public boolean isMyshopMarkShow() {
        return getBoolean(myshopMarkShowKey, true);
    }

    public void setMyshopMarkShow(boolean isShow) {
        putBoolean(myshopMarkShowKey, isShow);
    }

    public boolean isMyhiShow() {
        return this.getBoolean(myhiShowKey, true);
    }

    public void setMyhiShow(boolean isShow) {
        this.putBoolean(myhiShowKey, isShow);
    }

    public int getUnreadMsgCount() {
        // With no token the count is reported as 0 without reading storage. The stored count sits
        // under one unsuffixed key and stays in place until setUnreadMsgCount overwrites it.
        String token = UserManager.getInstance().getToken();
        if (TextUtils.isEmpty(token)) {
            return 0;
        } else {
            return getInt(unreadMsgCountKey, 0);
        }
    }

    public void setUnreadMsgCount(int count) {
        putInt(unreadMsgCountKey, count);
    }

    public String getRegCode() {
        return getString(regCodeKey, "");
    }

    public void setRegCode(String regCode) {
        putString(regCodeKey, regCode);
    }

    /**
     * Returns null if nothing was saved, after clearNewUserGoodsIds, or on a parse failure;
     * addNewUserGoodsId turns that null into an empty list.
     */
    public List<NewUserGoodsIdBean> getNewUserGoodsIds() {
        try {
            String temp = getString(newuserGoodsIdKey, "");
            Gson gson = new Gson();
            return gson.fromJson(temp, new TypeToken<List<NewUserGoodsIdBean>>() {
            }.getType());
        } catch (Exception e) {
            return null;
        }
    }

    public void setNewUserGoodsIds(List<NewUserGoodsIdBean> list) {
        Gson gson = new Gson();
        String temp = gson.toJson(list);
        this.putString(newuserGoodsIdKey, temp);
    }

    public void clearNewUserGoodsIds() {
        // Clearing writes an empty string instead of removing the key; getNewUserGoodsIds reads it
        // as null.
        this.putString(newuserGoodsIdKey, "");
    }

    /**
     * Upserts by goods id: an entry with the same id is dropped and the new bean is appended at
     * the end. For example, [B(2), A(1)] plus B'(2) becomes [A(1), B'(2)].
     */
    public void addNewUserGoodsId(NewUserGoodsIdBean bean) {
        List<NewUserGoodsIdBean> exists = this.getNewUserGoodsIds();
        if (exists == null) {
            exists = new ArrayList<>();
        }
        NewUserGoodsIdBean temp = null;
        // The loop does not stop at the first match, so if several entries share the id only the
        // last one is removed, and TextUtils.equals treats two null ids as equal. Removal waits
        // until after the loop because removing inside a for-each would throw
        // ConcurrentModificationException.
        for (NewUserGoodsIdBean idBean : exists) {
            if (TextUtils.equals(idBean.getGoodsId(), bean.getGoodsId()))
                temp = idBean;
        }
        if (temp != null) {
            exists.remove(temp);
        }
        exists.add(bean);
        setNewUserGoodsIds(exists);
    }

    public boolean isAlbcQuanType() {
        // Defaults to true until setAlbcQuanType stores false.
        return getBoolean(albcQuanTypeKey, true);
    }

    public void setAlbcQuanType(boolean isAlbc) {
        putBoolean(albcQuanTypeKey, isAlbc);
    }

    //极光RegistrationId
    public String getJpushRegisterId() {
        return getString(jpushRegisterIdKey, "");
    }

    public void setJpushRegisterId(String registerId) {
        putString(jpushRegisterIdKey, registerId);
    }

    /**
     * 二级栏目列表（栏目名称、栏目ID，类型2）
     */
    public List<PlatformCategoryBean> getSubCategories() {
        // Builds a new list on every call, so a caller can reorder or edit it without affecting
        // other callers; every entry has type 2.
        List<PlatformCategoryBean> subCategoryBeans = new ArrayList<PlatformCategoryBean>();
        subCategoryBeans.add(new PlatformCategoryBean("生鲜熟食", "8172", 2));
        subCategoryBeans.add(new PlatformCategoryBean("零食", "6398", 2));
        subCategoryBeans.add(new PlatformCategoryBean("女装", "8439", 2));
        subCategoryBeans.add(new PlatformCategoryBean("女鞋", "8509", 2));
        subCategoryBeans.add(new PlatformCategoryBean("个护", "6209", 2));
        subCategoryBeans.add(new PlatformCategoryBean("彩妆", "18482", 2));
        subCategoryBeans.add(new PlatformCategoryBean("美容", "18637", 2));
        subCategoryBeans.add(new PlatformCategoryBean("保健食品", "6785", 2));
        subCategoryBeans.add(new PlatformCategoryBean("童鞋", "14933", 2));
        subCategoryBeans.add(new PlatformCategoryBean("奶粉辅食", "14697", 2));
        subCategoryBeans.add(new PlatformCategoryBean("婴儿用品", "14740", 2));
        subCategoryBeans.add(new PlatformCategoryBean("床上用品", "9313", 2));
        subCategoryBeans.add(new PlatformCategoryBean("饰品", "17412", 2));
        subCategoryBeans.add(new PlatformCategoryBean("清洁工具", "16901", 2));
        subCategoryBeans.add(new PlatformCategoryBean("居家日用", "16989", 2));
        subCategoryBeans.add(new PlatformCategoryBean("厨房用具", "16676", 2));
        return subCategoryBeans;
    }

    /**
     * 一级栏目列表（栏目名称、栏目ID，类型1）
     */
    public List<PlatformCategoryBean> getMainCategories() {
        // Same fresh-list behaviour as getSubCategories, with type 1 for each entry.
        List<PlatformCategoryBean> mainCategoryBeans = new ArrayList<PlatformCategoryBean>();
        mainCategoryBeans.add(new PlatformCategoryBean("生鲜", "12218", 1));
        mainCategoryBeans.add(new PlatformCategoryBean("美妆", "1316", 1));
        mainCategoryBeans.add(new PlatformCategoryBean("食品", "1320", 1));
        mainCategoryBeans.add(new PlatformCategoryBean("服饰", "1315", 1));
        mainCategoryBeans.add(new PlatformCategoryBean("手机", "9987", 1));
        mainCategoryBeans.add(new PlatformCategoryBean("母婴", "1319", 1));
        mainCategoryBeans.add(new PlatformCategoryBean("箱包", "17329", 1));
        mainCategoryBeans.add(new PlatformCategoryBean("日用", "1620", 1));
        mainCategoryBeans.add(new PlatformCategoryBean("家纺", "15248", 1));
        mainCategoryBeans.add(new PlatformCategoryBean("电器", "737", 1));
        mainCategoryBeans.add(new PlatformCategoryBean("酒类", "12259", 1));
        mainCategoryBeans.add(new PlatformCategoryBean("玩具", "6233", 1));
        mainCategoryBeans.add(new PlatformCategoryBean("宠物", "6994", 1));
        mainCategoryBeans.add(new PlatformCategoryBean("保健", "9192", 1));
        return mainCategoryBeans;
    }

    /**
     * 获取精选资源位 栏目ID ,栏目名称
     */
    public List<PlatformCategoryBean> getFeaturedCategories() {
        // Entries here use type 4 and alphanumeric id strings rather than numeric ones.
        List<PlatformCategoryBean> mainCategoryBeans = new ArrayList<PlatformCategoryBean>();
        mainCategoryBeans.add(new PlatformCategoryBean("女装精选", "7hfpy0m4", 4));
        mainCategoryBeans.add(new PlatformCategoryBean("男装精选", "wj7evz2j", 4));
        mainCategoryBeans.add(new PlatformCategoryBean("美妆精选", "vd0wbfdx", 4));
        mainCategoryBeans.add(new PlatformCategoryBean("数码电子", "dpot8m5u", 4));
        mainCategoryBeans.add(new PlatformCategoryBean("精选-首饰", "szkl4kj7", 4));
        mainCategoryBeans.add(new PlatformCategoryBean("鞋包精选", "byh9331t", 4));
        mainCategoryBeans.add(new PlatformCategoryBean("母婴精选", "gkf52p8p", 4));
        mainCategoryBeans.add(new PlatformCategoryBean("居家精选", "cnrzcs22", 4));
        mainCategoryBeans.add(new PlatformCategoryBean("运动户外精选", "indvf44e", 4));
        mainCategoryBeans.add(new PlatformCategoryBean("家用电器", "uggxpyh5", 4));
        return mainCategoryBeans;
    }
}
