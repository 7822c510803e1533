/*
 * Stand-in for the app's REST backend: the user side. Login by phone and SMS code (the SMS gateway
 * is a stand-in that prints the code), registration with an invite code, WeChat sign-in, tokens,
 * profile changes (WeChat number, phone, push code), favourites, income, fans, orders and
 * withdrawals. Calls that need a user answer 205 without a token and 4001 for an unknown one.
 */
package com.welrilix.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import static com.welrilix.stubserver.Store.array;
import static com.welrilix.stubserver.Store.d;
import static com.welrilix.stubserver.Store.money;
import static com.welrilix.stubserver.Store.objects;
import static com.welrilix.stubserver.Store.page;
import static com.welrilix.stubserver.Store.s;
import static com.welrilix.stubserver.Store.time;

class UserRoutes {
    private final Store store;
    private final GoodsRoutes goods;

    private UserRoutes(Store store) {
        this.store = store;
        this.goods = new GoodsRoutes(store);
    }

    static void register(Map<String, StubServer.Route> r, Store store) {
        UserRoutes u = new UserRoutes(store);
        r.put("/mall-member/msgSend/sendLoginMsg", u::sendSms);
        r.put("/mall-member/member/signInApp", u::signIn);
        r.put("/mall-member/member/registerApp", u::register);
        r.put("/mall-member/member/signInWxUnionId", u::signInWx);
        r.put("/mall-member/member/inviteUserInfoApp", u::inviter);
        r.put("/mall-member/member/getUserInfoToken", req -> u.userInfo(store.requireUser(req)));
        r.put("/mall-member/member/modifyAppMobile", u::modifyMobile);
        r.put("/mall-member/member/setWxno", u::setWxNo);
        r.put("/mall-member/member/updatePushNo", u::updatePushNo);
        r.put("/mall-member/member/isUpdatedPushNO", req -> s(store.requireUser(req), "is_update_pushno").equals("1") ? "1" : "0");
        r.put("/mall-member/member/myParentWxno", u::teacher);
        r.put("/mall-member/member/querySubOperator", u::subOperators);
        r.put("/mall-member/member/subMember", u::fanCounts);
        r.put("/mall-member/member/subMemberV1", u::fans);
        r.put("/mall-member/member/income/userIncome", u::income);
        r.put("/mall-member/member/income/userIncomeInfoV1", u::incomeInfo);
        r.put("/mall-order/order/orderListApp", u::orders);
        r.put("/mall-order/order/orderListV1", u::orders);
        r.put("/mall-member/withdrawal/queryData", u::withdrawalData);
        r.put("/mall-member/withdrawal/saveUserBankCard", u::saveCard);
        r.put("/mall-member/withdrawal/submitWithdrawal", u::withdraw);
        r.put("/mall-member/withdrawal/queryWithdrawalRecordList", u::withdrawals);
        r.put("/mall-member/withdrawal/queryAccountLogList", u::accountLogs);
        r.put("/mall-prod/collectGd/addCollectApp", u::addFavourite);
        r.put("/mall-prod/collectGd/queryList", u::favourites);
        r.put("/mall-prod/collectGd/queryOne", u::isFavourite);
        r.put("/mall-prod/collectGd/deleteCollectApp", req -> u.deleteFavourite(req, req.str("goodId"), req.str("sourceType")));
        r.put("/userProdCollect/add", u::addFavourite);
        r.put("/userProdCollect/delete", req -> u.deleteFavourite(req, req.str("goodsId"), req.str("source")));
    }

