// Stands in for the SuperSDK server (init, union login, orders, reports, role binding, account conversion, update APK).
package stub.supersdk;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BiPredicate;

/**
 * Speaks the wire format written at the top of cn.mibetia.supersdk.platform.SuperService: form POSTs with a
 * {@code protocol} field, JSON replies keyed by the response models' field names, {@code status} 0 = success.
 * State lives in memory; nothing is paid unless a test calls {@link #markPaid(String)}.
 */
public class SuperSdkServer implements HttpHandler {
    public static final String[] HOSTS = {"duoinitsupersdk.sdkvendor.example", "devpaycenter.sdkvendor.example",
            "dev.paycenter.sdkvendor.example", "initsupersdk.sdkmobile.example"};
    private static final String BASE = "http://" + HOSTS[0];
    /** The interface address: the init reply's loginUrl and payUrl. */
    public static final String API_URL = BASE + "/superv300";
    /** Where the update APK is served (init reply's updateurl), with Range support. */
    public static final String UPDATE_URL = BASE + "/update/game.apk";
    /** The pay-centre page and its return address (order reply's url / callback). */
    public static final String PAY_PAGE_URL = BASE + "/paycenter/pay";
    public static final String PAY_RETURN_URL = BASE + "/paycenter/return";
    /** The default game page (init reply's appParam); it holds a '=' on purpose. */
    public static final String GAME_URL = BASE + "/game/index.html?from=supersdk";

    private static final int ERROR = 1;
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final SecureRandom random = new SecureRandom();

    private String appParam = GAME_URL;
    private boolean payFlag;
    private int updateflag;
    private String tipinfo = "";
    private byte[] updateApk = new byte[256 * 1024];
    private final List<Map<String, Object>> payTypes = new ArrayList<>();
    private final Map<String, Object> initFields = new LinkedHashMap<>();
    private boolean initError;
    private final Map<String, Object[]> nextErrors = new HashMap<>();
    private final Map<String, String> signKeys = new HashMap<>();
    private String noticeTitle = "公告";
    private String noticeContent = "欢迎来到游戏";
    private String noticeUrl = BASE + "/notice.html";

    private final List<Map<String, String>> requests = new ArrayList<>();
    private final Map<String, Map<String, String>> orders = new LinkedHashMap<>();
    private final Set<String> paid = new HashSet<>();
    private final Map<String, String> sentCodes = new HashMap<>();
    private final Map<String, Map<String, String>> bindings = new LinkedHashMap<>();
    private final Map<String, Map<String, String>> accounts = new LinkedHashMap<>();
    private final Map<String, Double> balances = new HashMap<>();
    private int seq;
    private Map<String, Object> lastLogin;
    /** The channel's answer whether it issued this token to this user id (StandIns sets the Wan3456 stand-in's). */
    public BiPredicate<String, String> channelIssued;

    public SuperSdkServer() {
        for (int i = 0; i < updateApk.length; i++) {
            updateApk[i] = (byte) i;
        }
        addPayType(3, "支付宝", 1f, 1);
        addPayType(4, "银联", 1f, 2);
        addPayType(1, "微信", 1f, 3);
        // the app's AppId / SignKey in src/main/assets/superh5/configs.txt
        signKeys.put("1001", "0123456789abcdef");
    }

    // ---- settings for tests and the start ----

    /** Sets the game page URL the init reply gives as appParam (null or "" = none, the app falls back to GameUrl). */
    public synchronized void setAppParam(String url) {
        appParam = url;
    }

    /** Makes the init reply ask for the SuperSDK pay centre (true) or the channel's pay (false, the default). */
    public synchronized void setPayFlag(boolean flag) {
        payFlag = flag;
    }

    /** Sets the init reply's update: updateflag 0 none, 1 mandatory, 2 optional, with its tip text. */
    public synchronized void setUpdate(int flag, String tip) {
        updateflag = flag;
        tipinfo = tip;
    }

    /** Replaces the bytes served at UPDATE_URL. */
    public synchronized void setUpdateApk(byte[] apk) {
        updateApk = apk.clone();
    }

    /** Removes every pay type from the init / paytype replies. */
    public synchronized void clearPayTypes() {
        payTypes.clear();
    }

    /** Adds a pay type (iTypeID, strTypeName, fRate, partnerId) to the init / paytype replies. */
    public synchronized void addPayType(int typeId, String name, float rate, int partnerId) {
        Map<String, Object> t = new LinkedHashMap<>();
        t.put("iTypeID", typeId);
        t.put("strTypeName", name);
        t.put("fRate", rate);
        t.put("partnerId", partnerId);
        payTypes.add(t);
    }

