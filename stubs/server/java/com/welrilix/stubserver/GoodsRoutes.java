/*
 * Stand-in for the app's REST backend: the goods side. Goods lists of the three platforms (JD = 1,
 * PDD = 2, VIP = 4) with paging, keyword, category and sort filters, goods details, share and buy
 * links, the small-code URL, banners, categories, subjects, live rooms, school courses, messages and
 * the app version. JSON keys are the field names of the app's beans.
 */
package com.welrilix.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static com.welrilix.stubserver.Store.array;
import static com.welrilix.stubserver.Store.d;
import static com.welrilix.stubserver.Store.objects;
import static com.welrilix.stubserver.Store.page;
import static com.welrilix.stubserver.Store.s;

/**
 * Serves the goods-side routes of the stub backend. register maps each request path to a handler,
 * and the handlers read the shared Store's goods, banners, subjects, live rooms, courses, messages
 * and hot keys, then filter, sort and page them and reshape each record into the JSON the app
 * expects. goods and findGoods are the common way into the goods list. shape, info, platform and
 * homeGoods turn one stored record into one of several response shapes. Some handlers also change
 * state: addSpread and course raise counters on the records they look up, and remind keeps
 * per-user sets of goods ids in store.reminders, which rushGoods reads back through reminded.
 */
class GoodsRoutes {
    /** GoodsInfoBean's double fields; its other scalars are Strings, save source_type (int) and has_coupon (boolean). */
    private static final Set<String> INFO_DOUBLES = Set.of("commission", "coupon_price", "plantform_subsidy", "share_commission");
    /**
     * Keys that shape writes as whole numbers; both info and platform use it.
     */
    private static final Set<String> SOURCE_INT = Set.of("source_type");
    /** JdGoodsBean / PddGoodsBean / VipGoodsBean: all Strings but share_commission (double) and source_type (int). */
    private static final Set<String> PLATFORM_DOUBLES = Set.of("share_commission");

    /**
     * Read by every handler; addSpread, course and remind also change what it holds.
     */
    private final Store store;

    GoodsRoutes(Store store) {
        this.store = store;
    }

