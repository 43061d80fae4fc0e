// Stand-in for the Wan3456 API server (api.gamesdk.example; not the notice's "setnomore", which the app posts over https to api.notice-sdk.example): accounts, tokens, SMS codes, real name, phone, QQ, roles, pay orders and the notice after login, kept in memory.
package stub.wan3456;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Speaks what the Wan3456 SDK sends: POST of a JSON body to {@code path?sign=md5(body + SIGN_KEY)}, passwords as
 * base64({"iv","value","sign"}) with AES-128-CBC under AES_KEY and sign = hex(HmacSHA256(iv + value)); replies are
 * {@code {"errno":1|0|2,"msg":...,"data":{...}}} (2 = token invalid). Nothing is paid unless a test calls
 * {@link #markOrderPaid}.
 */
public class Wan3456Server implements HttpHandler {
    public static final String[] HOSTS = {"api.gamesdk.example"};

    private static final String SIGN_KEY = "Wan3456SdkSignKey436";
    private static final String AES_KEY = "Wan3456AesKey436";
    private static final String BASE = "http://api.gamesdk.example";
    private static final String UPSTREAM_NUMBER = "10690345600001";

    private final Gson gson = new Gson();
    private final Random random = new SecureRandom();

    private static final class Account {
        int userid;
        String username;
        String password;
        String phone = "";
        String qq = "";
        String trueName = "";
        String idCard = "";
        String token;
    }

    private static final class Upstream {
        String code;
        boolean received;
    }

    private final Map<String, Account> accounts = new LinkedHashMap<>();
    private final Map<String, Account> byToken = new HashMap<>();
    private final Map<String, List<String>> deviceAccounts = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, String> lastSmsCode = new HashMap<>();
    private final Map<String, Upstream> upstream = new HashMap<>();
    private final List<Map<String, String>> roleInfos = new ArrayList<>();
    private final Map<String, Map<String, Object>> orders = new LinkedHashMap<>();
    private final List<String> requests = new ArrayList<>();
    private final Map<String, int[]> nextHttpError = new HashMap<>();
    private final Map<String, Object[]> nextError = new HashMap<>();
    private int nextUserId = 10001;
    private int nextOrder = 1;

    private int update = 0;
    private int updateVersion = 0;
    private String updateNotice = "";
    private String updateUrl = "";
    private int sdkUpdateType = -1;
    private String sdkUpdateNotice = "";
    private String sdkUpdateUrl = "";
    private int registerType = 1;
    private String serviceQq = "800123456";
    private int identifyAsk = 1;
    private boolean bindPhoneRequired = false;
    private int noticeType = 0;
    private String noticeUrl = null;
    private int noticeId = 1;
    private int lastNews = 0;
    private int lastGift = 0;
    private int lastMessage = 0;
    private int payIdentifyAsk = 1;
    private Integer moneyLimit = null;
    private int moneyOverAsk = 3;
    private final Map<String, Integer> payTypeStatus = new HashMap<>();
    private List<String> payTypes = new ArrayList<>(Arrays.asList("alipay", "wechat", "unionpay"));

    public Wan3456Server() {
    }

    // ---- settings for tests and the start ----

    /** Game update in the init reply: update 0 none, 1 optional, 2 forced; prompted when updateVersion > the app's versionCode. */
    public synchronized void setUpdate(int update, int updateVersion, String notice, String url) {
        this.update = update;
        this.updateVersion = updateVersion;
        this.updateNotice = notice;
        this.updateUrl = url;
    }

    /** SDK update in the init reply (sdk_version ["4.3.6"]); sdkType 0 or less sends sdk_update:null. */
    public synchronized void setSdkUpdate(int sdkType, String notice, String url) {
        this.sdkUpdateType = sdkType;
        this.sdkUpdateNotice = notice;
        this.sdkUpdateUrl = url;
    }

    /** register_type in the init reply: 1 account, 2 phone + SMS code, 3 upstream SMS (0 closed). */
    public synchronized void setRegisterType(int registerType) {
        this.registerType = registerType;
    }

    /** identify_ask at login for accounts without real name: 1 none, 2 optional, 3 mandatory. */
    public synchronized void setIdentifyAsk(int identifyAsk) {
        this.identifyAsk = identifyAsk;
    }

    /** When true, login replies is_pay_user 1, so an account without a phone is asked to bind one. */
    public synchronized void setBindPhoneRequired(boolean required) {
        this.bindPhoneRequired = required;
    }

    /** Shows a notice after login (show_msg_modal 1) of this type (1 detail, else game) and URL; null URL: none. */
    public synchronized void setNotice(int noticeType, String msgUrl) {
        this.noticeType = noticeType;
        this.noticeUrl = msgUrl;
        this.noticeId++;
    }

    /** The red dots of /v3/user/checkdatastate. */
    public synchronized void setFloatParams(int lastNews, int lastGift, int lastMessage) {
        this.lastNews = lastNews;
        this.lastGift = lastGift;
        this.lastMessage = lastMessage;
    }

    /** identify_ask of /v3/pay/fcm/identify for accounts without real name (1 = pay without asking). */
    public synchronized void setPayIdentifyAsk(int payIdentifyAsk) {
        this.payIdentifyAsk = payIdentifyAsk;
    }

    /** Money limit of /v3/pay/fcm/money: money over it answers money_ask 3; null = no limit. */
    public synchronized void setMoneyLimit(Integer moneyLimit) {
        this.moneyLimit = moneyLimit;
    }

    /** money_ask answered over the money limit: 3 blocks the pay (the default), 2 warns and lets the user continue. */
    public synchronized void setMoneyOverAsk(int ask) {
        this.moneyOverAsk = ask;
    }

    /** A pay type's status in /v3/pay/paylist: 1 open (the default), 0 under maintenance. */
    public synchronized void setPayTypeStatus(String type, int status) {
        payTypeStatus.put(type, status);
    }

    /** The pay types of /v3/pay/paylist, in order (alipay, wechat, unionpay, yeepay, zwxpay, xypay_ali, wftpay). */
    public synchronized void setPayTypes(String... types) {
        this.payTypes = new ArrayList<>(Arrays.asList(types));
    }

    /** The next request to this path (e.g. "/v3/user/login") gets {"errno":errno,"msg":msg,"data":{}}. */
    public synchronized void setNextError(String path, int errno, String msg) {
        nextError.put(path, new Object[]{errno, msg});
    }

    /** The next request to this path gets this HTTP status and no body. */
    public synchronized void setNextHttpError(String path, int status) {
        nextHttpError.put(path, new int[]{status});
    }

    /** As setNextError, with no data in the reply. */
    public synchronized void setNextErrorWithoutData(String path, int errno, String msg) {
        nextError.put(path, new Object[]{errno, msg, null});
    }

    /** Creates an account directly (as a registration would). */
    public synchronized void addAccount(String username, String password) {
        createAccount(username, password, "");
    }

    /** Binds a phone to an account directly. */
    public synchronized void setAccountPhone(String username, String phone) {
        accounts.get(username).phone = phone;
    }

    // ---- reading what happened ----

    /** Whether the account exists. */
    public synchronized boolean hasAccount(String username) {
        return accounts.containsKey(username);
    }

    /** The account's current password (plain), or null. */
    public synchronized String getPassword(String username) {
        Account a = accounts.get(username);
        return a == null ? null : a.password;
    }

    /** The account's current token, or null. */
    public synchronized String getToken(String username) {
        Account a = accounts.get(username);
        return a == null ? null : a.token;
    }

    /** Whether this token is the one the account with this user id now holds (the SuperSDK's union login asks). */
    public synchronized boolean isToken(String userId, String token) {
        Account a = byToken.get(token);
        return a != null && String.valueOf(a.userid).equals(userId);
    }

    /** The account's bound phone ("" if none), or null. */
    public synchronized String getPhone(String username) {
        Account a = accounts.get(username);
        return a == null ? null : a.phone;
    }

    /** The account's QQ ("" if none), or null. */
    public synchronized String getQq(String username) {
        Account a = accounts.get(username);
        return a == null ? null : a.qq;
    }

    /** The account's real name and id card number, or null when not real-named. */
    public synchronized String[] getRealName(String username) {
        Account a = accounts.get(username);
        return a == null || a.idCard.isEmpty() ? null : new String[]{a.trueName, a.idCard};
    }

    /** The last SMS code "sent" to this phone, or null. */
    public synchronized String getSmsCode(String phone) {
        return lastSmsCode.get(phone);
    }

    /** The text the user must send by SMS to register this phone (from /v3/user/preregister), or null. */
    public synchronized String getUpstreamSmsCode(String phone) {
        Upstream u = upstream.get(phone);
        return u == null ? null : u.code;
    }

    /** The number the upstream SMS goes to. */
    public String getUpstreamSmsNumber() {
        return UPSTREAM_NUMBER;
    }

    /** An SMS arrives from this phone at the upstream number; it counts if its text is the pending code. */
    public synchronized boolean receiveUpstreamSms(String fromPhone, String body) {
        Upstream u = upstream.get(fromPhone);
        if (u != null && u.code.equals(body)) {
            u.received = true;
            return true;
        }
        return false;
    }

    /** The role infos received by /v3/user/playerinfo (username, role_id, role_name, role_level, server_id, server_name). */
    public synchronized List<Map<String, String>> getRoleInfos() {
        return new ArrayList<>(roleInfos);
    }

    /** The order ids created by /v3/pay/payinit, oldest first. */
    public synchronized List<String> getOrderIds() {
        return new ArrayList<>(orders.keySet());
    }

    /** An order (order_id, username, money, role_name, server_id, extra_info, pay_type, paid), or null. */
    public synchronized Map<String, Object> getOrder(String orderId) {
        Map<String, Object> o = orders.get(orderId);
        return o == null ? null : new LinkedHashMap<>(o);
    }

    /** Whether the order is paid. */
    public synchronized boolean isOrderPaid(String orderId) {
        return Boolean.TRUE.equals(orders.get(orderId).get("paid"));
    }

    /** Marks the order paid (only a test does this). */
    public synchronized void markOrderPaid(String orderId) {
        orders.get(orderId).put("paid", true);
    }

    /** Where the order's pay page returns when it ends: pay_result=success only if a test marked the order paid. */
    public synchronized String payReturnUrl(String orderId) {
        return BASE + "/pay/return?order_id=" + orderId + "&pay_result=" + (isOrderPaid(orderId) ? "success" : "fail");
    }

    /** The number of requests received on this path. */
    public synchronized int getRequestCount(String path) {
        int n = 0;
        for (String r : requests) {
            if (r.startsWith(path + " ")) {
                n++;
            }
        }
        return n;
    }

    // ---- HTTP ----

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            byte[] body = readAll(exchange.getRequestBody());
            if ("GET".equalsIgnoreCase(exchange.getRequestMethod())) {
                servePage(exchange, path);
                return;
            }
            Object[] error;
            synchronized (this) {
                int[] http = nextHttpError.remove(path);
                if (http != null) {
                    requests.add(path + " " + new String(body, StandardCharsets.UTF_8));
                    exchange.sendResponseHeaders(http[0], -1);
                    return;
                }
                error = nextError.remove(path);
            }
            JsonObject reply;
            String sign = query(exchange.getRequestURI().getRawQuery(), "sign");
            synchronized (this) {
                requests.add(path + " " + new String(body, StandardCharsets.UTF_8));
            }
            if (sign == null || !sign.equals(md5(concat(body, SIGN_KEY.getBytes(StandardCharsets.UTF_8))))) {
                reply = fail(0, "签名错误");
            } else if (error != null) {
                reply = fail((Integer) error[0], (String) error[1]);
                if (error.length > 2) {
                    reply.remove("data");
                }
            } else {
                JsonObject req = JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
                synchronized (this) {
                    reply = dispatch(path, req);
                }
            }
            send(exchange, 200, "application/json;charset=utf-8", gson.toJson(reply).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    private JsonObject dispatch(String path, JsonObject req) {
        switch (path) {
            case "/v3/game/init":
                return init();
            case "/v3/user/deviceuser":
                return deviceUser(req);
            case "/v3/user/login":
                return login(req);
            case "/v3/user/tokenlogin":
                return tokenLogin(req);
            case "/v3/user/setidcardandlogin":
                return setIdCardAndLogin(req);
            case "/v3/user/quickreg":
                return quickReg();
            case "/v3/user/register":
                return register(req);
            case "/v3/user/phonelogin":
                return phoneLogin(req);
            case "/v3/user/preregister":
                return preRegister(req);
            case "/v3/user/smsnologin":
                return smsNoLogin(req);
            case "/v3/user/sms":
                return sms(req);
            case "/v3/user/resetpassnologin":
                return resetPassNoLogin(req);
            case "/v3/user/resetpass":
                return resetPass(req);
            case "/v3/user/reset_pass_by_phone_after_login":
                return resetPassByPhone(req);
            case "/v3/user/setidcard":
                return setIdCard(req);
            case "/v3/user/setphone":
                return setPhone(req);
            case "/v3/user/setinfo":
                return setInfo(req);
            case "/v3/user/checkdatastate":
                return checkDataState(req);
            case "/v3/user/playerinfo":
                return playerInfo(req);
            case "/v3/pay/fcm/identify":
                return payIdentify(req);
            case "/v3/pay/fcm/money":
                return payMoney(req);
            case "/v3/pay/paylist":
                return payList(req);
            case "/v3/pay/payinit":
                return payInit(req);
            default:
                return fail(0, "接口不存在");
        }
    }

    // ---- endpoints ----

    private JsonObject init() {
        JsonObject d = new JsonObject();
        d.addProperty("update", update);
        d.addProperty("update_version", updateVersion);
        d.addProperty("update_notice", updateNotice);
        d.addProperty("update_url", updateUrl);
        if (sdkUpdateType > 0) {
            JsonObject s = new JsonObject();
            s.addProperty("sdk_type", sdkUpdateType);
            JsonArray versions = new JsonArray();
            versions.add("4.3.6");
            s.add("sdk_version", versions);
            s.addProperty("sdk_notice", sdkUpdateNotice);
            s.addProperty("sdk_update_url", sdkUpdateUrl);
            d.add("sdk_update", s);
        } else {
            d.add("sdk_update", JsonNull.INSTANCE);
        }
        d.add("toutiaoParam", JsonNull.INSTANCE);
        d.addProperty("recommand_time", 0);
        d.addProperty("recommend_game_url", BASE + "/page/recommend");
        d.addProperty("last_news", lastNews);
        d.addProperty("last_gift", lastGift);
        d.addProperty("tel", "400-000-3456");
        d.addProperty("qq", serviceQq);
        d.addProperty("platform_service_qq", serviceQq);
        d.addProperty("activity_url", BASE + "/page/activity");
        d.addProperty("gift_url", BASE + "/page/gift");
        d.addProperty("bbs_url", BASE + "/page/bbs");
        d.addProperty("service_center_url", BASE + "/page/service");
        d.addProperty("last_message_url", BASE + "/page/lastmessage");
        d.addProperty("message_center_url", BASE + "/page/message");
        d.add("accounts", new JsonArray());
        d.addProperty("show_win", 0);
        d.addProperty("hide_ltd", 0);
        d.addProperty("agreement_url", BASE + "/page/agreement");
        d.addProperty("parent_trace_url", BASE + "/page/parent");
        d.addProperty("register_type", registerType);
        d.addProperty("ui_type", 0);
        return ok(d);
    }

    private JsonObject deviceUser(JsonObject req) {
        JsonObject d = new JsonObject();
        JsonArray list = new JsonArray();
        List<String> names = deviceAccounts.get(str(req, "random_id"));
        if (names != null) {
            for (String n : names) {
                list.add(n);
            }
        }
        d.add("accounts_list", list);
        return ok(d);
    }

    private JsonObject login(JsonObject req) {
        Account a = accounts.get(str(req, "username"));
        if (a == null) {
            return fail(0, "账号不存在");
        }
        if (!a.password.equals(decrypt(str(req, "password")))) {
            return fail(0, "账号或密码错误");
        }
        return userReply(a, req);
    }

    private JsonObject tokenLogin(JsonObject req) {
        Account a = byToken.get(str(req, "token"));
        if (a == null) {
            return fail(0, "登录已失效，请重新登录");
        }
        return userReply(a, req);
    }

    private JsonObject setIdCardAndLogin(JsonObject req) {
        Account a = accounts.get(str(req, "username"));
        if (a == null || !a.password.equals(decrypt(str(req, "password")))) {
            return fail(0, "账号或密码错误");
        }
        String error = checkIdCard(str(req, "true_name"), str(req, "id_card"));
        if (error != null) {
            return fail(0, error);
        }
        a.trueName = str(req, "true_name");
        a.idCard = str(req, "id_card");
        return userReply(a, req);
    }

    private JsonObject quickReg() {
        String username;
        do {
            username = "w" + (100000000 + random.nextInt(900000000));
        } while (accounts.containsKey(username));
        StringBuilder password = new StringBuilder();
        String chars = "abcdefghijkmnpqrstuvwxyz23456789";
        for (int i = 0; i < 8; i++) {
            password.append(chars.charAt(random.nextInt(chars.length())));
        }
        JsonObject d = new JsonObject();
        d.addProperty("username", username);
        d.addProperty("password", encrypt(password.toString()));
        return ok(d);
    }

    private JsonObject register(JsonObject req) {
        String username = str(req, "username");
        String password = decrypt(str(req, "password"));
        if (password == null || !password.matches("^[a-zA-Z0-9]{6,20}$")) {
            return fail(0, "密码格式错误,正确格式：6-20位字母数字！");
        }
        if (accounts.containsKey(username)) {
            return fail(0, "该账号已被注册");
        }
        String phone = "";
        if (req.has("sms_code")) {
            if (!takeCode(username, 4, str(req, "sms_code"))) {
                return fail(0, "验证码错误");
            }
            phone = username;
        } else if ("3".equals(str(req, "register_type"))) {
            Upstream u = upstream.get(username);
            if (u == null || !u.received) {
                return fail(0, "未收到您发送的短信，请发送后再试");
            }
            upstream.remove(username);
            phone = username;
        } else if (!username.matches("^[a-zA-Z0-9_]{3,18}$")) {
            return fail(0, "账号格式错误,正确格式：3-18位字母数字下划线！");
        }
        if (!phone.isEmpty() && findByPhone(phone) != null) {
            return fail(0, "该手机号已注册");
        }
        return userReply(createAccount(username, password, phone), req);
    }

    private JsonObject phoneLogin(JsonObject req) {
        String phone = str(req, "phone");
        if (!takeCode(phone, 5, str(req, "sms_code"))) {
            return fail(0, "验证码错误");
        }
        Account a = findByPhone(phone);
        if (a == null) {
            a = accounts.containsKey(phone) ? accounts.get(phone) : createAccount(phone, randomPassword(), phone);
        }
        return userReply(a, req);
    }

    private JsonObject preRegister(JsonObject req) {
        String phone = str(req, "username");
        if (!phone.matches("^1[0-9]{10}$")) {
            return fail(0, "手机号格式错误");
        }
        if (accounts.containsKey(phone) || findByPhone(phone) != null) {
            return fail(0, "该手机号已注册");
        }
        Upstream u = new Upstream();
        u.code = "ZC" + sixDigits();
        upstream.put(phone, u);
        JsonObject d = new JsonObject();
        d.addProperty("phone", phone);
        d.addProperty("code", u.code);
        d.addProperty("to_number", UPSTREAM_NUMBER);
        d.addProperty("ttl", 600);
        return ok(d);
    }

    private JsonObject smsNoLogin(JsonObject req) {
        String phone = str(req, "phone");
        int type = num(req, "type");
        if (!phone.matches("^1[0-9]{10}$")) {
            return fail(0, "手机号格式错误");
        }
        boolean registered = findByPhone(phone) != null || accounts.containsKey(phone);
        if (type == 4 && registered) {
            return fail(0, "该手机号已注册");
        }
        if (type == 2 && findByPhone(phone) == null) {
            return fail(0, "该手机号未绑定账号");
        }
        sendCode(phone, type);
        return ok(new JsonObject());
    }

    private JsonObject sms(JsonObject req) {
        Account a = byToken.get(str(req, "token"));
        if (a == null) {
            return fail(2, "登录已失效，请重新登录");
        }
        int type = num(req, "type");
        if (type == 1) {
            String phone = str(req, "phone");
            if (!phone.matches("^1[0-9]{10}$")) {
                return fail(0, "手机号格式错误");
            }
            Account other = findByPhone(phone);
            if (other != null && other != a) {
                return fail(0, "该手机号已绑定其他账号");
            }
            sendCode(phone, type);
        } else {
            // 修改密码、解绑：验证码发到账号绑定的手机
            if (a.phone.isEmpty()) {
                return fail(0, "账号未绑定手机");
            }
            sendCode(a.phone, type);
        }
        return ok(new JsonObject());
    }

    private JsonObject resetPassNoLogin(JsonObject req) {
        String phone = str(req, "phone");
        Account a = findByPhone(phone);
        if (a == null) {
            return fail(0, "该手机号未绑定账号");
        }
        if (!takeCode(phone, 2, str(req, "sms_code"))) {
            return fail(0, "验证码错误");
        }
        String password = decrypt(str(req, "new_password"));
        if (password == null || !password.matches("^[a-zA-Z0-9]{6,20}$")) {
            return fail(0, "密码格式错误");
        }
        a.password = password;
        JsonObject d = new JsonObject();
        d.addProperty("username", a.username);
        return ok(d);
    }

    private JsonObject resetPass(JsonObject req) {
        Account a = byToken.get(str(req, "token"));
        if (a == null) {
            return fail(2, "登录已失效，请重新登录");
        }
        if (!a.password.equals(decrypt(str(req, "old_password")))) {
            return fail(0, "原密码错误");
        }
        String password = decrypt(str(req, "new_password"));
        if (password == null || !password.matches("^[a-zA-Z0-9]{6,20}$")) {
            return fail(0, "密码格式错误");
        }
        a.password = password;
        return ok(new JsonObject());
    }

    private JsonObject resetPassByPhone(JsonObject req) {
        Account a = byToken.get(str(req, "token"));
        if (a == null) {
            return fail(2, "登录已失效，请重新登录");
        }
        if (a.phone.isEmpty() || !takeCode(a.phone, 2, str(req, "sms_code"))) {
            return fail(0, "验证码错误");
        }
        String password = decrypt(str(req, "new_password"));
        if (password == null || !password.matches("^[a-zA-Z0-9]{6,20}$")) {
            return fail(0, "密码格式错误");
        }
        a.password = password;
        return ok(new JsonObject());
    }

    private JsonObject setIdCard(JsonObject req) {
        Account a = byToken.get(str(req, "token"));
        if (a == null) {
            return fail(2, "登录已失效，请重新登录");
        }
        String error = checkIdCard(str(req, "true_name"), str(req, "id_card"));
        if (error != null) {
            return fail(0, error);
        }
        a.trueName = str(req, "true_name");
        a.idCard = str(req, "id_card");
        JsonObject d = new JsonObject();
        d.addProperty("identify_status", 1);
        return ok(d);
    }

    private JsonObject setPhone(JsonObject req) {
        Account a = byToken.get(str(req, "token"));
        if (a == null) {
            return fail(2, "登录已失效，请重新登录");
        }
        String phone = str(req, "phone");
        if (num(req, "type") == 1) {
            Account other = findByPhone(phone);
            if (other != null && other != a) {
                return fail(0, "该手机号已绑定其他账号");
            }
            if (!takeCode(phone, 1, str(req, "sms_code"))) {
                return fail(0, "验证码错误");
            }
            a.phone = phone;
        } else {
            if (a.phone.isEmpty() || !a.phone.equals(phone)) {
                return fail(0, "账号未绑定该手机");
            }
            if (!takeCode(phone, 3, str(req, "sms_code"))) {
                return fail(0, "验证码错误");
            }
            a.phone = "";
        }
        JsonObject d = new JsonObject();
        d.addProperty("identify_status", a.idCard.isEmpty() ? 0 : 1);
        return ok(d);
    }

    private JsonObject setInfo(JsonObject req) {
        Account a = byToken.get(str(req, "token"));
        if (a == null) {
            return fail(2, "登录已失效，请重新登录");
        }
        String qq = str(req, "qq");
        if (!qq.matches("^[1-9][0-9]{4,10}$")) {
            return fail(0, "QQ号码格式错误");
        }
        a.qq = qq;
        return ok(new JsonObject());
    }

    private JsonObject checkDataState(JsonObject req) {
        if (byToken.get(str(req, "token")) == null) {
            return fail(2, "登录已失效，请重新登录");
        }
        JsonObject d = new JsonObject();
        d.addProperty("recommand_time", 0);
        d.addProperty("last_news", lastNews);
        d.addProperty("last_gift", lastGift);
        d.addProperty("last_message", lastMessage);
        d.addProperty("last_service_message", 0);
        return ok(d);
    }

    private JsonObject playerInfo(JsonObject req) {
        Account a = byToken.get(str(req, "token"));
        if (a == null) {
            return fail(2, "登录已失效，请重新登录");
        }
        Map<String, String> role = new LinkedHashMap<>();
        role.put("username", a.username);
        for (String key : new String[]{"role_id", "role_name", "role_level", "server_id", "server_name"}) {
            role.put(key, str(req, key));
        }
        roleInfos.add(role);
        return ok(new JsonObject());
    }

    private JsonObject payIdentify(JsonObject req) {
        Account a = byToken.get(str(req, "token"));
        JsonObject d = new JsonObject();
        if (a == null) {
            d.addProperty("identify_ask", 1);
            d.addProperty("identify_msg", "");
            return reply(2, "登录已失效，请重新登录", d);
        }
        int ask = a.idCard.isEmpty() ? payIdentifyAsk : 1;
        d.addProperty("identify_ask", ask);
        d.addProperty("identify_msg", ask == 1 ? "" : "根据国家规定，充值前需要进行实名认证");
        return ok(d);
    }

    private JsonObject payMoney(JsonObject req) {
        if (byToken.get(str(req, "token")) == null) {
            return fail(2, "登录已失效，请重新登录");
        }
        int money = Integer.parseInt(str(req, "money"));
        JsonObject d = new JsonObject();
        if (moneyLimit != null && money > moneyLimit) {
            d.addProperty("money_ask", moneyOverAsk);
            d.addProperty("money_msg", "本次充值金额超过限额" + moneyLimit + "元，" + (moneyOverAsk == 3 ? "不允许充值" : "请理性消费"));
        } else {
            d.addProperty("money_ask", 1);
            d.addProperty("money_msg", "");
        }
        return ok(d);
    }

    private JsonObject payList(JsonObject req) {
        if (byToken.get(str(req, "token")) == null) {
            return fail(2, "登录已失效，请重新登录");
        }
        JsonArray list = new JsonArray();
        for (String type : payTypes) {
            JsonObject item = new JsonObject();
            item.addProperty("pay_type", type);
            item.addProperty("pay_name", payName(type));
            item.addProperty("status", payTypeStatus.getOrDefault(type, 1));
            item.addProperty("desc", "");
            item.addProperty("isSelect", list.size() == 0 ? 1 : 0);
            list.add(item);
        }
        JsonObject d = new JsonObject();
        d.add("pay_list", list);
        return ok(d);
    }

    private JsonObject payInit(JsonObject req) {
        Account a = byToken.get(str(req, "token"));
        if (a == null) {
            return fail(2, "登录已失效，请重新登录");
        }
        String type = str(req, "pay_type");
        if (!payTypes.contains(type)) {
            return fail(0, "不支持的支付方式");
        }
        int money = num(req, "money");
        if (money <= 0) {
            return fail(0, "充值金额错误");
        }
        String orderId = "W3456" + String.format("%08d", nextOrder++);
        Map<String, Object> order = new LinkedHashMap<>();
        order.put("order_id", orderId);
        order.put("username", a.username);
        order.put("money", money);
        order.put("role_name", str(req, "role_name"));
        order.put("server_id", str(req, "server_id"));
        order.put("extra_info", str(req, "extra_info"));
        order.put("pay_type", type);
        order.put("paid", false);
        orders.put(orderId, order);

        JsonObject d = new JsonObject();
        d.addProperty("order_id", orderId);
        d.addProperty("money_msg", "");
        String payPage = BASE + "/pay/" + type + "?order_id=" + orderId;
        switch (type) {
            case "alipay":
                d.addProperty("alipay_content", "partner=\"2088000000003456\"&out_trade_no=\"" + orderId
                        + "\"&subject=\"充值\"&total_fee=\"" + money + "\"&notify_url=\"" + BASE + "/pay/notify\"");
                d.addProperty("alipay_sign", md5((orderId + money + SIGN_KEY).getBytes(StandardCharsets.UTF_8)));
                break;
            case "xypay_ali":
                d.addProperty("xy_token_id", "xy" + md5((orderId + "xy").getBytes(StandardCharsets.UTF_8)));
                break;
            case "wftpay":
                d.addProperty("wft_token_id", "wft" + md5((orderId + "wft").getBytes(StandardCharsets.UTF_8)));
                break;
            case "wechat":
                d.addProperty("wechat_pay_url", payPage);
                d.addProperty("wechatpay_url", payPage);
                break;
            case "zwxpay":
                d.addProperty("zwx_prepay_id", "zwx" + orderId);
                d.addProperty("zwx_prepay_url", payPage);
                break;
            case "unionpay":
                JsonObject params = new JsonObject();
                params.addProperty("orderId", orderId);
                params.addProperty("txnAmt", String.valueOf(money * 100));
                params.addProperty("merId", "777290058003456");
                d.addProperty("unionpay_url", BASE + "/pay/unionpay");
                d.add("unionpay_params", params);
                break;
            case "yeepay":
                d.addProperty("yeepay_url", payPage);
                break;
            default:
                break;
        }
        return ok(d);
    }

    private void servePage(HttpExchange exchange, String path) throws IOException {
        String html;
        if (path.startsWith("/pay/")) {
            String orderId = query(exchange.getRequestURI().getRawQuery(), "order_id");
            Map<String, Object> order;
            synchronized (this) {
                order = orderId == null ? null : orders.get(orderId);
            }
            html = order == null ? "<html><body>订单不存在</body></html>"
                    : "<html><body>订单 " + orderId + " 金额 " + order.get("money") + " 元："
                    + (Boolean.TRUE.equals(order.get("paid")) ? "已支付" : "待支付") + "</body></html>";
        } else if (path.startsWith("/page/")) {
            html = "<html><body>" + path.substring("/page/".length()) + "</body></html>";
        } else {
            send(exchange, 404, "text/plain", new byte[0]);
            return;
        }
        send(exchange, 200, "text/html;charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    // ---- accounts ----

    private Account createAccount(String username, String password, String phone) {
        Account a = new Account();
        a.userid = nextUserId++;
        a.username = username;
        a.password = password;
        a.phone = phone;
        accounts.put(username, a);
        return a;
    }

    private Account findByPhone(String phone) {
        for (Account a : accounts.values()) {
            if (!a.phone.isEmpty() && a.phone.equals(phone)) {
                return a;
            }
        }
        return null;
    }

    private JsonObject userReply(Account a, JsonObject req) {
        if (a.token != null) {
            byToken.remove(a.token);
        }
        a.token = md5((a.username + System.nanoTime() + random.nextLong()).getBytes(StandardCharsets.UTF_8));
        byToken.put(a.token, a);
        String device = str(req, "random_id");
        if (!device.isEmpty()) {
            List<String> names = deviceAccounts.computeIfAbsent(device, k -> new ArrayList<>());
            names.remove(a.username);
            names.add(0, a.username);
        }
        long tstamp = System.currentTimeMillis() / 1000;
        boolean named = !a.idCard.isEmpty();
        boolean notice = noticeUrl != null;
        JsonObject d = new JsonObject();
        d.addProperty("userid", a.userid);
        d.addProperty("userName", a.username);
        d.addProperty("tstamp", tstamp);
        d.addProperty("sign", md5((a.userid + "" + tstamp + a.token + SIGN_KEY).getBytes(StandardCharsets.UTF_8)));
        d.addProperty("token", a.token);
        d.addProperty("phone", a.phone);
        d.addProperty("qq", a.qq);
        d.addProperty("is_pay_user", bindPhoneRequired ? 1 : 0);
        d.addProperty("is_p_user", 0);
        d.addProperty("last_message", lastMessage);
        d.addProperty("last_service_message", 0);
        d.addProperty("bind_phone_tip", "为了您的账号安全，请绑定手机");
        d.addProperty("cp_bind_phone_switch", bindPhoneRequired ? 1 : 0);
        d.addProperty("cp_identify_switch", identifyAsk == 1 ? 0 : 1);
        d.addProperty("identify_ask", named ? 1 : identifyAsk);
        d.addProperty("identify_msg", named || identifyAsk == 1 ? "" : "根据国家规定，游戏用户需要进行实名认证");
        d.addProperty("identify_status", named ? 1 : 0);
        d.addProperty("wechat_guide_page_url", BASE + "/page/wechat");
        d.addProperty("show_msg_modal", notice ? 1 : 0);
        d.addProperty("user_sdk_message_id", notice ? noticeId : 0);
        d.addProperty("notice_type", noticeType);
        d.addProperty("msg_url", notice ? noticeUrl : "");
        return ok(d);
    }

    private String checkIdCard(String trueName, String idCard) {
        if (trueName.trim().length() < 2) {
            return "请输入真实姓名";
        }
        if (!idCard.matches("^[1-9][0-9]{16}[0-9Xx]$")) {
            return "身份证号码格式错误";
        }
        return null;
    }

    // ---- SMS ----

    private void sendCode(String phone, int type) {
        String code = sixDigits();
        smsCodes.put(phone + ":" + type, code);
        lastSmsCode.put(phone, code);
    }

    private boolean takeCode(String phone, int type, String code) {
        String expected = smsCodes.get(phone + ":" + type);
        if (expected == null || !expected.equals(code)) {
            return false;
        }
        smsCodes.remove(phone + ":" + type);
        return true;
    }

    private String sixDigits() {
        return String.format("%06d", random.nextInt(1000000));
    }

    private String randomPassword() {
        return "p" + sixDigits() + sixDigits();
    }

    private static String payName(String type) {
        switch (type) {
            case "alipay":
                return "支付宝";
            case "wechat":
                return "微信支付";
            case "unionpay":
                return "银联支付";
            case "yeepay":
                return "银行卡支付";
            case "zwxpay":
                return "微信H5";
            case "xypay_ali":
                return "支付宝H5";
            case "wftpay":
                return "微信WAP";
            default:
                return type;
        }
    }

    // ---- crypto: the same scheme as com.obteria.sdk.tools.AESHelper / DesTool ----

    private String encrypt(String value) {
        try {
            byte[] iv = new byte[16];
            random.nextBytes(iv);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(AES_KEY.getBytes(StandardCharsets.UTF_8), "AES"),
                    new IvParameterSpec(iv));
            String encValue = Base64.getEncoder().encodeToString(cipher.doFinal(value.getBytes(StandardCharsets.UTF_8)));
            String encIv = Base64.getEncoder().encodeToString(iv);
            JsonObject o = new JsonObject();
            o.addProperty("iv", encIv);
            o.addProperty("value", encValue);
            o.addProperty("sign", hmac(encIv + encValue));
            return Base64.getEncoder().encodeToString(gson.toJson(o).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The plain password, or null when the payload is not a valid cipher. */
    private String decrypt(String payload) {
        try {
            JsonObject o = JsonParser.parseString(new String(Base64.getDecoder().decode(payload),
                    StandardCharsets.UTF_8)).getAsJsonObject();
            String iv = o.get("iv").getAsString();
            String value = o.get("value").getAsString();
            if (!MessageDigest.isEqual(hmac(iv + value).getBytes(StandardCharsets.UTF_8),
                    o.get("sign").getAsString().getBytes(StandardCharsets.UTF_8))) {
                return null;
            }
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(AES_KEY.getBytes(StandardCharsets.UTF_8), "AES"),
                    new IvParameterSpec(Base64.getDecoder().decode(iv)));
            return new String(cipher.doFinal(Base64.getDecoder().decode(value)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    private static String hmac(String data) throws Exception {
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(AES_KEY.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
        return hex(mac.doFinal(data.getBytes(StandardCharsets.UTF_8)));
    }

    private static String md5(byte[] data) {
        try {
            return hex(MessageDigest.getInstance("MD5").digest(data));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }

    private static byte[] concat(byte[] a, byte[] b) {
        byte[] r = Arrays.copyOf(a, a.length + b.length);
        System.arraycopy(b, 0, r, a.length, b.length);
        return r;
    }

    // ---- helpers ----

    private JsonObject ok(JsonObject data) {
        return reply(1, "成功", data);
    }

    private JsonObject fail(int errno, String msg) {
        return reply(errno, msg, new JsonObject());
    }

    private static JsonObject reply(int errno, String msg, JsonObject data) {
        JsonObject r = new JsonObject();
        r.addProperty("errno", errno);
        r.addProperty("msg", msg);
        r.add("data", data);
        return r;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static int num(JsonObject o, String key) {
        try {
            return Integer.parseInt(str(o, key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String query(String rawQuery, String key) {
        if (rawQuery == null) {
            return null;
        }
        for (String pair : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && pair.substring(0, eq).equals(key)) {
                return pair.substring(eq + 1);
            }
        }
        return null;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int len;
        while ((len = in.read(buffer)) != -1) {
            bos.write(buffer, 0, len);
        }
        return bos.toByteArray();
    }

    private static void send(HttpExchange exchange, int status, String contentType, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            OutputStream out = exchange.getResponseBody();
            out.write(bytes);
            out.close();
        }
    }
}
