package com.example.config;

import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.Environment;

import com.tencent.smtt.sdk.WebView;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONObject;
import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;

import stub.AppHost;
import stub.StandIns;

/**
 * The game page's side of the JS bridge in tests: launches the app against the stand-in servers, calls
 * window.H5SdkListener.js2Android(key, cipher) and reads the javascript: replies the app loads.
 */
public class GamePage extends ExternalResource {
    public StandIns servers;
    public ActivityController<EwanGameActivity> controller;
    public EwanGameActivity activity;
    public WebView webView;

    @Override
    protected void before() throws Exception {
        // Statics are cleared before the servers start and before any activity exists, so the new
        // activity builds fresh SDK singletons.
        resetSingletons();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        servers = StandIns.start();
    }

    @Override
    protected void after() {
        close();
    }

    /** Starts the launcher activity and waits until the game page is loaded or a dialog is up. */
    public GamePage launch() {
        // setup() runs the activity through create, start and resume, so its views exist when the
        // WebView is looked up.
        controller = Robolectric.buildActivity(EwanGameActivity.class).setup();
        activity = controller.get();
        webView = (WebView) activity.findViewById(R.id.ewan_game_webview);
        // Returns once a page URL is loaded or a dialog other than GameLoading is on top. The
        // wait's result is ignored, so start() or the test must do its own check.
        AppHost.waitFor(() -> url() != null || AppHost.topDialog() != null && !(AppHost.topDialog() instanceof GameLoading), 20000);
        return this;
    }

    /** Starts the app and waits for the game page. */
    public GamePage start() {
        launch();
        assertTrue("game page not loaded", url() != null && url().startsWith("http"));
        return this;
    }

    public String url() {
        return AppHost.loadedUrl(webView);
    }

    /** The page calls the bridge with a plain JSON parameter, encrypted as the page does. */
    public void call(String key, String param) {
        try {
            // getView() is cast to the platform WebView so Robolectric's shadow can return the
            // object registered as H5SdkListener. Its js2Android method is then invoked by
            // reflection.
            Object bridge = Shadows.shadowOf((android.webkit.WebView) webView.getView()).getJavascriptInterface("H5SdkListener");
            // A null parameter is sent as an empty string rather than encrypted. Any reflection
            // failure becomes an AssertionError, so the test fails.
            bridge.getClass().getMethod("js2Android", String.class, String.class).invoke(bridge, key,
                    param == null ? "" : encrypt(param, key));
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        // The condition never holds, so this spends the whole 50 ms and gives the app time to act
        // on the call before the caller goes on.
        AppHost.waitFor(() -> false, 50);
    }

    /** Waits for javascript:fn('key','cipher') and returns the decrypted data, or null. */
    public String awaitReply(String fn, String key, long timeoutMs) {
        final String prefix = "javascript:" + fn + "('" + key + "','";
        // Only the current URL is checked, so a reply already loaded with the same prefix matches
        // at once. Null means nothing matching arrived in time.
        if (!AppHost.waitFor(() -> url() != null && url().startsWith(prefix), timeoutMs)) {
            return null;
        }
        // Strips the prefix and the closing "')". For javascript:Login('Login','QUJD') with fn and
        // key Login, the cipher is QUJD.
        String cipher = url().substring(prefix.length(), url().length() - 2);
        return decrypt(cipher, key);
    }

    public String awaitReply(String key) {
        return awaitReply(key, key, 20000);
    }

    public JSONObject awaitResult(String key) throws Exception {
        String reply = awaitReply(key);
        assertTrue("no reply to " + key, reply != null);
        return new JSONObject(reply);
    }

    /** Logs in with the Wan3456 account form as the user does (the account is created on the stand-in first). */
    public JSONObject login(String user, String password) throws Exception {
        // The account is added only when missing, so calling login twice for one user keeps the
        // first password.
        if (!servers.wan3456.hasAccount(user)) {
            servers.wan3456.addAccount(user, password);
        }
        call("Login", null);
        Dialog d = awaitDialog("登录");
        ((android.widget.EditText) d.findViewById(R.id.wan3456_login_account)).setText(user);
        ((android.widget.EditText) d.findViewById(R.id.wan3456_login_pass)).setText(password);
        d.findViewById(R.id.wan3456_login_login).performClick();
        JSONObject reply = awaitResult("Login");
        // the Wan3456 float icon follows the login once /v3/user/checkdatastate answers
        AppHost.waitFor(() -> activity.findViewById(R.id.wan3456_float_view) != null, 5000);
        return reply;
    }

    public Dialog awaitDialog(String text) {
        AppHost.waitFor(() -> AppHost.topDialog() != null && AppHost.texts(AppHost.topDialog()).contains(text), 20000);
        Dialog d = AppHost.topDialog();
        // The condition is checked again after the wait. The failure message lists the top
        // dialog's texts to show what appeared instead.
        assertTrue("no dialog showing " + text + (d == null ? "" : ", top: " + AppHost.texts(d)),
                d != null && AppHost.texts(d).contains(text));
        return d;
    }

    private void close() {
        // the replies still on their way land in this test, not the next
        AppHost.waitFor(() -> false, 500);
        // controller is null when launch() never ran. A RuntimeException during teardown is
        // ignored so the servers are still stopped.
        if (controller != null) {
            try {
                controller.pause().stop().destroy();
            } catch (RuntimeException ignored) {
            }
        }
        servers.stop();
    }

    static String cipherKey(String key) throws Exception {
        // Hashes the UTF-8 key with MD5 and writes the digest as 32 lowercase hex digits. %02x
        // keeps two digits per byte, so 10 gives 0a and -1 gives ff.
        byte[] d = MessageDigest.getInstance("MD5").digest(key.getBytes(StandardCharsets.UTF_8));
        StringBuilder hex = new StringBuilder();
        for (byte b : d) {
            hex.append(String.format("%02x", b));
        }
        // Characters 8 to 23 of the hex form give 16 characters. As UTF-8 bytes they make a
        // 16-byte AES-128 key.
        return hex.substring(8, 24);
    }

    static String encrypt(String plain, String key) throws Exception {
        // ECB with PKCS5 padding makes the output a whole number of 16-byte blocks. A 5-byte plain
        // text becomes one block, which Base64 encodes as 24 characters.
        Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding");
        c.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(cipherKey(key).getBytes(StandardCharsets.UTF_8), "AES"));
        return Base64.getEncoder().encodeToString(c.doFinal(plain.getBytes(StandardCharsets.UTF_8)));
    }