    /** Sets (or overrides) any other field of the init reply, e.g. "buoyFlag" or "logFlag". */
    public synchronized void setInitField(String key, Object value) {
        initFields.put(key, value);
    }

    /** Error mode: while on, init answers a failure status, so the app's init fails. */
    public synchronized void setInitError(boolean on) {
        initError = on;
    }

    /** Makes the next request of this protocol ("login", "order", …) answer a failure with this error and message. */
    public synchronized void failNext(String protocol, int error, String msg) {
        nextErrors.put(protocol, new Object[]{error, msg});
    }

    /** Sets the platform notice the notice reply gives. */
    public synchronized void setNotice(String title, String content, String url) {
        noticeTitle = title;
        noticeContent = content;
        noticeUrl = url;
    }

    /** Sets an account's platform balance (balance / txbalance / txpay). */
    public synchronized void setBalance(String openid, double balance) {
        balances.put(openid, balance);
    }

    /** Marks an order paid (only a test may call this). */
    public synchronized void markPaid(String ordernum) {
        if (!orders.containsKey(ordernum)) {
            throw new IllegalArgumentException("no such order: " + ordernum);
        }
        paid.add(ordernum);
    }

    // ---- what the server received, for tests ----

    /** Every request received with this protocol (the form fields, common ones included), oldest first. */
    public synchronized List<Map<String, String>> getRequests(String protocol) {
        List<Map<String, String>> list = new ArrayList<>();
        for (Map<String, String> r : requests) {
            if (protocol.equals(r.get("protocol"))) {
                list.add(new LinkedHashMap<>(r));
            }
        }
        return list;
    }

    /** The last request received with this protocol, or null. */
    public synchronized Map<String, String> lastRequest(String protocol) {
        List<Map<String, String>> list = getRequests(protocol);
        return list.isEmpty() ? null : list.get(list.size() - 1);
    }

    /** The SMS code last "sent" to this phone (validatecode / convertcode), or null. */
    public synchronized String getSentCode(String phone) {
        return sentCodes.get(phone);
    }

    /** Whether this account's role (the role name sent when binding) is bound to a phone. */
    public synchronized boolean isRoleBound(String openId, String roleName) {
        return bindings.containsKey(openId + "|" + roleName);
    }

    /** A converted account (username, password, openid), or null. */
    public synchronized Map<String, String> getAccount(String username) {
        Map<String, String> a = accounts.get(username);
        return a == null ? null : new LinkedHashMap<>(a);
    }

    /** The fields an order was created with, or null. */
    public synchronized Map<String, String> getOrder(String ordernum) {
        Map<String, String> o = orders.get(ordernum);
        return o == null ? null : new LinkedHashMap<>(o);
    }

    /** The number of the last order created, or null. */
    public synchronized String lastOrderNum() {
        String last = null;
        for (String n : orders.keySet()) {
            last = n;
        }
        return last;
    }

    /** The last signed login reply (openid, token, areaId, timestamp, nonce, sign), or null. */
    public synchronized Map<String, Object> lastLoginReply() {
        return lastLogin == null ? null : new LinkedHashMap<>(lastLogin);
    }

    /** An account's platform balance (0 unless set). */
    public synchronized double getBalance(String openid) {
        Double b = balances.get(openid);
        return b == null ? 0 : b;
    }

    /** The signature of a login reply: md5(appid + openid + token + areaId + timestamp + nonce + SignKey). */
    public synchronized String signOf(String appId, String openid, String token, String areaId, long timestamp,
                                      String nonce) {
        String key = signKeys.get(appId);
        return md5(appId + openid + token + areaId + timestamp + nonce + (key == null ? "" : key));
    }