    /**
     * Fills r with one handler per request path. Several paths share a handler (goodsInfo,
     * searchResults, subject), and the category-list paths differ only in the platform number and
     * in where the category comes from.
     */
    static void register(Map<String, StubServer.Route> r, Store store) {
        GoodsRoutes g = new GoodsRoutes(store);
        // UserApi: banners, categories, goods, links
        r.put("/mall-opt/pageBanner/queryBanner", req -> g.banners(req.str("type")));
        r.put("/mall-opt/pageBanner/bannerList", req -> g.homeBanners());
        r.put("/mall-opt/userBannerTemplate/bannerTemplate", req -> store.list("invite_banners"));
        r.put("/mall-prod/cat/queryList", req -> store.data.get("top_categories"));
        r.put("/mall-prod/prod/queryProdInfo", g::goodsInfo);
        r.put("/mall-prod/vipClient/queryGoodsByGoodsId", g::goodsInfo);
        r.put("/mall-prod/prod/prodSearch", g::search);
        // Unlike the other platform lists, this one is wrapped as {"content": [...]} and takes its
        // category from jdCategoryId.
        r.put("/mall-prod/prod/queryProdByCat", req -> content(g.platformList(req, 1, req.str("jdCategoryId"))));
        r.put("/mall-prod/prod/queryByJdCatList", req -> g.platformList(req, 1, req.any("catId", "jxCode")));
        r.put("/mall-prod/pddClient/queryPddGoodsByCatsId", req -> g.platformList(req, 2, req.any("catId", "jxCode")));
        // PDD goods by channel ignore any category and list every PDD goods.
        r.put("/mall-prod/pddClient/queryPddGoodsByChannel", req -> g.platformList(req, 2, ""));
        // A channelType of "0" asks for VIP goods of every category; any other value filters by
        // catId or jxCode.
        r.put("/mall-prod/vipClient/queryGoodsList", req -> g.platformList(req, 4,
                "0".equals(req.str("channelType")) ? "" : req.any("catId", "jxCode")));
        r.put("/mall-prod/hotGd/queryList", g::hotGoods);
        r.put("/mall-opt/subject/prodInfo", g::subjectGoods);
        r.put("/mall-opt/subject/subjectInfo", req -> g.subject(req.str("id")));
        r.put("/mall-prod/prod/queryProdShareUrl", req -> g.links(req, 1));
        r.put("/mall-prod/pddClient/getPddBuyUrl", req -> g.links(req, 2));
        r.put("/mall-prod/vipClient/genByGoodsId", req -> g.links(req, 4));
        r.put("/mall-prod/prod/querySmallCode", g::smallCode);
        // UserApi: live rooms, school, messages
        r.put("/mall-prod/hotGd/queryHgDel", req -> g.liveDetail(g.room(req.str("id"))));
        r.put("/mall-prod/hotGd/queryHgInfoList", req -> g.room(req.str("hotId")).getAsJsonArray("infos"));
        r.put("/mall-prod/hotGd/addSpreadNum", g::addSpread);
        r.put("/mall-opt/starCollege/queryList", req -> store.list("school_categories"));
        r.put("/mall-opt/starCollege/queryDetailList", g::courses);
        r.put("/mall-opt/starCollege/queryStarCollegeDetailInfo", req -> g.course(req.str("id")));
        r.put("/mall-opt/operateMessage/queryListApp", g::messages);
        // GoodsApi
        r.put("/goods/queryByCategoryListV2", g::homeGoods);
        r.put("/goods/searchGoodsList", g::searchResults);
        r.put("/goods-rest/goods/searchGoodsList", g::searchResults);
        r.put("/goods/keywordPrompt", g::keywordPrompt);
        r.put("/homgPage/hotWordListV4", req -> g.hotWords());
        r.put("/special/specialProd", g::specialGoods);
        r.put("/special/findDetail", req -> g.subject(req.str("id")));
        r.put("/goods/createShareCodeV2", g::shareCode);
        r.put("/cq-rest/goods/getCouponUrlV2", g::couponUrl);
        r.put("/goods/goodsUrlList", req -> g.goodsImages(req.str("goodsId")));
        r.put("/shop/getGoodsShop", req -> g.goodsShop(req.str("goodsId")));
        // HomeApi, CategoryApi
        r.put("/cq-rest/mine/versionInfo", g::version);
        r.put("/customLayout/home/tab", req -> g.homeTab());
        // The command config is always an empty array.
        r.put("/other/getCommandConfig", req -> new JsonArray());
        r.put("/rushBuy/findTimeSegs", req -> g.rushTimes());
        r.put("/rushBuy/queryRushBuyProdList", g::rushGoods);
        r.put("/rushBuy/prodRemind", req -> g.remind(req, true));
        r.put("/rushBuy/prodRemindCancel", req -> g.remind(req, false));
        r.put("/category/queryTypeList2", req -> g.indexTypes());
    }

    // ---- goods in the shapes of the app's beans ----