    static String decrypt(String cipher, String key) {
        try {
            Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding");
            c.init(Cipher.DECRYPT_MODE, new SecretKeySpec(cipherKey(key).getBytes(StandardCharsets.UTF_8), "AES"));
            return new String(c.doFinal(Base64.getDecoder().decode(cipher)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            // Any failure, such as bad Base64, the wrong key or bad padding, becomes an
            // AssertionError that quotes the cipher text.
            throw new AssertionError("reply not decryptable: " + cipher, e);
        }
    }

    /** The SDKs keep singletons in static fields; Robolectric keeps statics from one test to the next. */
    static void resetSingletons() throws Exception {
        // Each pair names a class and a static field declared on it. Every class must load and
        // every field must exist, or the lookup throws and before() fails.
        String[][] fields = {
                {"cn.mibetia.superh5sdk.open.SuperH5SDK", "instance"},
                {"cn.mibetia.superh5sdk.core.SuperH5SdkCore", "instance"},
                {"cn.mibetia.supersdk.open.SuperPlatform", "instance"},
                {"cn.mibetia.supersdk.platform.SuperPfiProxy", "instance"},
                {"cn.mibetia.supersdk.platform.SuperPfiProxy", "applicationContext"},
                {"cn.mibetia.supersdk.model.SuperSdkBase", "appContext"},
                {"cn.mibetia.supersdk.model.SuperSdkBase", "initListener"},
                {"cn.mibetia.supersdk.platform.CacheData", "instance"},
                {"cn.mibetia.supersdk.util.PreferenceHelper", "instance"},
                {"cn.mibetia.supersdk.ewanfloat.FloatManager", "instance"},
                {"cn.mibetia.supersdk.ewanfloat.FloatManager", "mContext"},
                {"cn.mibetia.supersdk.platform.UpdateManager", "instance"},
                {"cn.mibetia.supersdk.platform.LoadingDialog", "instance"},
                {"cn.mibetia.supersdk.platform.DownloadManager", "instance"},
                {"cn.mibetia.supersdk.platform.ReportTimer", "timer"},
                {"com.obteria.sdk.Wan3456", "instance"},
                {"com.obteria.sdk.tools.SharedPreferencesManage", "instance"},
                {"com.obteria.sdk.tools.Utils", "sApp"},
                {"com.obteria.sdk.view.InfoMenuDialog", "mInstance"},
                {"com.obteria.sdk.view.FloatDialog", "floatDialog"},
        };
        ((java.util.List<?>) field("cn.mibetia.supersdk.base.ActivityStack", "activities").get(null)).clear();
        // Every listed field is set to null. A Timer is cancelled first so the one left from the
        // previous test stops running its tasks.
        for (String[] f : fields) {
            Field field = field(f[0], f[1]);
            Object value = field.get(null);
            if (value instanceof java.util.Timer) {
                ((java.util.Timer) value).cancel();
            }
            field.set(null, null);
        }
        field("cn.mibetia.supersdk.channel.Flag", "flag").set(null, false);
        cn.mibetia.supersdk.util.AppConfig.sessionId = "";
        cn.mibetia.supersdk.util.AppConfig.sdkInitialized = false;
        cn.mibetia.supersdk.openinternal.SuperSdkUtil.setThirdPartnerUid(0);
    }

    private static Field field(String cls, String name) throws Exception {
        // getDeclaredField finds only fields declared on that class itself, not inherited ones.
        // setAccessible lets private fields be read and set.
        Field field = Class.forName(cls).getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }
}