    private static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            if (v instanceof Number) o.addProperty((String) kv[i], (Number) v);
            else if (v instanceof Boolean) o.addProperty((String) kv[i], (Boolean) v);
            else if (v instanceof JsonElement) o.add((String) kv[i], (JsonElement) v);
            else o.addProperty((String) kv[i], v == null ? null : v.toString());
        }
        return o;
    }

    private static double num(String text) {
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String phone(StubServer.Req req) {
        String phone = req.str("mobile");
        if (!phone.matches("1\\d{10}")) throw new StubServer.ApiError(0, "请输入正确的手机号码");
        return phone;
    }

    // ---- login and registration ----

    /** SmsCheckBean; the code itself goes only to the (stand-in) SMS gateway. */
    Object sendSms(StubServer.Req req) {
        return obj("check_str", store.sendSms(phone(req)));
    }

    /** TokenInfoBean for a known phone; for an unknown one only a check_str that registration takes. */
    Object signIn(StubServer.Req req) {
        String phone = phone(req);
        String check = req.str("checkStr");
        if (!store.smsCodeMatches(phone, req.str("msgCode")) || (!check.isEmpty() && !check.equals(store.smsChecks.get(phone)))) {
            throw new StubServer.ApiError(0, "验证码错误");
        }
        JsonObject user = store.userByPhone(phone);
        if (user == null) {
            String registerCheck = "rg" + store.newId("");
            store.registerChecks.put(registerCheck, phone);
            return obj("token", "", "check_str", registerCheck, "is_new_user", 1);
        }
        return tokenInfo(user, 0);
    }

    private JsonObject tokenInfo(JsonObject user, int newUser) {
        return obj("token", store.issueToken(user), "check_str", "", "is_new_user", newUser, "user_info", userInfo(user));
    }

    /** UserInfoBean, with the inviter's current name and phone. */
    JsonObject userInfo(JsonObject user) {
        JsonObject parent = store.userById(s(user, "_parent_id"));
        JsonObject o = user.deepCopy();
        o.addProperty("parent_name", parent == null ? "" : s(parent, "nick_name"));
        o.addProperty("parent_mobile", parent == null ? "" : s(parent, "mobile"));
        return o;
    }

    Object signInWx(StubServer.Req req) {
        String union = req.str("unionId");
        for (JsonObject u : objects(store.list("users"))) {
            if (!union.isEmpty() && union.equals(s(u, "_wx_union_id"))) return tokenInfo(u, 0);
        }
        throw new StubServer.ApiError(6666, "该微信号还未注册或绑定哦~，是否立即注册？");
    }

    /** InviteInfoBean of the invite code's owner. */
    Object inviter(StubServer.Req req) {
        JsonObject u = store.inviter(req.str("inviteCode"));
        if (u == null) throw new StubServer.ApiError(0, "邀请码不存在");
        return obj("nick_name", s(u, "nick_name"), "header_img", s(u, "head_pic"), "invite_code", s(u, "invite_code"));
    }

    /** Registers the phone a sign-in (or an SMS code) verified, under the inviter; answers like a login. */
    Object register(StubServer.Req req) {
        String phone = phone(req);
        boolean verified = phone.equals(store.registerChecks.get(req.str("checkStr"))) || store.smsCodeMatches(phone, req.str("msgCode"));
        if (!verified) throw new StubServer.ApiError(0, "请先验证手机号");
        if (store.userByPhone(phone) != null) throw new StubServer.ApiError(0, "该手机号已注册");
        JsonObject inviter = store.inviter(req.str("registerInviteCode"));
        if (inviter == null) throw new StubServer.ApiError(0, "邀请码不存在");
        store.registerChecks.remove(req.str("checkStr"));
        long last = 1000;
        for (JsonObject u : objects(store.list("users"))) last = Math.max(last, (long) d(u, "user_id"));
        String id = String.valueOf(last + 1);
        JsonObject user = obj("user_id", id, "nick_name", "星选用户" + phone.substring(7), "mobile", phone, "app_mobile", phone,
                "mobile_area_code", req.str("mobileAreaCode").isEmpty() ? "86" : req.str("mobileAreaCode"),
                "head_pic", "@/files/avatar_2.png", "wx_no", "", "role", "1", "invite_code", store.newInviteCode(),
                "sex", "0", "status", "1",
                "is_subscribe", "0", "vip_operator", "0", "wx_open_id", "", "create_date", System.currentTimeMillis(),
                "is_update_pushno", 0, "_parent_id", s(inviter, "user_id"), "_wx_union_id", "", "_balance_sum", 0.0);
        store.list("users").add(user);
        return tokenInfo(user, 1);
    }

    // ---- profile ----

    Object modifyMobile(StubServer.Req req) {
        JsonObject user = store.requireUser(req);
        String phone = phone(req);
        if (!store.smsCodeMatches(phone, req.str("msgCode"))) throw new StubServer.ApiError(0, "验证码错误");
        JsonObject other = store.userByPhone(phone);
        if (other != null && other != user) throw new StubServer.ApiError(0, "该手机号已被绑定");
        user.addProperty("mobile", phone);
        user.addProperty("app_mobile", phone);
        return new StubServer.Envelope(1, "修改成功", null);
    }

    Object setWxNo(StubServer.Req req) {
        JsonObject user = store.requireUser(req);
        String wx = req.str("wxNo");
        if (wx.isEmpty()) throw new StubServer.ApiError(0, "请输入微信号");
        user.addProperty("wx_no", wx);
        return wx;
    }

    /** The push code typed in the code setting screen becomes the user's invite code, once. */
    Object updatePushNo(StubServer.Req req) {
        JsonObject user = store.requireUser(req);
        String code = req.str("newPushNo");
        if (!code.matches("[A-Za-z0-9]{4,16}")) throw new StubServer.ApiError(0, "请输入4-16位字母或数字");
        JsonObject owner = store.userByInviteCode(code);
        if (owner != null && owner != user) throw new StubServer.ApiError(0, "该邀请码已被使用");
        user.addProperty("invite_code", code);
        user.addProperty("is_update_pushno", 1);
        return new StubServer.Envelope(1, "设置成功", null);
    }

    Object teacher(StubServer.Req req) {
        JsonObject parent = store.userById(s(store.requireUser(req), "_parent_id"));
        if (parent == null) throw new StubServer.ApiError(0, "暂无导师");
        return obj("header_img", s(parent, "head_pic"), "wx_no", s(parent, "wx_no"));
    }

    // ---- fans ----

    private static boolean isLeader(JsonObject u) {
        return s(u, "role").equals("0") || s(u, "role").equals("3");
    }

    private static List<JsonObject> createdSince(List<JsonObject> users, long since) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject u : users) if (time(u, "create_date") >= since) out.add(u);
        return out;
    }

    /** SubOperatorInfoBean: the leaders among the direct and the other fans. */
    Object subOperators(StubServer.Req req) {
        String id = s(store.requireUser(req), "user_id");
        int direct = 0, indirect = 0;
        for (JsonObject f : store.directFans(id)) if (isLeader(f)) direct++;
        for (JsonObject f : store.indirectFans(id)) if (isLeader(f)) indirect++;
        return obj("direct", String.valueOf(direct), "indirect", String.valueOf(indirect));
    }

    /** UserFansBean: counts of the fan tree. */
    Object fanCounts(StubServer.Req req) {
        String id = s(store.requireUser(req), "user_id");
        List<JsonObject> all = store.allFans(id);
        return obj("total_fans", String.valueOf(all.size()),
                "subordinate_fans_count", String.valueOf(store.directFans(id).size()),
                "recommend_fans_count", String.valueOf(store.indirectFans(id).size()),
                "daily_increment_fans_count", String.valueOf(createdSince(all, Store.dayStart(0)).size()));
    }

    /** FansItemBean of one fan. */
    private JsonObject fanItem(JsonObject u) {
        String id = s(u, "user_id");
        List<JsonObject> theirs = store.allFans(id);
        int leaders = 0;
        for (JsonObject f : theirs) if (isLeader(f)) leaders++;
        long lastInvite = 0;
        for (JsonObject f : store.directFans(id)) lastInvite = Math.max(lastInvite, time(f, "create_date"));
        JsonObject stats = u.has("_stats") ? u.getAsJsonObject("_stats") : new JsonObject();
        JsonObject parent = store.userById(s(u, "_parent_id"));
        return obj("channel_user_id", id, "nick_name", s(u, "nick_name"), "head_image", s(u, "head_pic"),
                "mobile", s(u, "mobile"), "wx_no", s(u, "wx_no"), "role", s(u, "role"), "user_role", (int) d(u, "role"),
                "parent_id", s(u, "_parent_id"), "parent_name", parent == null ? "" : s(parent, "nick_name"),
                "grand_father_id", parent == null ? "" : s(parent, "_parent_id"), "create_time", s(u, "create_date"),
                "total_fans", String.valueOf(theirs.size()), "sub_leader_fans", String.valueOf(leaders),
                "today_sub_fans", String.valueOf(createdSince(theirs, Store.dayStart(0)).size()),
                "month_sub_fans", String.valueOf(createdSince(theirs, Store.monthStart(0)).size()),
                "lately_invite_fans_time", lastInvite == 0 ? "" : String.valueOf(lastInvite),
                "month_predict_commission", s(stats, "month_predict_commission"),
                "pre_month_commission", s(stats, "pre_month_commission"),
                "pre_month_predict_commission", s(stats, "pre_month_commission"),
                "today_pre_commission", s(stats, "today_pre_commission"),
                "have_order", d(stats, "month_predict_commission") > 0 ? "1" : "0", "lately_order_time", "",
                "is_first_invitation", "0", "upgrade_speed_value", Math.min(1000, theirs.size() * 100));
    }

    /** FansListBean: fansType 1 direct / 2 other / 3 leaders (or one fan's direct fans by userId), haveOrder 2 all / 1 / 0, sorted, paged. */
    Object fans(StubServer.Req req) {
        String me = s(store.requireUser(req), "user_id");
        List<JsonObject> users;
        if (!req.str("userId").isEmpty()) {
            boolean mine = false;
            for (JsonObject f : store.allFans(me)) mine |= s(f, "user_id").equals(req.str("userId"));
            users = mine ? store.directFans(req.str("userId")) : new ArrayList<>();
        } else if (req.integer("fansType", 1) == 2) {
            users = store.indirectFans(me);
        } else if (req.integer("fansType", 1) == 3) {
            users = new ArrayList<>();
            for (JsonObject f : store.allFans(me)) if (isLeader(f)) users.add(f);
        } else {
            users = store.directFans(me);
        }
        List<JsonObject> items = new ArrayList<>();
        int withOrders = 0;
        int haveOrder = req.integer("haveOrder", 2);
        for (JsonObject u : users) {
            JsonObject item = fanItem(u);
            boolean has = s(item, "have_order").equals("1");
            if (has) withOrders++;
            if (haveOrder == 2 || (haveOrder == 1) == has) items.add(item);
        }
        String[] sortFields = {"", "month_predict_commission", "create_time", "today_pre_commission", "today_sub_fans",
                "month_sub_fans", "", "sub_leader_fans", "sub_leader_fans"};
        int sortType = req.integer("sortType", 1);
        if (sortType > 0 && sortType < sortFields.length) Store.sort(items, sortFields[sortType], req.str("sort"));
        List<JsonObject> shown = page(items, req);
        return obj("content", array(shown), "number", req.page() - 1, "total_elements", items.size(),
                "total_pages", (items.size() + req.pageSize() - 1) / req.pageSize(), "has_order_fans_num", withOrders);
    }

    // ---- income and orders ----

    private List<JsonObject> ordersOf(String userId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : objects(store.list("orders"))) if (userId.equals(s(o, "user_id"))) out.add(o);
        return out;
    }

    private static List<JsonObject> between(List<JsonObject> orders, long from, long to) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : orders) {
            long t = time(o, "create_time");
            if (t >= from && t < to) out.add(o);
        }
        return out;
    }

    private static double commission(List<JsonObject> orders) {
        double sum = 0;
        for (JsonObject o : orders) sum += d(o, "estimate_cos_price");
        return sum;
    }

    /** UserIncomeBean: estimated commission of the user's orders per period, and the balance. */
    Object income(StubServer.Req req) {
        JsonObject user = store.requireUser(req);
        List<JsonObject> orders = ordersOf(s(user, "user_id"));
        long end = Long.MAX_VALUE;
        return obj("today_commission", money(commission(between(orders, Store.dayStart(0), end))),
                "yesterday_commission", money(commission(between(orders, Store.dayStart(-1), Store.dayStart(0)))),
                "cur_month_commission", money(commission(between(orders, Store.monthStart(0), end))),
                "pre_month_commission", money(commission(between(orders, Store.monthStart(-1), Store.monthStart(0)))),
                "thirty_commission", money(commission(between(orders, Store.dayStart(-29), end))),
                "balance_sum", money(d(user, "_balance_sum")));
    }

    private static JsonObject period(List<JsonObject> orders) {
        double sales = 0;
        for (JsonObject o : orders) sales += d(o, "price");
        return obj("extend_amount", money(commission(orders)), "sales_amount", money(sales), "order_num", String.valueOf(orders.size()));
    }

    /** IncomeAllInfoBean. */
    Object incomeInfo(StubServer.Req req) {
        JsonObject user = store.requireUser(req);
        List<JsonObject> orders = ordersOf(s(user, "user_id"));
        return obj("today_commission", period(between(orders, Store.dayStart(0), Long.MAX_VALUE)),
                "yesterday_commission", period(between(orders, Store.dayStart(-1), Store.dayStart(0))),
                "cur_month_commission", period(between(orders, Store.monthStart(0), Long.MAX_VALUE)),
                "pre_month_commission", period(between(orders, Store.monthStart(-1), Store.monthStart(0))),
                "balance_sum", money(d(user, "_balance_sum")));
    }

    /** OrderInfoListBean: balanceFlag 2 all / 0 / 1, channelType 1 own / 2 fans', sourceType, timeType 1 today / 3 this month / 5 last month. */
    Object orders(StubServer.Req req) {
        List<JsonObject> items = ordersOf(s(store.requireUser(req), "user_id"));
        int flag = req.integer("balanceFlag", 2), channel = req.integer("channelType", -1);
        int source = req.integer("sourceType", -1), timeType = req.integer("timeType", -1);
        if (timeType == 1) items = between(items, Store.dayStart(0), Long.MAX_VALUE);
        if (timeType == 3) items = between(items, Store.monthStart(0), Long.MAX_VALUE);
        if (timeType == 5) items = between(items, Store.monthStart(-1), Store.monthStart(0));
        items.removeIf(o -> (flag == 0 || flag == 1) && d(o, "balance_flag") != flag
                || channel > 0 && d(o, "tag_type") != channel
                || source > 0 && d(o, "source_type") != source);
        Store.sort(items, "create_time", "desc");
        return obj("content", array(page(items, req)), "total_elements", items.size());
    }

    // ---- withdrawal ----

    Object withdrawalData(StubServer.Req req) {
        JsonObject user = store.requireUser(req);
        JsonObject card = user.has("_card") ? user.getAsJsonObject("_card") : obj("user_id", s(user, "user_id"));
        return obj("balance_sum", d(user, "_balance_sum"), "user_bank_card", card);
    }

    Object saveCard(StubServer.Req req) {
        JsonObject user = store.requireUser(req);
        if (req.str("inWxAccount").isEmpty() || req.str("inWxName").isEmpty()) throw new StubServer.ApiError(0, "请填写完整的提现账户");
        JsonObject card = user.has("_card") ? user.getAsJsonObject("_card") : obj("bank_name", "", "bank_no", "", "bank_user_name", "");
        card.addProperty("in_wx_account", req.str("inWxAccount"));
        card.addProperty("in_wx_name", req.str("inWxName"));
        card.addProperty("user_id", s(user, "user_id"));
        user.add("_card", card);
        return new StubServer.Envelope(1, "保存成功", null);
    }

    /** Takes the amount off the balance and files a record (under review) for the saved account. */
    Object withdraw(StubServer.Req req) {
        JsonObject user = store.requireUser(req);
        double amount = Double.parseDouble(req.str("outMoney"));
        double balance = d(user, "_balance_sum");
        if (amount <= 0) throw new StubServer.ApiError(0, "请输入提现金额");
        if (amount > balance + 1e-9) throw new StubServer.ApiError(0, "不能超出可提取金额");
        JsonObject card = user.has("_card") ? user.getAsJsonObject("_card") : null;
        if (card == null || s(card, "in_wx_account").isEmpty()) throw new StubServer.ApiError(0, "请先保存提现账户");
        user.addProperty("_balance_sum", Double.parseDouble(money(balance - amount)));
        store.list("withdrawals").add(obj("id", store.newId("w"), "user_id", s(user, "user_id"), "type", req.integer("type", 1),
                "out_money", amount, "status", 0, "in_wx_account", s(card, "in_wx_account"), "in_wx_name", s(card, "in_wx_name"),
                "bank_no", s(card, "bank_no"),
                "create_time", System.currentTimeMillis(), "remark", "审核中，预计1-3个工作日到账"));
        return new StubServer.Envelope(1, "提现申请已提交", null);
    }

    /** MoneyRecordBean list, newest first. */
    Object withdrawals(StubServer.Req req) {
        String id = s(store.requireUser(req), "user_id");
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject w : objects(store.list("withdrawals"))) if (id.equals(s(w, "user_id"))) items.add(w);
        Store.sort(items, "create_time", "desc");
        return array(page(items, req));
    }

    /** AccountLogBean list: the commission settled in each month (by the orders' balance_time), newest first. */
    Object accountLogs(StubServer.Req req) {
        String id = s(store.requireUser(req), "user_id");
        SimpleDateFormat month = new SimpleDateFormat("yyyy-MM");
        TreeMap<String, Double> sums = new TreeMap<>();
        TreeMap<String, Long> lastSettled = new TreeMap<>();
        for (JsonObject o : ordersOf(id)) {
            long settled = time(o, "balance_time");
            if (d(o, "balance_flag") != 1 || settled == 0) continue;
            String key = month.format(new Date(settled));
            sums.merge(key, d(o, "actual_cos_price"), Double::sum);
            lastSettled.merge(key, settled, Math::max);
        }
        List<JsonObject> items = new ArrayList<>();
        for (Map.Entry<String, Double> en : sums.descendingMap().entrySet()) {
            items.add(obj("id", "a" + en.getKey(), "total_time", en.getKey(), "total_money", money(en.getValue()),
                    "create_time", String.valueOf(lastSettled.get(en.getKey()))));
        }
        return array(page(items, req));
    }

    // ---- favourites ----

    private LinkedHashMap<String, JsonObject> favouritesOf(JsonObject user) {
        return store.favourites.computeIfAbsent(s(user, "user_id"), k -> new LinkedHashMap<>());
    }

    private static String key(String goodsId, String sourceType) {
        return goodsId + "#" + (int) num(sourceType);
    }

    /** Keeps the goods as the catalogue has it, or as the request describes it when the catalogue hasn't it. */
    Object addFavourite(StubServer.Req req) {
        JsonObject user = store.requireUser(req);
        String goodsId = req.str("goodsId");
        if (goodsId.isEmpty()) throw new StubServer.ApiError(0, "商品不存在");
        String sourceType = req.any("sourceType", "source");
        JsonObject item;
        try {
            item = GoodsRoutes.info(goods.findGoods(goodsId, (int) num(sourceType)));
        } catch (StubServer.ApiError notInCatalogue) {
            item = obj("goods_id", goodsId, "id", goodsId, "source_type", (int) num(sourceType), "title", req.str("title"),
                    "pic", req.str("pic"), "price", req.str("price"), "org_price", req.str("orgPrice"), "sales", req.str("sales"),
                    "coupon_price", num(req.str("couponPrice")), "coupon_link", req.str("couponLink"),
                    "coupon_quota", req.str("couponQuota"), "coupon_use_stime", req.str("couponUseStime"),
                    "coupon_use_etime", req.str("couponUseEtime"), "commission_ratio", req.str("commissionRatio"),
                    "has_coupon", num(req.str("couponPrice")) > 0);
        }
        LinkedHashMap<String, JsonObject> favs = favouritesOf(user);
        String k = key(goodsId, sourceType);
        favs.remove(k);
        favs.put(k, item);
        return new StubServer.Envelope(1, "收藏成功", null);
    }

    /** The user's favourites, newest first. */
    Object favourites(StubServer.Req req) {
        List<JsonObject> items = new ArrayList<>(favouritesOf(store.requireUser(req)).values());
        Collections.reverse(items);
        return array(page(items, req));
    }

    /** Code 1 when the goods is a favourite; otherwise code 0 with no message (the app toasts any message). */
    Object isFavourite(StubServer.Req req) {
        JsonObject user = store.requireUser(req);
        boolean fav = favouritesOf(user).containsKey(key(req.str("goodsId"), req.str("sourceType")));
        return fav ? new StubServer.Envelope(1, "已收藏", "1") : new StubServer.Envelope(0, null, null);
    }

    Object deleteFavourite(StubServer.Req req, String goodsId, String sourceType) {
        favouritesOf(store.requireUser(req)).remove(key(goodsId, sourceType));
        return new StubServer.Envelope(1, "取消收藏成功", null);
    }
}
