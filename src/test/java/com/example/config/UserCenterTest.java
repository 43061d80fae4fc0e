/*
 * Tests EnterUserCenter and the InfoActivity it starts, along with that activity's pages.
 * openUserCentre adds an account on the Wan3456 stub, optionally binds a phone, logs in, and opens
 * the activity from the intent the page started. The helpers wait because the title and toasts
 * change only after stub replies arrive. Results are checked through the stub's stored accounts,
 * the WebView's last loaded address and the last toast.
 */
package com.example.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.obteria.sdk.activity.InfoActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stub.AppHost;

/** EnterUserCenter → the Wan3456 user centre, its web pages, QQ binding, password change and phone unbinding. */
@RunWith(RobolectricTestRunner.class)
public class UserCenterTest {
    /**
     * The address each web page is expected to load is PAGES + page name + a query with the user's
     * id and token.
     */
    private static final String PAGES = "http://api.gamesdk.example/page/";
    @Rule
    public final GamePage page = new GamePage();
    /**
     * Set by enterUserCentre; the helpers below act on whichever centre was opened last.
     */
    private InfoActivity info;

    @Before
    public void setUp() throws Exception {
        page.start();
    }

    /** Logs in, calls EnterUserCenter as the page does and opens the activity it starts. */
    private void openUserCentre(String user, String phone) throws Exception {
        page.servers.wan3456.addAccount(user, "pass1234");
        if (phone != null) {
            page.servers.wan3456.setAccountPhone(user, phone);
        }
        page.login(user, "pass1234");
        enterUserCentre();
    }

    private void enterUserCentre() {
        page.call("EnterUserCenter", null);
        // Other activities may be started alongside it, so intents are skipped until InfoActivity
        // or until none are left.
        Intent started = shadowOf(page.activity).getNextStartedActivity();
        while (started != null && !InfoActivity.class.getName().equals(started.getComponent().getClassName())) {
            started = shadowOf(page.activity).getNextStartedActivity();
        }
        assertTrue("user centre not started", started != null);
        info = Robolectric.buildActivity(InfoActivity.class, started).setup().get();
    }

    private void assertTitle(String expected) {
        // Waits up to 10000 ms for the title, then asserts, so a timeout reports the title
        // actually shown.
        AppHost.waitFor(() -> expected.equals(((TextView) info.findViewById(R.id.wan3456_info_title)).getText().toString()), 10000);
        assertEquals(expected, ((TextView) info.findViewById(R.id.wan3456_info_title)).getText().toString());
    }