    /** The goods of a platform (0 = all) in a category (empty = all); a category is any of the goods' _cats. */
    List<JsonObject> goods(int sourceType, String cat) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject g : objects(store.list("goods"))) {
            // Platform 0 skips this test, so goods of every platform pass.
            if (sourceType != 0 && d(g, "source_type") != sourceType) continue;
            // The category must equal one of the _cats entries under Gson's JsonPrimitive
            // equality. A string "5" therefore does not match a number 5 stored in _cats.
            if (!cat.isEmpty() && !g.getAsJsonArray("_cats").contains(new JsonPrimitive(cat))) continue;
            out.add(g);
        }
        return out;
    }

    /**
     * Returns the first stored goods with this goods_id, in store order. A sourceType of 0 or
     * below accepts any platform; a positive one accepts only that platform. With no match it
     * throws ApiError code 0 rather than returning null, so every caller either gets goods or
     * fails the whole request.
     */
    JsonObject findGoods(String goodsId, int sourceType) {
        for (JsonObject g : goods(0, "")) {
            if (s(g, "goods_id").equals(goodsId) && (sourceType <= 0 || d(g, "source_type") == sourceType)) return g;
        }
        throw new StubServer.ApiError(0, "商品不存在或已下架");
    }

    private static JsonObject shape(JsonObject g, Set<String> doubles, Set<String> ints) {
        JsonObject o = new JsonObject();
        for (Map.Entry<String, JsonElement> en : g.entrySet()) {
            String k = en.getKey();
            JsonElement v = en.getValue();
            // Keys starting with an underscore (such as _cats and _goods, which are used for
            // filtering) and null values never reach the app.
            if (k.startsWith("_") || v.isJsonNull()) continue;
            // Arrays and objects go out as Gson deep copies, so the response does not share them
            // with the stored record. Primitives in doubles are written as numbers, those in ints
            // as numbers cast to int (3.7 gives 3), and all others as text from Store.text.
            if (!v.isJsonPrimitive()) o.add(k, v.deepCopy());
            else if (doubles.contains(k)) o.addProperty(k, d(g, k));
            else if (ints.contains(k)) o.addProperty(k, (int) d(g, k));
            else o.addProperty(k, Store.text(v.getAsJsonPrimitive()));
        }
        return o;
    }

    /** GoodsInfoBean. */
    static JsonObject info(JsonObject g) {
        JsonObject o = shape(g, INFO_DOUBLES, SOURCE_INT);
        // This is a boolean here, while platform writes "1" or "0"; in both, a coupon_price of 0
        // or less means no coupon.
        o.addProperty("has_coupon", d(g, "coupon_price") > 0);
        return o;
    }

    /** JdGoodsBean, PddGoodsBean and VipGoodsBean. */
    static JsonObject platform(JsonObject g) {
        JsonObject o = shape(g, PLATFORM_DOUBLES, SOURCE_INT);
        o.addProperty("has_coupon", d(g, "coupon_price") > 0 ? "1" : "0");
        return o;
    }

    /** HomeGoodsBean / FlashGuessLikeBean (the older goods shape of GoodsApi and HomeApi). */
    static JsonObject homeGoods(JsonObject g) {
        JsonObject o = new JsonObject();
        o.addProperty("goodsId", s(g, "goods_id"));
        o.addProperty("title", s(g, "title"));
        o.addProperty("objUrl", s(g, "pic"));
        o.addProperty("costPrice", s(g, "org_price"));
        o.addProperty("rebatePrice", s(g, "price"));
        o.addProperty("couponPrice", s(g, "coupon_price"));
        o.addProperty("earnSum", s(g, "share_commission"));
        // source and purchaseNum are cast to whole numbers (purchaseNum to long), while goodTotal
        // carries the same sales as text; type is always "1".
        o.addProperty("source", (int) d(g, "source_type"));
        o.addProperty("purchaseNum", (long) d(g, "sales"));
        o.addProperty("goodTotal", s(g, "sales"));
        o.addProperty("shopName", s(g, "shop_name"));
        o.addProperty("cid", s(g, "cid_one"));
        o.addProperty("type", "1");
        return o;
    }

    /**
     * Wraps a list as {"content": items}, the shape that queryProdByCat and subject/prodInfo
     * answer with.
     */
    private static JsonObject content(JsonArray items) {
        JsonObject o = new JsonObject();
        o.add("content", items);
        return o;
    }

    /** Applies sortName (sales / price / commission / discount) and sort (asc / desc) from the request. */
    private static void sortByRequest(List<JsonObject> items, StubServer.Req req) {
        String field = req.str("sortName");
        // Any other sortName, including an empty one, leaves the list in store order; the sort
        // direction is passed to Store.sort as given.
        if (field.equals("sales") || field.equals("price") || field.equals("commission") || field.equals("discount")) {
            Store.sort(items, field, req.str("sort"));
        }
    }

    // ---- goods lists ----

    JsonArray platformList(StubServer.Req req, int sourceType, String cat) {
        // Filtering, then sorting the whole match, then paging means each page is a slice of the
        // sorted order.
        List<JsonObject> items = goods(sourceType, cat);
        sortByRequest(items, req);
        JsonArray out = new JsonArray();
        for (JsonObject g : page(items, req)) out.add(platform(g));
        return out;
    }

    Object goodsInfo(StubServer.Req req) {
        // sourceType defaults to 0, which lets findGoods match goods of any platform.
        return info(findGoods(req.str("goodsId"), req.integer("sourceType", 0)));
    }

    /** prodSearch: keyword in the title, coupon-only, JD self-run only (owner g), sorted, paged. */
    Object search(StubServer.Req req) {
        // Lower-casing both keyword and title makes the match case-insensitive; an empty keyword
        // keeps every goods.
        String keyword = req.str("keyword").toLowerCase();
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject g : goods(req.integer("sourceType", 0), "")) {
            if (!keyword.isEmpty() && !s(g, "title").toLowerCase().contains(keyword)) continue;
            // A hasCoupon of "1" drops goods whose coupon_price is 0 or less; any other value
            // keeps them.
            if ("1".equals(req.str("hasCoupon")) && d(g, "coupon_price") <= 0) continue;
            if ("g".equals(req.str("owner")) && !"g".equals(s(g, "owner"))) continue;
            items.add(g);
        }
        sortByRequest(items, req);
        JsonArray out = new JsonArray();
        for (JsonObject g : page(items, req)) out.add(info(g));
        return out;
    }

    // ---- banners, categories, subjects ----

    JsonArray banners(String type) {
        JsonArray out = new JsonArray();
        for (JsonObject b : objects(store.list("banners"))) {
            // An empty type keeps every banner; otherwise the banner's _type must equal it.
            if (type.isEmpty() || type.equals(s(b, "_type"))) out.add(b);
        }
        return out;
    }

    Object homeBanners() {
        JsonObject o = new JsonObject();
        // Head banners have _type "1" and centre banners "2"; a banner of any other type appears
        // in neither list.
        o.add("head_list", banners("1"));
        o.add("center_list", banners("2"));
        return o;
    }

    JsonObject subject(String id) {
        JsonObject sub = Store.find(store.list("subjects"), "id", id);
        // An unknown subject id fails the request with ApiError code 0.
        if (sub == null) throw new StubServer.ApiError(0, "专题不存在");
        return sub;
    }

    private List<JsonObject> subjectItems(String id) {
        List<JsonObject> items = new ArrayList<>();
        // Goods come in the order of the subject's _goods ids, from any platform. One id with no
        // goods makes findGoods throw, which fails the whole list.
        for (JsonElement gid : subject(id).getAsJsonArray("_goods")) items.add(findGoods(gid.getAsString(), 0));
        return items;
    }

    Object subjectGoods(StubServer.Req req) {
        JsonArray out = new JsonArray();
        for (JsonObject g : page(subjectItems(req.str("id")), req)) out.add(info(g));
        return content(out);
    }

    Object specialGoods(StubServer.Req req) {
        JsonArray out = new JsonArray();
        String id = req.str("specialId");
        for (JsonObject g : page(subjectItems(id), req)) {
            JsonObject o = new JsonObject();
            o.addProperty("id", s(g, "id"));
            o.addProperty("specialId", id);
            o.addProperty("goodsId", s(g, "goods_id"));
            o.addProperty("title", s(g, "title"));
            o.addProperty("pic", s(g, "pic"));
            o.addProperty("cid", s(g, "cid_one"));
            o.addProperty("saleNum", s(g, "sales"));
            o.addProperty("price", s(g, "price"));
            o.addProperty("quanPrice", s(g, "coupon_price"));
            // quanId is the goods id with a q in front, as is liveDetail's quan_id; goods 100
            // gives q100.
            o.addProperty("quanId", "q" + s(g, "goods_id"));
            o.addProperty("orgPrice", s(g, "org_price"));
            o.addProperty("commission", s(g, "commission"));
            o.addProperty("userCommission", s(g, "share_commission"));
            o.addProperty("source", (int) d(g, "source_type"));
            out.add(o);
        }
        return out;
    }

    Object homeTab() {
        JsonObject o = new JsonObject();
        // Reuses center_list of top_categories as the tab list; posterList is always empty.
        o.add("list", store.data.getAsJsonObject("top_categories").get("center_list"));
        o.add("posterList", new JsonArray());
        return o;
    }

    Object indexTypes() {
        JsonArray list = new JsonArray();
        // Each top category becomes a first-level type with parentId "0", its elite_id as
        // linkParam and no sub-types.
        for (JsonObject c : objects(store.data.getAsJsonObject("top_categories").getAsJsonArray("top_list"))) {
            JsonObject o = new JsonObject();
            o.addProperty("id", s(c, "id"));
            o.addProperty("parentId", "0");
            o.addProperty("categoryCode", s(c, "categoryCode"));
            o.addProperty("name", s(c, "name"));
            o.addProperty("linkType", s(c, "link_type"));
            o.addProperty("linkParam", s(c, "elite_id"));
            o.addProperty("pic", s(c, "pic"));
            o.addProperty("queryTag", s(c, "queryTag"));
            o.addProperty("showSubTotal", 0);
            o.addProperty("isChoose", 0);
            o.add("subList", new JsonArray());
            list.add(o);
        }
        JsonObject parent = new JsonObject();
        parent.add("list", list);
        return parent;
    }

    // ---- links ----

    private static String enc(String s) {
        // Form encoding as in java.net.URLEncoder: a space becomes +, and & and = are escaped, so
        // a value cannot split the query string.
        return URLEncoder.encode(s, StandardCharsets.UTF_8);
    }

    /** GoodsQuanBean: buy, short and share links for the goods, carrying the user's invite code. */
    Object links(StubServer.Req req, int sourceType) {
        // The route fixes the platform, so a goods id that belongs to another platform is not
        // found here.
        JsonObject g = findGoods(req.str("goodsId"), sourceType);
        JsonObject user = store.optionalUser(req);
        // Without a signed-in user, the uid parameter is still sent but empty, and the short link
        // gets no suffix.
        String uid = user == null ? "" : s(user, "invite_code");
        String nav = s(g, "navigater");
        String id = s(g, "goods_id");
        // With nav jd, id 100 and invite code AB, buy is baseUrl + buy/jd/100?uid=AB. searchId and
        // couponUrl add search_id and coupon only when they are sent.
        String buy = req.baseUrl + "buy/" + nav + "/" + id + "?uid=" + enc(uid)
                + (req.str("searchId").isEmpty() ? "" : "&search_id=" + enc(req.str("searchId")))
                + (req.str("couponUrl").isEmpty() ? "" : "&coupon=" + enc(req.str("couponUrl")));
        JsonObject o = new JsonObject();
        o.addProperty("url", buy);
        // The platform number is written straight in front of the id: platform 1, id 100 and uid
        // AB give s/1100-AB.
        o.addProperty("short_url", req.baseUrl + "s/" + sourceType + id + (uid.isEmpty() ? "" : "-" + uid));
        // buy always holds a query string (?uid=), so appending &share=1 keeps the URL well
        // formed.
        o.addProperty("share_url", buy + "&share=1");
        // VIP (4) and PDD (2) get their own schemes; every other platform number gets the JD
        // scheme.
        o.addProperty("deeplink_url", sourceType == 4 ? "vipshop://showGoodsDetail?goodsId=" + id
                : sourceType == 2 ? "pinduoduo://com.xunmeng.pinduoduo/goods.html?goods_id=" + id
                : "openapp.jdmobile://virtual?sku=" + id);
        return o;
    }

    /** querySmallCode: the URL of the small-code picture for the scene (goods or invite page) and page. */
    Object smallCode(StubServer.Req req) {
        JsonObject scene;
        try {
            // Gson throws runtime exceptions both for bad JSON and for JSON that is not an object,
            // and both become ApiError code 0.
            scene = JsonParser.parseString(req.str("scene")).getAsJsonObject();
        } catch (RuntimeException e) {
            throw new StubServer.ApiError(0, "scene错误");
        }
        StringBuilder url = new StringBuilder(req.baseUrl).append("files/smallcode.png?page=").append(enc(req.str("page")))
                .append("&path=").append(enc(s(scene, "pageUrl"))).append("&uid=").append(enc(s(scene, "uid")));
        // sid and sourceType are added only together, and only when the scene has a non-empty sid.
        if (!s(scene, "sid").isEmpty()) {
            url.append("&sid=").append(enc(s(scene, "sid"))).append("&sourceType=").append(enc(s(scene, "sourceType")));
        }
        url.append("&width=").append(enc(req.str("width")));
        return url.toString();
    }

    Object shareCode(StubServer.Req req) {
        JsonObject g = findGoods(req.str("goodsId"), 0);
        JsonObject o = new JsonObject();
        String url = req.baseUrl + "buy/" + s(g, "navigater") + "/" + s(g, "goods_id");
        // The model text has three lines: the title, the after-coupon price and the buy URL.
        // Unlike links, neither URL here carries a uid.
        o.addProperty("model", s(g, "title") + "\n券后价 ¥" + s(g, "price") + "\n" + url);
        o.addProperty("shareUrl", url);
        o.addProperty("shortUrl", req.baseUrl + "s/" + (int) d(g, "source_type") + s(g, "goods_id"));
        o.addProperty("isAuthorize", 1);
        return o;
    }

    Object couponUrl(StubServer.Req req) {
        JsonObject g = findGoods(req.str("goodsId"), 0);
        JsonObject o = new JsonObject();
        // The coupon link follows the buy-link pattern under coupon/; isAuthorize and jumpType are
        // fixed.
        o.addProperty("couponClickUrl", req.baseUrl + "coupon/" + s(g, "navigater") + "/" + s(g, "goods_id"));
        o.addProperty("isAuthorize", 1);
        o.addProperty("jumpType", "1");
        return o;
    }

    Object goodsImages(String goodsId) {
        JsonObject o = new JsonObject();
        o.add("imgList", findGoods(goodsId, 0).get("pic_list"));
        return o;
    }

    Object goodsShop(String goodsId) {
        JsonObject g = findGoods(goodsId, 0);
        JsonObject o = new JsonObject();
        o.addProperty("shopName", s(g, "shop_name"));
        // The shop logo reuses the goods picture.
        o.addProperty("shopLogo", s(g, "pic"));
        return o;
    }

    // ---- ranking and live rooms ----

    JsonObject room(String id) {
        JsonObject room = Store.find(store.list("live_rooms"), "id", id);
        if (room == null) throw new StubServer.ApiError(0, "直播不存在");
        return room;
    }

    /** Today's ranking: the goods of the live rooms, each under the room's id. */
    Object hotGoods(StubServer.Req req) {
        JsonArray out = new JsonArray();
        // Pages the live rooms, not the goods. Each room becomes its goods' info, with id replaced
        // by the room id, which is the id that queryHgDel looks up.
        for (JsonObject room : page(objects(store.list("live_rooms")), req)) {
            JsonObject o = info(findGoods(s(room, "goods_id"), (int) d(room, "source_type")));
            o.addProperty("id", s(room, "id"));
            out.add(o);
        }
        return out;
    }

    /** LiveGoodsDetailBean: the room with its goods. */
    Object liveDetail(JsonObject room) {
        JsonObject g = findGoods(s(room, "goods_id"), (int) d(room, "source_type"));
        JsonObject o = new JsonObject();
        // Room fields go out as text, its counters as whole numbers and buy_time through
        // Store.time; goods fields follow, with money fields as numbers.
        for (String k : new String[]{"id", "main_pic", "notice", "introduce", "head_img", "live_url", "cover_img", "status"}) {
            o.addProperty(k, s(room, k));
        }
        for (String k : new String[]{"spread_num", "comment_num", "praise_ratio"}) o.addProperty(k, (int) d(room, k));
        o.addProperty("buy_time", Store.time(room, "buy_time"));
        for (String k : new String[]{"goods_id", "pic", "title", "price", "max_commission", "navigater", "navigater_value",
                "navigater_url", "owner", "coupon_link", "material_url"}) {
            o.addProperty(k, s(g, k));
        }
        for (String k : new String[]{"coupon_price", "commission", "org_price", "plantform_subsidy", "share_commission"}) {
            o.addProperty(k, d(g, k));
        }
        o.addProperty("source_type", (int) d(g, "source_type"));
        // commission_rate is taken from commission_ratio, and quan_price repeats coupon_price.
        o.addProperty("commission_rate", s(g, "commission_ratio"));
        o.addProperty("quan_id", "q" + s(g, "goods_id"));
        o.addProperty("quan_price", d(g, "coupon_price"));
        o.addProperty("sales_num", s(g, "sales"));
        return o;
    }

    Object addSpread(StubServer.Req req) {
        JsonObject room = room(req.str("hotId"));
        // Adds one per call, so a spread_num of 7 becomes 8.
        room.addProperty("spread_num", (int) d(room, "spread_num") + 1);
        return new StubServer.Envelope(1, "success", null);
    }

    // ---- school and messages ----

    Object courses(StubServer.Req req) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject c : objects(store.list("courses"))) {
            // An empty starCollegeId keeps all courses; otherwise the course's star_college_id
            // must equal it.
            if (req.str("starCollegeId").isEmpty() || req.str("starCollegeId").equals(s(c, "star_college_id"))) items.add(c);
        }
        // Courses are ordered by their sort value, ascending, before paging.
        Store.sort(items, "sort", "asc");
        return array(page(items, req));
    }

    /** AppVersionBean: the data file's version, new to an app whose appVersion header names an older version. */
    Object version(StubServer.Req req) {
        // Works on a deep copy, so isNew is never written into the stored app_version.
        JsonObject v = store.data.getAsJsonObject("app_version").deepCopy();
        String[] app = req.appVersion.split("\\."), latest = s(v, "versionName").split("\\.");
        int cmp = 0;
        // Compares part by part until one differs, padding the shorter version with zeros. App 1.2
        // against 1.10.0 compares 1 with 1, then 2 with 10, so cmp is negative and isNew is true.
        // 1.10 against 1.10.0 ends equal, so isNew is false.
        for (int i = 0; cmp == 0 && i < Math.max(app.length, latest.length); i++) {
            cmp = Integer.compare(part(app, i), part(latest, i));
        }
        v.addProperty("isNew", cmp < 0);
        return v;
    }

    /** The i-th number of a dotted version, 0 where it has none. */
    private static int part(String[] version, int i) {
        try {
            // A part that is not a number also counts as 0, so 1.2-beta compares as 1.0.
            return i < version.length ? Integer.parseInt(version[i].trim()) : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** SchoolDetailBean; each look counts as one more study. */
    Object course(String id) {
        JsonObject c = Store.find(store.list("courses"), "id", id);
        if (c == null) throw new StubServer.ApiError(0, "课程不存在");
        // Adds one per look, so a study_total of 0 becomes 1, and the updated course is the
        // response.
        c.addProperty("study_total", (int) d(c, "study_total") + 1);
        return c;
    }

    Object messages(StubServer.Req req) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject m : objects(store.list("messages"))) {
            if (!req.str("type").isEmpty() && !req.str("type").equals(s(m, "type"))) continue;
            // Each kept message is deep-copied, so the response holds copies, which are then
            // sorted on publish_time with "desc".
            items.add(m.deepCopy());
        }
        Store.sort(items, "publish_time", "desc");
        return array(page(items, req));
    }

    // ---- GoodsApi lists ----

    /** queryByCategoryListV2: sortType 2/3 coupon high/low, 5/6 price high/low, 7/8 sales high/low. */
    Object homeGoods(StubServer.Req req) {
        // An empty categoryCode lists the goods of every platform.
        List<JsonObject> items = goods(0, req.str("categoryCode"));
        sortByType(items, req.integer("sortType", 1));
        JsonArray list = new JsonArray();
        for (JsonObject g : page(items, req)) list.add(homeGoods(g));
        JsonObject o = new JsonObject();
        o.add("goodsList", list);
        return o;
    }

    private static void sortByType(List<JsonObject> items, int sortType) {
        // A sortType of 1 or 4, or any value not listed, keeps store order.
        switch (sortType) {
            case 2: Store.sort(items, "coupon_price", "desc"); break;
            case 3: Store.sort(items, "coupon_price", "asc"); break;
            case 5: Store.sort(items, "price", "desc"); break;
            case 6: Store.sort(items, "price", "asc"); break;
            case 7: Store.sort(items, "sales", "desc"); break;
            case 8: Store.sort(items, "sales", "asc"); break;
            default: break;
        }
    }

    Object searchResults(StubServer.Req req) {
        String key = req.str("hotKey").toLowerCase();
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject g : goods(0, "")) {
            if (!key.isEmpty() && !s(g, "title").toLowerCase().contains(key)) continue;
            // A quanSearch of "1" keeps only goods with a coupon. The source parameter is echoed
            // in the response but is not used to filter.
            if ("1".equals(req.str("quanSearch")) && d(g, "coupon_price") <= 0) continue;
            items.add(g);
        }
        sortByType(items, req.integer("sortType", 1));
        JsonArray list = new JsonArray();
        for (JsonObject g : page(items, req)) list.add(homeGoods(g));
        JsonObject o = new JsonObject();
        o.add("goodsList", list);
        o.addProperty("source", req.integer("source", 1));
        return o;
    }

    /** Input prompts: the hot keys and goods titles that hold the text typed. */
    Object keywordPrompt(StubServer.Req req) {
        String key = req.str("hotkey").toLowerCase();
        JsonArray keys = new JsonArray();
        Set<String> seen = new HashSet<>();
        // Every matching hot key is kept, even past ten. Goods titles are added afterwards, and
        // only while fewer than ten prompts are held, so 12 matching hot keys leave no room for a
        // title. seen drops any text already listed. An empty hotkey matches everything, since
        // every string contains the empty string.
        for (JsonElement k : store.list("hot_keys")) {
            if (k.getAsString().toLowerCase().contains(key) && seen.add(k.getAsString())) keys.add(k.getAsString());
        }
        for (JsonObject g : goods(0, "")) {
            if (keys.size() < 10 && s(g, "title").toLowerCase().contains(key) && seen.add(s(g, "title"))) keys.add(s(g, "title"));
        }
        JsonObject o = new JsonObject();
        o.add("hotkey", keys);
        return o;
    }

    Object hotWords() {
        JsonArray out = new JsonArray();
        for (JsonElement k : store.list("hot_keys")) {
            JsonObject o = new JsonObject();
            o.addProperty("name", k.getAsString());
            out.add(o);
        }
        return out;
    }

    // ---- flash sale (HomeApi) ----

    private static final int[] RUSH_HOURS = {10, 14, 20};

    /** Today's three flash-sale segments; the one running now (or the next) is selected. */
    Object rushTimes() {
        // Calendar.getInstance() reads the hour in the server's default time zone.
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        String date = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        JsonArray out = new JsonArray();
        int current = 0;
        // current is the last segment whose hour has come: at 15:00 it is 1 (14:00). At 09:00 no
        // hour has come, so it stays 0 and the 10:00 segment is marked running and selected before
        // it starts.
        for (int i = 0; i < RUSH_HOURS.length; i++) if (hour >= RUSH_HOURS[i]) current = i;
        for (int i = 0; i < RUSH_HOURS.length; i++) {
            JsonObject o = new JsonObject();
            o.addProperty("buyDate", date + " " + RUSH_HOURS[i] + ":00:00");
            o.addProperty("buyTimeSeg", RUSH_HOURS[i] + ":00");
            // Segments before current get 0, current gets 1 and later ones 2; at 15:00 the three
            // get 0, 1 and 2.
            o.addProperty("rushBuyStatus", i < current ? 0 : i == current ? 1 : 2);
            o.addProperty("selected", i == current ? 1 : 0);
            out.add(o);
        }
        return out;
    }

    Object rushGoods(StubServer.Req req) {
        JsonArray list = new JsonArray();
        // Always lists JD goods (platform 1), whatever buyDate is sent; buyDate is only echoed as
        // allowBuyTime.
        for (JsonObject g : page(goods(1, ""), req)) {
            JsonObject o = homeGoods(g);
            // Replaces the numeric source and purchaseNum from homeGoods with their text forms.
            o.addProperty("source", s(g, "source_type"));
            o.addProperty("purchaseNum", s(g, "sales"));
            o.addProperty("quanTotal", "1000");
            // Claimed coupons are a twentieth of sales, using long division and capped at the
            // fixed total of 1000: sales of 4210 give 210, and sales of 30000 give 1000.
            o.addProperty("quanUsed", String.valueOf(Math.min(1000, (long) d(g, "sales") / 20)));
            o.addProperty("recommendReason", s(g, "alias_title"));
            o.addProperty("prodStatus", 1);
            o.addProperty("remindStatus", reminded(req, s(g, "goods_id")) ? 1 : 0);
            o.addProperty("allowBuyTime", req.str("buyDate"));
            list.add(o);
        }
        JsonObject o = new JsonObject();
        o.add("list", list);
        o.addProperty("rateOrReason", 1);
        // Milliseconds until Store.dayStart(1), never below 0, sent as text.
        o.addProperty("countDownMill", String.valueOf(Math.max(0, Store.dayStart(1) - System.currentTimeMillis())));
        return o;
    }

    private boolean reminded(StubServer.Req req, String goodsId) {
        JsonObject user = store.optionalUser(req);
        // False without a signed-in user or when that user_id has no reminders.
        return user != null && store.reminders.getOrDefault(s(user, "user_id"), Set.of()).contains(goodsId);
    }

    Object remind(StubServer.Req req, boolean on) {
        JsonObject user = store.requireUser(req);
        // Reminders are a set of goods ids per user_id, made on first use. Adding an id twice
        // keeps one entry, and cancelling one never set does nothing.
        Set<String> set = store.reminders.computeIfAbsent(s(user, "user_id"), k -> new HashSet<>());
        if (on) set.add(req.str("goodsId"));
        else set.remove(req.str("goodsId"));
        return new StubServer.Envelope(1, on ? "设置提醒成功" : "已取消提醒", null);
    }
}
