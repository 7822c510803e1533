/*
 * Stand-in for the app's REST backend: its data and state. Loads stubs/server/data/data.json once,
 * turns "@days:N" values into epoch milliseconds, and keeps what the calls change (users, tokens,
 * SMS codes, favourites, withdrawals) in memory for the life of the server.
 */
package com.welrilix.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

class Store {
    static final long DAY = 24L * 3600 * 1000;

    final JsonObject data;
    private final File dir;
    private final Random random = new SecureRandom();

    /** token -> user_id, issued at login and registration. */
    final Map<String, String> tokens = new HashMap<>();
    /** phone -> the last SMS code sent, and the check string handed out with it. */
    private final Map<String, String> smsCodes = new HashMap<>();
    final Map<String, String> smsChecks = new HashMap<>();
    /** registration check string (from a sign-in of an unknown phone) -> that phone. */
    final Map<String, String> registerChecks = new HashMap<>();
    /** user_id -> favourites in the order added, keyed "goodsId#sourceType". */
    final Map<String, LinkedHashMap<String, JsonObject>> favourites = new HashMap<>();
    /** user_id -> keys of the flash-sale goods the user asked to be reminded of. */
    final Map<String, Set<String>> reminders = new HashMap<>();

    Store(File dir) {
        this.dir = dir;
        try {
            String text = new String(Files.readAllBytes(new File(dir, "data.json").toPath()), StandardCharsets.UTF_8);
            data = resolveDays(JsonParser.parseString(text), todayNoon()).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("stub data not found in " + dir.getAbsolutePath(), e);
        }
    }

    File filesDir() {
        return new File(dir, "files");
    }

    JsonArray list(String name) {
        return data.getAsJsonArray(name);
    }

    // ---- time ----

    static long todayNoon() {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 12);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    /** Start of the day that is `days` days from today (0 = today, -1 = yesterday). */
    static long dayStart(int days) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        c.add(Calendar.DAY_OF_MONTH, days);
        return c.getTimeInMillis();
    }

    /** Start of the month that is `months` months from this one (0 = this month, -1 = the last). */
    static long monthStart(int months) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(dayStart(0));
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.add(Calendar.MONTH, months);
        return c.getTimeInMillis();
    }

    private static JsonElement resolveDays(JsonElement e, long noon) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) {
                en.setValue(resolveDays(en.getValue(), noon));
            }
        } else if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) a.set(i, resolveDays(a.get(i), noon));
        } else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() && e.getAsString().startsWith("@days:")) {
            double days = Double.parseDouble(e.getAsString().substring("@days:".length()));
            return new JsonPrimitive(noon + (long) (days * DAY));
        }
        return e;
    }

    // ---- values ----

    static String s(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? text(e.getAsJsonPrimitive()) : e.toString();
    }

    static double d(JsonObject o, String key) {
        try {
            return Double.parseDouble(s(o, key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static long time(JsonObject o, String key) {
        return (long) d(o, key);
    }

    /** A primitive as the text a String field would hold: 5.0 -> "5", 19.90 -> "19.9". */
    static String text(JsonPrimitive p) {
        if (!p.isNumber()) return p.getAsString();
        BigDecimal b = p.getAsBigDecimal().stripTrailingZeros();
        return b.scale() < 0 ? b.setScale(0).toPlainString() : b.toPlainString();
    }

    static String money(double v) {
        return BigDecimal.valueOf(v).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    static JsonObject find(JsonArray a, String key, String value) {
        for (JsonElement e : a) {
            if (value.equals(s(e.getAsJsonObject(), key))) return e.getAsJsonObject();
        }
        return null;
    }

    static List<JsonObject> objects(JsonArray a) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : a) out.add(e.getAsJsonObject());
        return out;
    }

    /** The page of `all` the request asks for (page numbers from 1). */
    static <T> List<T> page(List<T> all, StubServer.Req req) {
        int size = req.pageSize();
        int from = (req.page() - 1) * size;
        if (from >= all.size()) return new ArrayList<>();
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    /** Sorts by a numeric field when sortName names one; "asc" for ascending, anything else descending. */
    static void sort(List<JsonObject> items, String field, String order) {
        if (field.isEmpty()) return;
        Comparator<JsonObject> c = Comparator.comparingDouble(o -> d(o, field));
        items.sort("asc".equalsIgnoreCase(order) ? c : c.reversed());
    }

    static JsonArray array(List<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        for (JsonElement e : items) a.add(e);
        return a;
    }

    // ---- users and tokens ----

    JsonObject userById(String id) {
        return find(list("users"), "user_id", id);
    }

    JsonObject userByPhone(String phone) {
        return find(list("users"), "mobile", phone);
    }

    JsonObject userByInviteCode(String code) {
        for (JsonObject u : objects(list("users"))) {
            if (s(u, "invite_code").equalsIgnoreCase(code)) return u;
        }
        return null;
    }

    /** The inviter a registration names: by invite code or, as the app also takes, by mobile number. */
    JsonObject inviter(String code) {
        JsonObject u = userByInviteCode(code);
        return u != null ? u : userByPhone(code);
    }

    /** The user behind the request's token: 205 when it carries none, 4001 when the token is unknown. */
    JsonObject requireUser(StubServer.Req req) {
        if (req.token.isEmpty()) throw new StubServer.ApiError(205, "请先登录");
        JsonObject u = optionalUser(req);
        if (u == null) throw new StubServer.ApiError(4001, "登录已失效，请重新登录");
        return u;
    }

    JsonObject optionalUser(StubServer.Req req) {
        String id = tokens.get(req.token);
        return id == null ? null : userById(id);
    }

    String issueToken(JsonObject user) {
        String token = "tk" + Long.toHexString(random.nextLong()) + Long.toHexString(System.nanoTime());
        tokens.put(token, s(user, "user_id"));
        return token;
    }

    List<JsonObject> directFans(String userId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject u : objects(list("users"))) {
            if (userId.equals(s(u, "_parent_id"))) out.add(u);
        }
        return out;
    }

    /** Fans of fans, at any depth below the direct ones. */
    List<JsonObject> indirectFans(String userId) {
        List<JsonObject> out = allFans(userId);
        out.removeAll(directFans(userId));
        return out;
    }

    List<JsonObject> allFans(String userId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject f : directFans(userId)) {
            out.add(f);
            out.addAll(allFans(s(f, "user_id")));
        }
        return out;
    }

    // ---- SMS gateway stand-in ----

    /** "Sends" a code: keeps it for the phone and prints it, as the text message would carry it. */
    String sendSms(String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(phone, code);
        String check = "ck" + Long.toHexString(random.nextLong());
        smsChecks.put(phone, check);
        System.out.println("[stub-server] SMS to " + phone + ": your code is " + code);
        return check;
    }

    synchronized String lastSmsCode(String phone) {
        return smsCodes.get(phone);
    }

    boolean smsCodeMatches(String phone, String code) {
        return !code.isEmpty() && code.equals(smsCodes.get(phone));
    }

    String newInviteCode() {
        String chars = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        while (true) {
            StringBuilder b = new StringBuilder();
            for (int i = 0; i < 6; i++) b.append(chars.charAt(random.nextInt(chars.length())));
            if (userByInviteCode(b.toString()) == null) return b.toString();
        }
    }

    String newId(String prefix) {
        return prefix + Long.toString(System.currentTimeMillis(), 36) + random.nextInt(1000);
    }
}