    private void clickItem(int position) {
        GridView grid = (GridView) info.findViewById(R.id.wan3456_fra_account_list);
        // Passes a view built by the grid's own adapter for that position rather than null, then
        // waits 50 ms.
        grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, position);
        AppHost.waitFor(() -> false, 50);
    }

    private void type(int id, String text) {
        ((EditText) info.findViewById(id)).setText(text);
    }

    private void click(int id) {
        info.findViewById(id).performClick();
    }

    private boolean awaitToast(String text) {
        // True once the last toast equals text within 10000 ms.
        return AppHost.waitFor(() -> text.equals(AppHost.lastToast()), 10000);
    }

    @Test
    public void enterUserCenterOpensTheUserCentreOfTheLoggedInUser() throws Exception {
        // Before any login the centre is refused with a toast and nothing is started.
        page.call("EnterUserCenter", null);
        assertTrue(awaitToast("请先登录帐号！"));
        assertNull(shadowOf(page.activity).getNextStartedActivity());

        openUserCentre("ucuser", null);
        assertTitle("个人中心");
        assertEquals("当前账号：ucuser", ((TextView) info.findViewById(R.id.wan3456_account_account)).getText().toString());
        click(R.id.wan3456_account_backtogame);
        assertTrue(info.isFinishing());

        // a phone login: the user centre shows the account the phone belongs to
        page.servers.wan3456.addAccount("ucphone", "pass1234");
        page.servers.wan3456.setAccountPhone("ucphone", "13800138001");
        page.webView.loadUrl("about:blank");
        // A second Login greets the saved user; the test switches to phone login and confirms with
        // the SMS code the stub recorded.
        page.call("Login", null);
        Dialog login = page.awaitDialog("欢迎 ucuser");
        login.findViewById(R.id.wan3456_autologin_tologin).performClick();
        login.findViewById(R.id.wan3456_login_phonelogin).performClick();
        ((EditText) login.findViewById(R.id.wan3456_regist_phone)).setText("13800138001");
        login.findViewById(R.id.wan3456_regist_getcode).performClick();
        AppHost.waitFor(() -> page.servers.wan3456.getSmsCode("13800138001") != null, 10000);
        ((EditText) login.findViewById(R.id.wan3456_regist_code)).setText(page.servers.wan3456.getSmsCode("13800138001"));
        login.findViewById(R.id.wan3456_regist_confirm).performClick();
        page.awaitResult("Login");
        enterUserCentre();
        // The centre shows the account the phone belongs to, not the phone number.
        assertEquals("当前账号：ucphone", ((TextView) info.findViewById(R.id.wan3456_account_account)).getText().toString());
    }

    @Test
    public void userCentreMenuOpensTheWebPagesOfTheInitUrls() throws Exception {
        openUserCentre("webuser", null);
        // The expected query is built from the SDK's own user id and token.
        com.obteria.sdk.bean.UserBean.UserData user = com.obteria.sdk.Wan3456.getInstance(info).getUserData();
        String query = "?userid=" + user.getUserid() + "&token=" + user.getToken();
        // Each row pairs a menu item id with a second value; the loop clicks items[i][0] and
        // expects the title and page name at index i of expected.
        int[][] items = {{R.id.wan3456_info_gift, 3}, {R.id.wan3456_info_area, 4}, {R.id.wan3456_info_game, 6},
                {R.id.wan3456_info_service, 11}};
        String[][] expected = {{"礼包中心", "gift"}, {"游戏专区", "bbs"}, {"新游推荐", "recommend"}, {"客服中心", "service"}};
        for (int i = 0; i < items.length; i++) {
            // The menu is opened again before each choice.
            click(R.id.wan3456_info_morebtn);
            Dialog menu = AppHost.topDialog();
            menu.findViewById(items[i][0]).performClick();
            assertTitle(expected[i][0]);
            android.webkit.WebView web = (android.webkit.WebView) info.findViewById(R.id.wan3456_web_webview);
            assertEquals(PAGES + expected[i][1] + query, shadowOf(web).getLastLoadedUrl());
        }
        click(R.id.wan3456_info_morebtn);
        AppHost.topDialog().findViewById(R.id.wan3456_info_account).performClick();
        assertTitle("个人中心");

        // Position 3 opens the message page with the same query.
        clickItem(3);
        assertTitle("消息中心");
        android.webkit.WebView web = (android.webkit.WebView) info.findViewById(R.id.wan3456_web_webview);
        assertEquals(PAGES + "message" + query, shadowOf(web).getLastLoadedUrl());
        // Back from a web page returns to the account page, and back again finishes the centre.
        info.onBackPressed();
        assertTitle("个人中心");
        info.onBackPressed();
        assertTrue(info.isFinishing());
    }

    @Test
    public void bindQqSavesAValidQqAndRefusesABadOne() throws Exception {
        openUserCentre("qquser", null);
        clickItem(2);
        assertTitle("绑定QQ");
        // "12a" is refused locally, so no setinfo request reaches the stub.
        type(R.id.wan3456_bindqq_edit, "12a");
        click(R.id.wan3456_bindqq_submit);
        assertTrue(awaitToast("QQ号码格式错误！"));
        assertEquals(0, page.servers.wan3456.getRequestCount("/v3/user/setinfo"));

        type(R.id.wan3456_bindqq_edit, "123456789");
        click(R.id.wan3456_bindqq_submit);
        assertTrue(awaitToast("QQ绑定成功！"));
        // A good number is saved on the stub; back on the account page, the button reads 更换绑定 when
        // the page is opened again.
        assertEquals("123456789", page.servers.wan3456.getQq("qquser"));
        assertTitle("个人中心");
        clickItem(2);
        assertEquals("更换绑定", ((TextView) info.findViewById(R.id.wan3456_bindqq_submit)).getText().toString());
    }

    @Test
    public void changePasswordWithTheOldPassword() throws Exception {
        openUserCentre("pwduser", null);
        clickItem(1);
        assertTitle("修改密码");
        // With mismatched new passwords only the tip is shown.
        type(R.id.wan3456_changepass_curpass, "wrong999");
        type(R.id.wan3456_changepass_newpass, "newpass88");
        type(R.id.wan3456_changepass_newpass_repeat, "newpass89");
        click(R.id.wan3456_changepass_submit);
        assertEquals(View.VISIBLE, info.findViewById(R.id.wan3456_changepass_newpass_tip).getVisibility());
        type(R.id.wan3456_changepass_newpass_repeat, "newpass88");
        click(R.id.wan3456_changepass_submit);
        // A wrong old password is refused, and the stub keeps the old one.
        assertTrue(awaitToast("原密码错误"));
        assertEquals("pass1234", page.servers.wan3456.getPassword("pwduser"));

        type(R.id.wan3456_changepass_curpass, "pass1234");
        click(R.id.wan3456_changepass_submit);
        AppHost.waitFor(() -> "newpass88".equals(page.servers.wan3456.getPassword("pwduser")), 10000);
        assertEquals("newpass88", page.servers.wan3456.getPassword("pwduser"));
        assertTitle("个人中心");
        // On success the password saved on the device is updated too.
        assertEquals("newpass88", com.obteria.sdk.tools.SharedPreferencesManage.getInstance().getPassword("pwduser"));

        clickItem(1);
        // Code 2 from resetpass shows the re-login toast, sends SwitchAccount and finishes the
        // centre.
        page.servers.wan3456.setNextError("/v3/user/resetpass", 2, "登录已失效");
        type(R.id.wan3456_changepass_curpass, "newpass88");
        type(R.id.wan3456_changepass_newpass, "newpass99");
        type(R.id.wan3456_changepass_newpass_repeat, "newpass99");
        click(R.id.wan3456_changepass_submit);
        assertTrue(awaitToast("登录已失效，请重新登录"));
        assertEquals("{\"status\":1,\"msg\":\"\"}", page.awaitReply("AND2Web", "SwitchAccount", 10000));
        assertTrue(info.isFinishing());
    }

    @Test
    public void changePasswordByPhoneWithTheSmsCode() throws Exception {
        openUserCentre("smsuser", "13800138000");
        clickItem(1);
        // With a phone bound, this button gives the SMS-code form of the password change.
        click(R.id.wan3456_account_changepass);
        assertTitle("修改密码");
        click(R.id.wan3456_changepass_getcode);
        AppHost.waitFor(() -> page.servers.wan3456.getSmsCode("13800138000") != null, 10000);
        String code = page.servers.wan3456.getSmsCode("13800138000");
        // Picks a code that surely differs from the one the stub sent.
        type(R.id.wan3456_changepass_code, code.equals("000000") ? "111111" : "000000");
        type(R.id.wan3456_changepass_newpass, "phonepw77");
        type(R.id.wan3456_changepass_newpass_repeat, "phonepw77");
        click(R.id.wan3456_changepass_submit);
        assertTrue(awaitToast("验证码错误"));

        type(R.id.wan3456_changepass_code, code);
        click(R.id.wan3456_changepass_submit);
        AppHost.waitFor(() -> "phonepw77".equals(page.servers.wan3456.getPassword("smsuser")), 10000);
        assertEquals("phonepw77", page.servers.wan3456.getPassword("smsuser"));
        // After the SMS change the title stays 修改密码, unlike the old-password path.
        assertTitle("修改密码");
    }

    @Test
    public void customerServiceOpensQqChatOrShowsTheQqNumber() throws Exception {
        // Before any login, the find-password screen's service button is reached from the login
        // dialog.
        page.call("Login", null);
        Dialog login = page.awaitDialog("登录");
        login.findViewById(R.id.wan3456_login_findpass).performClick();
        login.findViewById(R.id.wan3456_to_ser).performClick();
        // With nothing that handles the chat intent, a dialog shows the service number.
        assertTrue(page.awaitDialog("客服QQ：800123456") != login);
        AppHost.topDialog().findViewById(R.id.wan3456_noqq_close).performClick();

        Intent qq = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin=800123456"));
        android.content.pm.ResolveInfo chat = new android.content.pm.ResolveInfo();
        chat.activityInfo = new android.content.pm.ActivityInfo();
        chat.activityInfo.packageName = "com.tencent.mobileqq";
        chat.activityInfo.name = "Chat";
        // Once the package manager resolves the chat intent, the same button starts it instead of
        // showing a dialog.
        shadowOf(page.activity.getPackageManager()).addResolveInfoForIntent(qq, chat);
        login.findViewById(R.id.wan3456_to_ser).performClick();
        Intent started = shadowOf(page.activity).getNextStartedActivity();
        assertEquals(qq.getDataString(), started.getDataString());
    }

    @Test
    public void unbindPhoneThenBindItAgainFromTheUserCentre() throws Exception {
        openUserCentre("phoneuser", "13900139000");
        // Position 0 unbinds the phone while one is bound.
        clickItem(0);
        assertTitle("解绑手机");
        click(R.id.wan3456_unbindphone_getcode);
        AppHost.waitFor(() -> page.servers.wan3456.getSmsCode("13900139000") != null, 10000);
        type(R.id.wan3456_unbindphone_code, page.servers.wan3456.getSmsCode("13900139000"));
        click(R.id.wan3456_unbindphone_submit);
        assertTrue(awaitToast("解除手机成功"));
        // After unbinding, the stub holds an empty phone for the account.
        assertEquals("", page.servers.wan3456.getPhone("phoneuser"));
        assertTitle("个人中心");

        // With no phone bound, position 0 opens a bind dialog, and binding there stores the new
        // number.
        clickItem(0);
        Dialog bind = AppHost.topDialog();
        assertTrue("bind phone dialog not shown", bind != null && bind.findViewById(R.id.wan3456_bindphone_phone) != null);
        ((EditText) bind.findViewById(R.id.wan3456_bindphone_phone)).setText("13700137000");
        bind.findViewById(R.id.wan3456_bindphone_getcode).performClick();
        AppHost.waitFor(() -> page.servers.wan3456.getSmsCode("13700137000") != null, 10000);
        ((EditText) bind.findViewById(R.id.wan3456_bindphone_code)).setText(page.servers.wan3456.getSmsCode("13700137000"));
        bind.findViewById(R.id.wan3456_bindphone_submit).performClick();
        AppHost.waitFor(() -> "13700137000".equals(page.servers.wan3456.getPhone("phoneuser")), 10000);
        assertEquals("13700137000", page.servers.wan3456.getPhone("phoneuser"));
    }
}
