/*
 * Drives the conversion of a guest account into a registered one, end to end against the test
 * servers. setUp logs in a guest and keeps its OpenId, which every test then converts. Conversion
 * goes through RegisterBakActivity opened by RegisterActivityStarter, or through
 * ConvertMainActivity opened at a given step for conversion by account name or by phone. Each test
 * fills fields, clicks, waits for a dialog, toast or error text, and finally checks the account
 * the server stored.
 */
package cn.mibetia.supersdk.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.mibetia.supersdk.activity.ConvertMainActivity;
import cn.mibetia.supersdk.activity.RegisterBakActivity;
import cn.mibetia.supersdk.view.RegisterContainerLayout;
import cn.mibetia.supersdk.view.RegisterLayout;
import com.example.config.GamePage;
import com.example.config.R;
import stub.AppHost;

/** Guest-account conversion: RegisterActivityStarter → RegisterBakActivity, and the convert fragments. */
@RunWith(RobolectricTestRunner.class)
public class GuestConvertTest {
    @Rule
    public final GamePage page = new GamePage();
    private String openId;

    @Before
    public void setUp() throws Exception {
        page.start();
        // The login response's msg field is itself a JSON string, so it is parsed a second time to
        // reach OpenId.
        openId = new JSONObject(page.login("guest01", "secret123").getString("msg")).getString("OpenId");
    }

    @Test
    public void registerScreenConvertsTheGuestAccount() {
        RegisterLayout form = registerScreen(openId);
        form.getAccountEt().setText("hero2024");
        form.getPwdEt().setText("pass1234");
        form.getMiddleBtn().performClick();
        Dialog done = page.awaitDialog("您的账号已经经过转换了！");
        assertTrue(AppHost.texts(done).contains("用户名：hero2024"));
        // The server must now hold hero2024 linked to the guest's OpenId, which shows the guest
        // was converted and not replaced by a fresh account.
        assertEquals(openId, page.servers.superSdk.getAccount("hero2024").get("openid"));
        // The dialog's first button, found depth-first, closes the register screen.
        first(done.getWindow().getDecorView(), Button.class).performClick();
        assertTrue(((Activity) form.getContext()).isFinishing());
    }

    @Test
    public void registerScreenShowsWhyItCannotConvert() {
        // Without a guest id, the form disables its button and explains why before any input is
        // typed.
        RegisterLayout form = registerScreen(null);
        assertFalse(form.getMiddleBtn().isEnabled());
        assertEquals("未获取到需要转换的游客账号", form.getErrorInfoTv().getText().toString());

        form = registerScreen(openId);
        // "hero" has 4 characters, below the minimum of 6, so the check fails locally.
        form.getAccountEt().setText("hero");
        form.getPwdEt().setText("pass1234");
        form.getMiddleBtn().performClick();
        assertError(form, "账号长度为6-20位");
        form.getAccountEt().setText("hero2024");
        // The server fails the next convertaccount call with this message, and the form must show
        // the server's text as given.
        page.servers.superSdk.failNext("convertaccount", 1, "该账号已存在");
        form.getMiddleBtn().performClick();
        assertError(form, "该账号已存在");
        // Pointing the HTTP proxy port at 1 makes the next request fail to connect, which
        // exercises the network-error text. The original value is restored in finally so later
        // requests reach the servers again.
        String port = System.getProperty("http.proxyPort");
        System.setProperty("http.proxyPort", "1");
        try {
            form.getMiddleBtn().performClick();
            assertError(form, "网络异常");
        } finally {
            System.setProperty("http.proxyPort", port);
        }
        // None of the three failed attempts may have created the account.
        assertEquals(null, page.servers.superSdk.getAccount("hero2024"));
    }

    @Test
    public void convertByAccount() {
        // Step 3 opens the account-name form directly.
        Activity screen = convertScreen(3);
        // "ab" is too short, so the first click only raises the format toast. The agreement box is
        // ticked, so it is not the reason for the rejection.
        text(screen, R.id.ewan_supersdk_convert_register_account_et, "ab");
        text(screen, R.id.ewan_supersdk_convert_register_account_psw_et, "pass1234");
        ((CheckBox) screen.findViewById(R.id.ewan_supersdk_convert_register_account_user_agreement_cb)).setChecked(true);
        screen.findViewById(R.id.ewan_supersdk_convert_register_account_register_btn).performClick();
        assertToast("账号为6-20位字母、数字或下划线");

        // "knight_7" is 8 characters of letters, a digit and an underscore, so it passes the
        // format check.
        text(screen, R.id.ewan_supersdk_convert_register_account_et, "knight_7");
        screen.findViewById(R.id.ewan_supersdk_convert_register_account_register_btn).performClick();
        Dialog done = page.awaitDialog("账号：knight_7");
        ((android.app.AlertDialog) done).getButton(Dialog.BUTTON_POSITIVE).performClick();
        assertToast("账号转换成功");
        assertTrue(screen.isFinishing());
        assertEquals(openId, page.servers.superSdk.getAccount("knight_7").get("openid"));
    }