    /** Lower-case hex md5 of the UTF-8 bytes. */
    public static String md5(String s) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, d));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- HTTP ----

    @Override
    public void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            Map<String, String> params = parseForm(ex.getRequestURI().getRawQuery());
            if ("POST".equalsIgnoreCase(ex.getRequestMethod())) {
                params.putAll(parseForm(new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8)));
            }
            if (path.startsWith("/update/")) {
                serveApk(ex);
            } else if (path.startsWith("/superv300") || path.endsWith("/superv300")) {
                send(ex, 200, "application/json; charset=utf-8", gson.toJson(answer(ex.getRequestMethod(), params)));
            } else {
                send(ex, 200, "text/html; charset=utf-8", page(path, params));
            }
        } finally {
            ex.close();
        }
    }

    private synchronized Map<String, Object> answer(String method, Map<String, String> p) {
        String protocol = p.get("protocol");
        if (protocol == null) {
            // a plain GET of the interface (SuperService.sendWithUrl)
            return "GET".equalsIgnoreCase(method) ? ok() : fail(ERROR, "缺少 protocol");
        }
        requests.add(new LinkedHashMap<>(p));
        Object[] next = nextErrors.remove(protocol);
        if (next != null) {
            return fail((Integer) next[0], (String) next[1]);
        }
        switch (protocol) {
            case "init":
                return init(p);
            case "login":
                return login(p);
            case "order":
                return order(p);
            case "orderstatus":
                return orderStatus(p);
            case "collect":
                return collect(p);
            case "report":
            case "networklog":
                return ok();
            case "validatecode":
            case "convertcode":
                return sendCode(protocol, p);
            case "rolebind":
                return roleBind(p);
            case "rolequery":
            case "rolecheck":
                return roleQuery(p);
            case "convertaccount":
            case "convertphone":
                return convert(protocol, p);
            case "paytype":
                return payType();
            case "notice":
                return notice();
            case "balance":
            case "txbalance":
                return balance(p);
            case "txpay":
                return txPay(p);
            default:
                return fail(ERROR, "未知的 protocol: " + protocol);
        }
    }

    private Map<String, Object> init(Map<String, String> p) {
        if (initError) {
            return fail(120000, "初始化失败");
        }
        Map<String, Object> r = ok();
        r.put("currency", "元宝");
        r.put("rate", 10);
        r.put("unionappid", p.get("appid"));
        r.put("unionappkey", "");
        r.put("payFlag", payFlag);
        r.put("servicePhone", "400-000-0000");
        r.put("callbackurl", BASE + "/game/notify");
        r.put("publicKey", "");
        r.put("url", PAY_PAGE_URL);
        r.put("merid", "stand-in");
        r.put("updateflag", updateflag);
        r.put("updateurl", UPDATE_URL);
        r.put("tipinfo", tipinfo);
        r.put("customAmtFlag", 0);
        r.put("appParam", appParam);
        r.put("platformAnnouncementCount", 0);
        r.put("switchUrlFlag", 0);
        r.put("logFlag", false);
        r.put("itxFlag", false);
        r.put("buoyFlag", true);
        r.put("adAppid", "");
        r.put("adAppkey", "");
        r.put("loginUrl", API_URL);
        r.put("payUrl", API_URL);
        r.put("noticeUrl", noticeUrl);
        r.put("gpUrl", "");
        r.put("platformTag", "");
        r.put("noticeFlag", 0);
        r.put("noticeContent", noticeContent);
        r.put("noticeTitle", noticeTitle);
        r.put("adOpenFlag", 0);
        r.put("switchAccountFlag", 1);
        r.put("userAgreementUrl", BASE + "/agreement.html");
        r.put("payTypeRecords", new ArrayList<>(payTypes));
        r.put("reportOpenId", false);
        r.put("reportOnlineTime", false);
        r.put("reportUpdateInfo", false);
        r.putAll(initFields);
        return r;
    }

    private Map<String, Object> login(Map<String, String> p) {
        String openid = p.get("openid");
        String token = p.get("token");
        if (!channelIssued.test(openid, token)) {
            return fail(101, "登录校验失败");
        }
        String areaId = isEmpty(p.get("areaId")) ? String.valueOf(p.get("cooperationid")) : p.get("areaId");
        String session = randomHex(16);
        long timestamp = System.currentTimeMillis() / 1000;
        String nonce = randomHex(8);
        Map<String, Object> r = ok();
        r.put("openid", openid);
        r.put("token", session);
        r.put("areaId", areaId);
        r.put("timestamp", timestamp);
        r.put("nonce", nonce);
        r.put("sign", signOf(String.valueOf(p.get("appid")), openid, session, areaId, timestamp, nonce));
        lastLogin = new LinkedHashMap<>(r);
        return r;
    }

    private Map<String, Object> order(Map<String, String> p) {
        if (isEmpty(p.get("price")) || isEmpty(p.get("openid"))) {
            return fail(ERROR, "缺少金额或 openid");
        }
        String ordernum = "SS" + System.currentTimeMillis() + (++seq);
        orders.put(ordernum, new LinkedHashMap<>(p));
        Map<String, Object> r = ok();
        r.put("ordernum", ordernum);
        if (!isEmpty(p.get("payType")) || !"0".equals(p.get("payTypeId"))) {
            // the pay centre: a pay page that leaves the order unpaid
            r.put("url", PAY_PAGE_URL);
            r.put("parameter", "ordernum=" + ordernum + "&price=" + p.get("price") + "&payTypeId="
                    + p.get("payTypeId"));
            r.put("method", "post");
            r.put("callback", PAY_RETURN_URL + "?ordernum=" + ordernum);
        }
        return r;
    }

    private Map<String, Object> orderStatus(Map<String, String> p) {
        String ordernum = p.get("ordernum");
        if (!orders.containsKey(ordernum)) {
            return fail(303001, "订单不存在");
        }
        if (!paid.contains(ordernum)) {
            Map<String, Object> r = fail(303002, "订单未支付");
            r.put("ordernum", ordernum);
            return r;
        }
        Map<String, Object> r = ok();
        r.put("ordernum", ordernum);
        return r;
    }

    private Map<String, Object> collect(Map<String, String> p) {
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("dataType", parseInt(p.get("dataType")));
        info.put("roleid", p.get("roleid"));
        info.put("rolename", p.get("rolename"));
        info.put("roleLevel", parseInt(p.get("roleLevel")));
        info.put("serverid", p.get("serverid"));
        info.put("servername", p.get("servername"));
        info.put("extend", p.get("extend"));
        Map<String, Object> r = ok();
        r.put("collectInfo", info);
        return r;
    }

    private Map<String, Object> sendCode(String protocol, Map<String, String> p) {
        String phone = p.get("phoneNum");
        if (isEmpty(phone) || !phone.matches("1\\d{10}")) {
            return fail(ERROR, "手机号不正确");
        }
        String code = String.format("%06d", random.nextInt(1000000));
        sentCodes.put(phone, code);
        Map<String, Object> r = ok();
        if ("validatecode".equals(protocol)) {
            r.put("orderId", "VC" + System.currentTimeMillis() + (++seq));
        } else {
            r.put("userId", p.get("openid"));
            r.put("packageName", p.get("packageName"));
        }
        return r;
    }

    private Map<String, Object> roleBind(Map<String, String> p) {
        String phone = p.get("phoneNum");
        if (isEmpty(p.get("openId")) || isEmpty(p.get("roleName"))) {
            return fail(ERROR, "缺少 openId 或角色名");
        }
        if (isEmpty(phone) || !String.valueOf(p.get("code")).equals(sentCodes.get(phone))) {
            return fail(ERROR, "验证码错误");
        }
        sentCodes.remove(phone);
        bindings.put(p.get("openId") + "|" + p.get("roleName"), new LinkedHashMap<>(p));
        return ok();
    }

    private Map<String, Object> roleQuery(Map<String, String> p) {
        String role = p.get("roleId");
        for (Map<String, String> c : getRequests("collect")) {
            // a bind request names the role; the role's id comes from the role data the game reported
            role = String.valueOf(role).equals(c.get("roleid")) ? c.get("rolename") : role;
        }
        Map<String, String> b = bindings.get(p.get("openid") + "|" + role);
        boolean enabled = b != null && (isEmpty(p.get("serverId")) || p.get("serverId").equals(b.get("serverId")));
        Map<String, Object> r = ok();
        r.put("enabled", enabled);
        return r;
    }

    private Map<String, Object> convert(String protocol, Map<String, String> p) {
        boolean byPhone = "convertphone".equals(protocol);
        String username = byPhone ? p.get("phoneNum") : p.get("username");
        String password = p.get("password");
        // a phone conversion may leave the password for a following convertaccount of the same guest to set
        Map<String, String> old = accounts.get(username);
        if (isEmpty(p.get("openid")) || isEmpty(username) || (!byPhone && isEmpty(password))) {
            return fail(ERROR, "缺少 openid、账号或密码");
        }
        if (byPhone && !String.valueOf(p.get("code")).equals(sentCodes.get(username))) {
            return fail(ERROR, "验证码错误");
        }
        if (old != null && !(!byPhone && isEmpty(old.get("password")) && p.get("openid").equals(old.get("openid")))) {
            return fail(ERROR, "该账号已存在");
        }
        if (byPhone) {
            sentCodes.remove(username);
        }
        Map<String, String> account = new LinkedHashMap<>();
        account.put("username", username);
        account.put("password", password);
        account.put("openid", p.get("openid"));
        accounts.put(username, account);
        Map<String, Object> r = ok();
        r.put("userId", p.get("openid"));
        r.put("username", username);
        r.put("sessionToken", randomHex(16));
        r.put("packageName", p.get("packetname"));
        return r;
    }

    private Map<String, Object> payType() {
        Map<String, Object> r = ok();
        r.put("payFlag", payFlag);
        r.put("payTypeRecords", new ArrayList<>(payTypes));
        return r;
    }

    private Map<String, Object> notice() {
        Map<String, Object> r = ok();
        r.put("noticeFlag", 1);
        r.put("noticeTitle", noticeTitle);
        r.put("noticeContent", noticeContent);
        r.put("noticeUrl", noticeUrl);
        r.put("platformAnnouncementCount", 1);
        return r;
    }

    private Map<String, Object> balance(Map<String, String> p) {
        if (isEmpty(p.get("openid"))) {
            return fail(ERROR, "未登录");
        }
        Map<String, Object> r = ok();
        r.put("balance", String.valueOf(getBalance(p.get("openid"))));
        return r;
    }

    private Map<String, Object> txPay(Map<String, String> p) {
        String openid = p.get("openid");
        double amount;
        try {
            amount = Double.parseDouble(p.get("consumeMsNum"));
        } catch (RuntimeException e) {
            return fail(ERROR, "金额不正确");
        }
        if (isEmpty(openid) || amount <= 0 || getBalance(openid) < amount) {
            return fail(ERROR, "余额不足");
        }
        balances.put(openid, getBalance(openid) - amount);
        Map<String, Object> r = ok();
        r.put("balance", String.valueOf(getBalance(openid)));
        return r;
    }

    private synchronized String page(String path, Map<String, String> p) {
        String body;
        if (path.startsWith("/paycenter/")) {
            String ordernum = p.get("ordernum");
            body = "订单 " + ordernum + (paid.contains(ordernum) ? " 已支付" : " 待支付");
        } else if (path.startsWith("/notice")) {
            body = noticeTitle + "<br>" + noticeContent;
        } else {
            body = "SuperSDK stand-in page " + path;
        }
        return "<html><head><meta charset=\"utf-8\"></head><body>" + body + "</body></html>";
    }

    private void serveApk(HttpExchange ex) throws IOException {
        byte[] apk;
        synchronized (this) {
            apk = updateApk;
        }
        long total = apk.length;
        ex.getResponseHeaders().set("Content-Type", "application/vnd.android.package-archive");
        ex.getResponseHeaders().set("Accept-Ranges", "bytes");
        if ("HEAD".equalsIgnoreCase(ex.getRequestMethod())) {
            ex.getResponseHeaders().set("Content-Length", String.valueOf(total));
            ex.sendResponseHeaders(200, -1);
            return;
        }
        String range = ex.getRequestHeaders().getFirst("Range");
        int start = 0;
        int end = apk.length - 1;
        int code = 200;
        if (range != null && range.startsWith("bytes=")) {
            String[] se = range.substring(6).split("-", 2);
            start = Integer.parseInt(se[0].trim());
            if (se.length > 1 && !se[1].trim().isEmpty()) {
                end = Math.min(end, Integer.parseInt(se[1].trim()));
            }
            if (start >= total) {
                ex.getResponseHeaders().set("Content-Range", "bytes */" + total);
                ex.sendResponseHeaders(416, -1);
                return;
            }
            code = 206;
            ex.getResponseHeaders().set("Content-Range", "bytes " + start + "-" + end + "/" + total);
        }
        ex.sendResponseHeaders(code, end - start + 1);
        OutputStream out = ex.getResponseBody();
        out.write(apk, start, end - start + 1);
        out.close();
    }

    // ---- helpers ----

    private static Map<String, Object> ok() {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("status", 0);
        r.put("error", 0);
        r.put("errorMsg", "");
        return r;
    }

    private static Map<String, Object> fail(int error, String msg) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("status", ERROR);
        r.put("error", error);
        r.put("errorMsg", msg);
        return r;
    }

    private String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        return String.format("%0" + (bytes * 2) + "x", new BigInteger(1, b));
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    private static int parseInt(String s) {
        try {
            return Integer.parseInt(s);
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private static Map<String, String> parseForm(String form) throws UnsupportedEncodingException {
        Map<String, String> map = new LinkedHashMap<>();
        if (form == null || form.isEmpty()) {
            return map;
        }
        for (String pair : form.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            String[] kv = pair.split("=", 2);
            map.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
        }
        return map;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        int n;
        while ((n = in.read(buf)) != -1) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int code, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length);
        OutputStream out = ex.getResponseBody();
        out.write(bytes);
        out.close();
    }
}
