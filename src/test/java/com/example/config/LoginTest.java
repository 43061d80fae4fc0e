package com.example.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.obteria.sdk.Wan3456;
import com.obteria.sdk.bean.UserBean;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.Objects;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import stub.AppHost;
import stub.wan3456.Wan3456Server;

/** The page's Login through every Wan3456 login form, the union login and the reply the page receives. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    @Rule
    public final GamePage page = new GamePage();
    private Wan3456Server wan;
    /**
     * The dialog that type, click and text act on. openLogin sets it, or a test sets it by hand
     * when another dialog such as the bind-phone one takes over.
     */
    private Dialog login;
    /**
     * Page URL just before the last Login call. reply() waits for the URL to differ from it.
     */
    private String before;

    @Before
    public void setUp() throws Exception {
        wan = page.servers.wan3456;
    }

    @Test
    public void accountLoginShowsBothFloatsThenTokenAutoLogin() throws Exception {
        page.start();
        assertLoggedIn(page.login("player1", "secret123"), "player1");
        assertTrue("Wan3456 float icon", AppHost.waitFor(
                () -> page.activity.findViewById(R.id.wan3456_float_view_icon_imageView) != null, 5000));
        boolean superFloat = false;
        // The superSdk float is searched for among the views added through the window manager,
        // using Robolectric's window manager shadow.
        for (View v : ((ShadowWindowManagerImpl) Shadow.extract(page.activity.getWindowManager())).getViews()) {
            superFloat |= v.findViewById(R.id.ewan_layout_suspension_platform_left) != null;
        }
        assertTrue("SuperSDK float", superFloat);

        // Reopening Login after a login shows a dialog with the user's name and logs in again with
        // the stored token. Exactly one tokenlogin request is made.
        openLogin("欢迎 player1");
        assertTrue(AppHost.waitFor(() -> AppHost.texts(login).contains("切换账号（"), 5000));
        assertLoggedIn(reply(), "player1");
        assertEquals(1, wan.getRequestCount("/v3/user/tokenlogin"));

        // An HTTP 500 on tokenlogin gives an error toast and falls back to the account form, whose
        // login button the wait looks for.
        wan.setNextHttpError("/v3/user/tokenlogin", 500);
        openLogin("欢迎 player1");
        assertToast("网络异常,请稍后再试！");
        AppHost.waitFor(() -> login.findViewById(R.id.wan3456_login_login) != null, 10000);

        // Server error code 2 on tokenlogin also falls back to the form. The page URL stays as
        // recorded, so no Login reply reached the page.
        wan.setNextError("/v3/user/tokenlogin", 2, "登录已失效，请重新登录");
        openLogin("欢迎 player1");
        assertToast("登录已失效，请重新登录");
        AppHost.waitFor(() -> login.findViewById(R.id.wan3456_login_login) != null, 10000);
        assertEquals(before, page.url());
        type(R.id.wan3456_login_pass, "secret123");
        click(R.id.wan3456_login_login);
        assertLoggedIn(reply(), "player1");
    }

    @Test
    public void accountDropDownAndRememberedPassword() throws Exception {
        page.start();
        wan.addAccount("player2", "pass4567");
        assertLoggedIn(page.login("player1", "secret123"), "player1");
        openLogin("欢迎 player1");
        click(R.id.wan3456_autologin_tologin);
        assertEquals("player1", text(R.id.wan3456_login_account));
        assertEquals("secret123", text(R.id.wan3456_login_pass));
        type(R.id.wan3456_login_account, "player2");
        type(R.id.wan3456_login_pass, "pass4567");
        click(R.id.wan3456_login_login);
        assertLoggedIn(reply(), "player2");

        openLogin("欢迎 player2");
        click(R.id.wan3456_autologin_tologin);
        // The account drop-down lists remembered accounts most recent first: player2 at position
        // 0, player1 at position 1.
        click(R.id.wan3456_login_account_more);
        ListView list = (ListView) shadowOf(page.activity.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.wan3456_account_listview);
        assertEquals("player2", list.getAdapter().getItem(0));
        assertEquals("player1", list.getAdapter().getItem(1));
        // Choosing position 1 fills in player1's remembered password.
        list.performItemClick(null, 1, 1);
        assertEquals("secret123", text(R.id.wan3456_login_pass));
        click(R.id.wan3456_login_login);
        assertLoggedIn(reply(), "player1");
    }

    @Test
    public void fastAccountRegister() throws Exception {
        page.start();
        openLogin("登录");
        click(R.id.wan3456_login_regist);
        // The register form comes filled with a generated account and password. The test waits for
        // the account, then registers with both as given.
        AppHost.waitFor(() -> text(R.id.wan3456_regist_account).length() > 0, 10000);
        String user = text(R.id.wan3456_regist_account);
        String password = text(R.id.wan3456_regist_pass);
        click(R.id.wan3456_regist_confirm);
        assertLoggedIn(reply(), user);
        assertEquals(password, wan.getPassword(user));
        assertEquals("注册账号已保存在相册", AppHost.lastToast());
    }

    @Test
    public void phoneRegisterWithSmsCode() throws Exception {
        // Set before start, unlike the account setup in other tests. With type 2 the register form
        // takes a phone number and an SMS code.
        wan.setRegisterType(2);
        page.start();
        openLogin("登录");
        click(R.id.wan3456_login_regist);
        type(R.id.wan3456_regist_phone, "13800000002");
        click(R.id.wan3456_regist_getcode);
        assertToast("验证码已发送，请注意查收！");
        type(R.id.wan3456_regist_pass, "phone123");
        type(R.id.wan3456_regist_code, wan.getSmsCode("13800000002"));
        click(R.id.wan3456_regist_confirm);
        assertLoggedIn(reply(), "13800000002");
        assertEquals("13800000002", wan.getPhone("13800000002"));
    }

    @Test
    public void registerByUpstreamSms() throws Exception {
        // With type 3 the dialog shows the SMS text to send and the number to send it to.
        wan.setRegisterType(3);
        page.start();
        openLogin("登录");
        click(R.id.wan3456_login_regist);
        type(R.id.wan3456_regist_phone, "13800000003");
        type(R.id.wan3456_regist_pass, "phone123");
        type(R.id.wan3456_regist_pass_again, "phone123");
        click(R.id.wan3456_regist_confirm);
        String code = wan.getUpstreamSmsCode("13800000003");
        AppHost.waitFor(() -> AppHost.texts(login).contains("短信内容：" + code), 10000);
        assertTrue(AppHost.texts(login).contains("发送至：" + wan.getUpstreamSmsNumber()));
        click(R.id.wan3456_sendmsg_sure);
        Intent sms = shadowOf(page.activity).getNextStartedActivity();
        assertEquals("smsto:" + wan.getUpstreamSmsNumber(), sms.getDataString());
        assertTrue(shadowOf(page.activity.getApplication()).getReceiversForIntent(new Intent("SENT_SMS_ACTION")).isEmpty());
        assertTrue(wan.receiveUpstreamSms("13800000003", sms.getStringExtra("sms_body")));
        // The second confirm completes the registration with the password typed earlier.
        click(R.id.wan3456_sendmsg_sure);
        assertLoggedIn(reply(), "13800000003");
        assertEquals("phone123", wan.getPassword("13800000003"));
    }

    @Test
    public void phoneLogin() throws Exception {
        page.start();
        wan.addAccount("player1", "secret123");
        wan.setAccountPhone("player1", "13800000001");
        openLogin("登录");
        click(R.id.wan3456_login_phonelogin);
        type(R.id.wan3456_regist_phone, "13800000001");
        click(R.id.wan3456_regist_getcode);
        assertToast("验证码已发送，请注意查收！");
        type(R.id.wan3456_regist_code, wan.getSmsCode("13800000001"));
        click(R.id.wan3456_regist_confirm);
        assertLoggedIn(reply(), "player1");
    }

    @Test
    public void smsCodeRequestTheServerFailsShowsTheNetworkError() throws Exception {
        page.start();
        openLogin("登录");
        click(R.id.wan3456_login_phonelogin);
        type(R.id.wan3456_regist_phone, "13800000001");
        // Set after the phone is typed and just before the code request, so only that request
        // fails.
        wan.setNextHttpError("/v3/user/smsnologin", 500);
        click(R.id.wan3456_regist_getcode);
        assertToast("网络连接出错,请稍后再试!");
        // After the failure, AppHost.topDialog() must find no dialog.
        assertNull("loading dialog still showing", AppHost.topDialog());
    }

    @Test
    public void findAccountResetsPasswordThenLogsIn() throws Exception {
        page.start();
        wan.addAccount("player1", "secret123");
        wan.setAccountPhone("player1", "13800000001");
        openLogin("登录");
        click(R.id.wan3456_login_findpass);
        type(R.id.wan3456_findpass_mobile, "13800000001");
        click(R.id.wan3456_findpass_getcode);
        assertToast("验证码已发送，请注意查收！");
        type(R.id.wan3456_findpass_code, wan.getSmsCode("13800000001"));
        type(R.id.wan3456_findpass_newpass, "newpass99");
        click(R.id.wan3456_findpass_confirm);
        // After the reset, the account form comes back filled with the account and the new
        // password.
        AppHost.waitFor(() -> "player1".equals(text(R.id.wan3456_login_account)), 10000);
        assertEquals("newpass99", text(R.id.wan3456_login_pass));
        assertEquals("newpass99", wan.getPassword("player1"));
        click(R.id.wan3456_login_login);
        assertLoggedIn(reply(), "player1");
    }

    @Test
    public void realNameAtLogin() throws Exception {
        // Identify ask 3 brings up a real-name step with an ignore button. Ignoring sends the page
        // status 0.
        wan.setIdentifyAsk(3);
        page.start();
        wan.addAccount("player1", "secret123");
        loginWithAccountForm("player1", "secret123");
        AppHost.waitFor(() -> AppHost.texts(login).contains("返回"), 10000);
        click(R.id.wan3456_certificat_ignore);
        JSONObject r = reply();
        assertEquals(0, r.getInt("status"));
        assertEquals("没有实名认证", r.getString("msg"));

        // With ask 2 the form is submitted. An empty form is refused with a toast, an HTTP 500 on
        // setidcard gives an error toast, and the retry logs in.
        wan.setIdentifyAsk(2);
        loginWithAccountForm("player1", "secret123");
        AppHost.waitFor(() -> AppHost.texts(login).contains("忽略"), 10000);
        click(R.id.wan3456_certificat_sumbit);
        assertToast("请填写完整的姓名和身份证号码");
        type(R.id.wan3456_login_name, "张三");
        type(R.id.wan3456_login_num, "11010119900307123X");
        wan.setNextHttpError("/v3/user/setidcard", 500);
        click(R.id.wan3456_certificat_sumbit);
        assertToast("网络连接出错！");
        click(R.id.wan3456_certificat_sumbit);
        assertLoggedIn(reply(), "player1");
        // getRealName returns the name at index 0 and the id number at index 1.
        assertEquals("11010119900307123X", wan.getRealName("player1")[1]);
    }

    @Test
    public void loginWithRealNameForm() throws Exception {
        wan.setIdentifyAsk(3);
        page.start();
        wan.addAccount("player1", "secret123");
        openLogin("登录");
        // The real-name login form takes account, password, name and id number in one step.
        click(R.id.wan3456_login_cer);
        type(R.id.wan3456_login_account, "player1");
        type(R.id.wan3456_login_pass, "secret123");
        type(R.id.wan3456_login_name, "张三");
        type(R.id.wan3456_login_num, "11010119900307123X");
        click(R.id.wan3456_login_finish);
        assertLoggedIn(reply(), "player1");
        assertEquals("张三", wan.getRealName("player1")[0]);
    }

    @Test
    public void forcedBindPhoneAfterLogin() throws Exception {
        // With bind-phone required, the Login reply arrives only after the phone is bound.
        wan.setBindPhoneRequired(true);
        page.start();
        wan.addAccount("player1", "secret123");
        loginWithAccountForm("player1", "secret123");
        Dialog bind = page.awaitDialog("绑定");
        login = bind;
        // Seven digits are refused with a format toast. Eleven digits are accepted and a code is
        // sent.
        type(R.id.wan3456_bindphone_phone, "1380000");
        click(R.id.wan3456_bindphone_getcode);
        assertToast("手机号格式错误,正确格式:11位手机号！");
        type(R.id.wan3456_bindphone_phone, "13800000009");
        click(R.id.wan3456_bindphone_getcode);
        assertToast("验证码已发送，请注意查收！");
        type(R.id.wan3456_bindphone_code, wan.getSmsCode("13800000009"));
        click(R.id.wan3456_bindphone_submit);
        assertLoggedIn(reply(), "player1");
        assertEquals("13800000009", wan.getPhone("player1"));
        assertFalse(bind.isShowing());
    }

    @Test
    public void noticeAfterLogin() throws Exception {
        wan.setNotice(2, "http://api.gamesdk.example/page/notice");
        page.start();
        assertLoggedIn(page.login("player1", "secret123"), "player1");
        Dialog notice = null;
        // The last showing dialog with that text is kept as the notice.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            notice = d.isShowing() && AppHost.texts(d).contains("不再提醒") ? d : notice;
        }
        assertNotNull("no notice after login", notice);
        String url = shadowOf((android.webkit.WebView) notice.findViewById(R.id.wan3456_notice_webview))
                .getLastLoadedUrl();
        // The notice WebView loads the configured URL with a userid query.
        assertTrue(url, url.startsWith("http://api.gamesdk.example/page/notice?userid="));
        notice.findViewById(R.id.wan3456_notice_quit).performClick();
        assertFalse(notice.isShowing());
    }

    @Test
    public void mistakesLogNobodyIn() throws Exception {
        page.start();
        wan.addAccount("player1", "secret123");
        // Empty fields are refused on the device with a toast, and no login request is made.
        loginWithAccountForm("", "");
        assertToast("账号或密码不能为空");
        assertEquals(0, wan.getRequestCount("/v3/user/login"));

        type(R.id.wan3456_login_account, "player1");
        type(R.id.wan3456_login_pass, "wrong123");
        click(R.id.wan3456_login_login);
        assertToast("账号或密码错误");
        // A wrong password leaves no user data in the wan3456 SDK.
        assertNull(Wan3456.getInstance(page.activity).getUserData());

        click(R.id.wan3456_login_phonelogin);
        // Ten digits are refused with no SMS request. Nothing has reached the superSdk login or
        // the page.
        type(R.id.wan3456_regist_phone, "1380000000");
        click(R.id.wan3456_regist_getcode);
        assertToast("手机号格式错误,正确格式:11位手机号！");
        assertEquals(0, wan.getRequestCount("/v3/user/smsnologin"));
        assertTrue(page.servers.superSdk.getRequests("login").isEmpty());
        // String.valueOf turns a null URL into "null", so the check does not throw.
        assertFalse(String.valueOf(page.url()).startsWith("javascript:Login"));

        // a token the channel did not issue: forged while the bind-phone step holds the union login back
        wan.setBindPhoneRequired(true);
        click(R.id.wan3456_regist_back);
        type(R.id.wan3456_login_account, "player1");
        type(R.id.wan3456_login_pass, "secret123");
        click(R.id.wan3456_login_login);
        login = page.awaitDialog("绑定");
        // The private token is replaced by reflection while the bind dialog is up. After going
        // back, the page receives status 0.
        Field token = UserBean.UserData.class.getDeclaredField("token");
        token.setAccessible(true);
        token.set(Wan3456.getInstance(page.activity).getUserData(), "forged");
        click(R.id.wan3456_bindphone_back);
        JSONObject r = reply();
        assertEquals(0, r.getInt("status"));
        assertEquals("登录校验失败", r.getString("msg"));
    }

    /** The page calls Login and the Wan3456 dialog shows this text. */
    private void openLogin(String text) {
        // Recorded before the call so reply() can tell a new reply from an older one.
        before = page.url();
        page.call("Login", null);
        login = page.awaitDialog(text);
    }

    private void loginWithAccountForm(String user, String password) {
        openLogin("登录");
        type(R.id.wan3456_login_account, user);
        type(R.id.wan3456_login_pass, password);
        click(R.id.wan3456_login_login);
    }

    private void type(int id, String value) {
        ((EditText) login.findViewById(id)).setText(value);
    }

    private String text(int id) {
        TextView v = (TextView) login.findViewById(id);
        // Returns null when the current dialog has no such view.
        return v == null ? null : v.getText().toString();
    }

    private void click(int id) {
        login.findViewById(id).performClick();
        // The never-true condition spends 100 ms so the click's work can run before the next step.
        AppHost.waitFor(() -> false, 100);
    }

    private void assertToast(String text) {
        // The wait's result is ignored. The assertion then reports the last toast seen.
        AppHost.waitFor(() -> text.equals(AppHost.lastToast()), 10000);
        assertEquals(text, AppHost.lastToast());
    }

    /** The page's reply to the last Login call. */
    private JSONObject reply() throws Exception {
        // Waits for a URL that differs from the one openLogin recorded and is a Login reply, then
        // awaitResult decrypts it.
        AppHost.waitFor(() -> !Objects.equals(page.url(), before) && page.url().startsWith("javascript:Login"), 20000);
        return page.awaitResult("Login");
    }

    /** Success, for this Wan3456 user, with what the SuperSDK stand-in signed. */
    private void assertLoggedIn(JSONObject reply, String user) throws Exception {
        // Status 1 is success. The whole reply serves as the failure message.
        assertEquals(reply.toString(), 1, reply.getInt("status"));
        JSONObject msg = new JSONObject(reply.getString("msg"));
        Map<String, Object> signed = page.servers.superSdk.lastLoginReply();
        for (String[] k : new String[][]{{"OpenId", "openid"}, {"AreaId", "areaId"}, {"Sign", "sign"}, {"Token", "token"}}) {
            assertEquals(k[0], String.valueOf(signed.get(k[1])), msg.getString(k[0]));
        }
        assertEquals(wan.getToken(user), page.servers.superSdk.lastRequest("login").get("token"));
    }
}