    @Test
    public void convertByPhoneThenSetThePassword() {
        // Step 4 opens the phone form directly.
        Activity screen = convertScreen(4);
        // A number starting with 2 is refused before any code is requested.
        text(screen, R.id.ewan_supersdk_convert_register_phone_et, "23900139000");
        screen.findViewById(R.id.ewan_supersdk_convert_register_phone_get_code_btn).performClick();
        assertToast("手机号不正确");
        text(screen, R.id.ewan_supersdk_convert_register_phone_et, "13900139000");
        screen.findViewById(R.id.ewan_supersdk_convert_register_phone_get_code_btn).performClick();
        assertToast("验证码已发送到13900139000");
        String code = page.servers.superSdk.getSentCode("13900139000");
        // A single digit that differs from the code's first digit is always wrong: code 0483 gets
        // "1" and code 5120 gets "0".
        text(screen, R.id.ewan_supersdk_convert_register_phone_code_et, "0".equals(code.substring(0, 1)) ? "1" : "0");
        ((CheckBox) screen.findViewById(R.id.ewan_supersdk_convert_register_phone_user_agreement_cb)).setChecked(true);
        screen.findViewById(R.id.ewan_supersdk_convert_register_phone_submit_btn).performClick();
        assertToast("验证码错误");
        text(screen, R.id.ewan_supersdk_convert_register_phone_code_et, code);
        screen.findViewById(R.id.ewan_supersdk_convert_register_phone_submit_btn).performClick();

        // A correct code switches the screen to the set-password form. That form's view appearing
        // is the signal, polled for up to 20 seconds.
        AppHost.waitFor(() -> screen.findViewById(R.id.ewan_supersdk_convert_set_psw_et) != null, 20000);
        // The phone number becomes the account name shown on the password form.
        assertEquals("13900139000",
                ((TextView) screen.findViewById(R.id.ewan_supersdk_convert_set_psw_username_tv)).getText().toString());
        text(screen, R.id.ewan_supersdk_convert_set_psw_et, "pass5678");
        screen.findViewById(R.id.ewan_supersdk_convert_set_psw_submit_btn).performClick();
        Dialog done = page.awaitDialog("账号：13900139000");
        ((android.app.AlertDialog) done).getButton(Dialog.BUTTON_POSITIVE).performClick();
        // The screen finishes asynchronously after the dialog closes, hence the wait.
        assertTrue(AppHost.waitFor(screen::isFinishing, 5000));
        assertEquals("pass5678", page.servers.superSdk.getAccount("13900139000").get("password"));
    }

    /**
     * Runs the starter synchronously and takes the intent it fired from the game activity,
     * checking its target. It then builds and resumes that activity and takes the RegisterLayout
     * from its content view. Passing a null guest reproduces the case with nothing to convert.
     */
    private RegisterLayout registerScreen(String guest) {
        new RegisterActivityStarter(SuperPfiProxy.getInstance(), page.activity, guest).run();
        Intent intent = shadowOf(page.activity).getNextStartedActivity();
        assertEquals(RegisterBakActivity.class.getName(), intent.getComponent().getClassName());
        Activity screen = Robolectric.buildActivity(RegisterBakActivity.class, intent).setup().get();
        ViewGroup content = screen.findViewById(android.R.id.content);
        return ((RegisterContainerLayout) content.getChildAt(0)).getRegisterLayout();
    }

    /**
     * Passes the guest id and the step the screen should open at, bypassing the earlier steps.
     */
    private Activity convertScreen(int step) {
        Intent intent = new Intent(page.activity, ConvertMainActivity.class)
                .putExtra(ConvertMainActivity.KEY_OPENID, openId).putExtra(ConvertMainActivity.KEY_STEP, step);
        return Robolectric.buildActivity(ConvertMainActivity.class, intent).setup().get();
    }

    private static void text(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    /**
     * Waits up to 20 seconds for the text, then asserts, so a timeout reports the actual message.
     */
    private static void assertError(RegisterLayout form, String text) {
        AppHost.waitFor(() -> text.equals(form.getErrorInfoTv().getText().toString()), 20000);
        assertEquals(text, form.getErrorInfoTv().getText().toString());
    }

    /**
     * Uses the same polling as assertError, but against the most recent toast.
     */
    private static void assertToast(String text) {
        AppHost.waitFor(() -> text.equals(AppHost.lastToast()), 20000);
        assertEquals(text, AppHost.lastToast());
    }

    /**
     * Searches depth-first in pre-order: the view itself first, then each child in turn. Returns
     * null when no view of the type exists.
     */
    private static <T extends View> T first(View v, Class<T> type) {
        if (type.isInstance(v)) {
            return type.cast(v);
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            T t = first(((ViewGroup) v).getChildAt(i), type);
            if (t != null) {
                return t;
            }
        }
        return null;
    }
}
