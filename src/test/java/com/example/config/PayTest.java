/*
 * Drives the page's Pay call end to end against stub servers. Each test logs in through GamePage
 * and calls Pay with a JSON body built by payJson. It then follows the activity the page starts or
 * its top dialog, and feeds the pay page's return address to the WebView client. Finally it clicks
 * the result dialog and reads the status the page got back. status() reads a Pay reply and then
 * blanks the page, so tests that pay twice need it before the next Pay. Orders are found through
 * the Wan3456 stub's order list, so awaitOrder must follow the pay button click and come before
 * playReturn.
 */
package com.example.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import cn.mibetia.supersdk.chg.activity.AliPayActivity;
import cn.mibetia.supersdk.chg.activity.PayCenterActivity;
import com.obteria.sdk.activity.PayActivity;
import com.switfpass.pay.activity.PayPlugin;


import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import stub.AppHost;
import stub.wan3456.Wan3456Server;

/**
 * The page's Pay through the SuperSDK order and the Wan3456 pay (real name, limit, pay list, pay ways, result
 * dialog), and the SuperSDK pay centre when the init reply sets payFlag. Nothing is paid unless the test marks it.
 */
@RunWith(RobolectricTestRunner.class)
public class PayTest {
    /**
     * A new GamePage is made for each test instance, so orders and counters from one test never
     * reach another.
     */
    @Rule
    public final GamePage page = new GamePage();
    private Wan3456Server wan;

    @Before
    public void setUp() throws Exception {
        // Kept as a field because most steps set errors on this stub or read its orders.
        wan = page.servers.wan3456;
    }

    @Test
    public void alipayOrderMarkedPaidGivesStatus1() throws Exception {
        page.start().login("payer", "secret123");
        // With Bill 6 the Pay call starts PayActivity, and payScreen builds it from that intent.
        PayActivity pay = payScreen("6");
        pay.findViewById(R.id.wan3456_pay_btn).performClick();
        String order = awaitOrder();
        // The Wan3456 order links back to the SuperSDK order through extra_info, and its money is
        // the Bill of payJson("6").
        assertEquals(page.servers.superSdk.lastOrderNum(), wan.getOrder(order).get("extra_info"));
        assertEquals(6, wan.getOrder(order).get("money"));

        // Marking the order paid before the return is what turns the result into 已支付成功 and status
        // 1; the next test skips this step and gets the failure dialog.
        wan.markOrderPaid(order);
        // The pay page sits in the top dialog, and its WebView is found by searching that dialog's
        // decor view.
        playReturn(webView(AppHost.topDialog().getWindow().getDecorView()), wan.payReturnUrl(order));
        page.awaitDialog("已支付成功").findViewById(R.id.wan3456_paystatic_ok).performClick();
        assertEquals(1, status());
    }

    @Test
    public void unpaidAlipayFailsAndLeavingThePayScreenCancels() throws Exception {
        page.start().login("payer", "secret123");
        payScreen("6").findViewById(R.id.wan3456_pay_btn).performClick();
        String order = awaitOrder();
        playReturn(webView(AppHost.topDialog().getWindow().getDecorView()), wan.payReturnUrl(order));
        // An order that is not marked paid ends in the failure dialog and status 0, and the stub
        // still holds it as unpaid.
        page.awaitDialog("支付失败").findViewById(R.id.wan3456_paystatic_ok).performClick();
        assertEquals(0, status());
        assertFalse(wan.isOrderPaid(order));

        // status() above blanked the page, so this second Pay can be read on its own: leaving the
        // pay screen with its exit button gives 2.
        payScreen("6").findViewById(R.id.wan3456_pay_exsit).performClick();
        assertEquals(2, status());
    }

    @Test
    public void webPayDialogAndSwiftPassReportWhatTheServerSays() throws Exception {
        // The order of types fixes the grid positions: position 0 (wechat) pays in a dialog with
        // wan3456_union_webview, and position 1 (wftpay) starts PayPlugin for a result.
        wan.setPayTypes("wechat", "wftpay");
        page.start().login("payer", "secret123");
        payScreen("6").findViewById(R.id.wan3456_pay_btn).performClick();
        String order = awaitOrder();
        Dialog web = AppHost.topDialog();
        wan.markOrderPaid(order);
        playReturn((WebView) web.findViewById(R.id.wan3456_union_webview), wan.payReturnUrl(order));
        page.awaitDialog("已支付成功").findViewById(R.id.wan3456_paystatic_ok).performClick();
        assertEquals(1, status());

        // The first pay was read through status(), so this screen starts a second Pay.
        PayActivity pay = payScreen("6");
        ((AdapterView<?>) pay.findViewById(R.id.wan3456_pay_gridview)).performItemClick(null, 1, 1);
        pay.findViewById(R.id.wan3456_pay_btn).performClick();
        // Waits up to 20000 ms for the pay screen to start the plugin activity for a result.
        AppHost.waitFor(() -> shadowOf(pay).peekNextStartedActivityForResult() != null, 20000);
        ShadowActivity.IntentForResult forResult = shadowOf(pay).getNextStartedActivityForResult();
        PayPlugin plugin = Robolectric.buildActivity(PayPlugin.class, forResult.intent).setup().get();
        // Index 1 is the second order of the test; the first came from the web pay dialog above.
        order = wan.getOrderIds().get(1);
        assertEquals("wftpay", wan.getOrder(order).get("pay_type"));
        wan.markOrderPaid(order);
        playReturn(webView(plugin.getWindow().getDecorView()), wan.payReturnUrl(order));
        // Robolectric does not hand the plugin's result back by itself, so receiveResult delivers
        // its result code and intent to the pay screen, which then shows the result dialog.
        shadowOf(pay).receiveResult(forResult.intent, shadowOf(plugin).getResultCode(), shadowOf(plugin).getResultIntent());
        page.awaitDialog("已支付成功").findViewById(R.id.wan3456_paystatic_ok).performClick();
        assertEquals(1, status());
    }

    @Test
    public void payCentreQueriesTheOrderUntilPaidAndTheBackKeyCancels() throws Exception {
        // With payFlag set, Pay opens the SuperSDK pay centre instead of the Wan3456 pay screen.
        page.servers.superSdk.setPayFlag(true);
        page.servers.superSdk.clearPayTypes();
        // Two pay types in this order put id 3 at list position 1, which the test picks and later
        // finds as payTypeId "3".
        page.servers.superSdk.addPayType(4, "银联", 1f, 2);
        page.servers.superSdk.addPayType(3, "支付宝", 1f, 1);
        page.start().login("payer", "secret123");
        PayCenterActivity centre = payCentre();
        // The back key asks for confirmation first, and choosing the negative button ends the pay
        // with status 2.
        centre.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        page.awaitDialog("确定放弃本次支付吗").findViewById(R.id.ewan_supersdk_dialog_cancel_negativeButton).performClick();
        assertEquals(2, status());

        centre = payCentre();
        // The price line shows ProductNum 60 from payJson, not the Bill of 6.
        assertEquals("游戏币：60", ((TextView) centre.findViewById(R.id.ewan_supersdk_pay_net_pay_price_tv)).getText().toString());
        ((AdapterView<?>) centre.findViewById(R.id.ewan_supersdk_pay_select_type_lv)).performItemClick(null, 1, 1);
        centre.findViewById(R.id.ewan_supersdk_pay_net_go_pay_btn).performClick();
        // Takes the intent the first go-pay click started, so the order time is filled in before
        // it is checked.
        started(centre);
        assertTrue(((TextView) centre.findViewById(R.id.ewan_supersdk_pay_net_pay_time_tv)).getText().toString()
                .matches("订单时间：\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
        // recreated, the centre selects the saved pay way (支付宝, second in the list) again
        centre = Robolectric.buildActivity(PayCenterActivity.class, centre.getIntent()).setup().get();
        centre.findViewById(R.id.ewan_supersdk_pay_net_go_pay_btn).performClick();
        // The second click, from the recreated centre, starts the pay activity whose page is
        // played below.
        AliPayActivity ali = Robolectric.buildActivity(AliPayActivity.class, started(centre)).setup().get();
        String order = page.servers.superSdk.lastOrderNum();
        assertEquals("3", page.servers.superSdk.getOrder(order).get("payTypeId"));
        // Feeding an intent: address to the page's client makes the activity start that intent as
        // a browsable one.
        playReturn(webView(ali.getWindow().getDecorView()), "intent://platformapi/startapp#Intent;scheme=alipays;package=com.eg.android.AlipayGphone;end");
        assertTrue(started(ali).hasCategory(Intent.CATEGORY_BROWSABLE));
        // Returning to the callback address the activity was given then asks whether the money
        // arrived.
        playReturn(webView(ali.getWindow().getDecorView()), ali.getIntent().getStringExtra(AliPayActivity.EXTRA_CALLBACK));
        // The positive button starts an order query; the first query finds the order unpaid and
        // says so.
        page.awaitDialog("没到账").findViewById(R.id.ewan_supersdk_dialog_cancel_positiveButton).performClick();
        Dialog query = page.awaitDialog("订单未支付");
        // The order is marked paid only now, so the retry from the same dialog succeeds, gives
        // status 1 and finishes both activities.
        page.servers.superSdk.markPaid(order);
        query.findViewById(R.id.ewan_supersdk_dialog_cancel_positiveButton).performClick();
        assertEquals(1, status());
        assertTrue(ali.isFinishing() && centre.isFinishing());
    }

    @Test
    public void realNameRefusedAndAmountOverTheLimit() throws Exception {
        // With identify ask 3 the real-name dialog appears, and choosing to ignore it ends the pay
        // with status 2.
        wan.setPayIdentifyAsk(3);
        page.start().login("payer", "secret123");
        page.call("Pay", payJson("6"));
        page.awaitDialog("实名").findViewById(R.id.wan3456_certificat_ignore).performClick();
        assertEquals(2, status());

        wan.setPayIdentifyAsk(1);
        // A limit of 5 under a Bill of 6 blocks the pay.
        wan.setMoneyLimit(5);
        page.call("Pay", payJson("6"));
        Dialog blocked = page.awaitDialog("不允许充值");
        // The confirm button is hidden, so dismissing is the only way out, and it gives status 0.
        assertEquals(View.GONE, blocked.findViewById(R.id.wan3456_loading_osure).getVisibility());
        blocked.findViewById(R.id.wan3456_loading_odimiss).performClick();
        assertEquals(0, status());

        // With money over ask 2 a warning shows instead; confirming it goes on to the pay screen.
        wan.setMoneyOverAsk(2);
        page.call("Pay", payJson("6"));
        page.awaitDialog("请理性消费").findViewById(R.id.wan3456_loading_osure).performClick();
        assertEquals(PayActivity.class.getName(), started(page.activity).getComponent().getClassName());
        // No payinit request has been made yet, because the order is only made by the pay screen's
        // button.
        assertEquals(0, wan.getRequestCount("/v3/pay/payinit"));
    }

    @Test
    public void aPayListTheServerDoesNotGiveEndsThePayWithStatus0() throws Exception {
        page.start().login("payer", "secret123");
        // An HTTP 500 from the pay list ends the Pay with status 0.
        wan.setNextHttpError("/v3/pay/paylist", 500);
        page.call("Pay", payJson("6"));
        assertEquals(0, status());
        // An error code 0 shows the server message as it is.
        wan.setNextError("/v3/pay/paylist", 0, "充值暂未开放");
        page.call("Pay", payJson("6"));
        assertEquals(0, status());
        assertEquals("充值暂未开放", AppHost.lastToast());
        // Code 2 shows the re-login text rather than the server's own message.
        wan.setNextError("/v3/pay/paylist", 2, "登录已失效");
        page.call("Pay", payJson("6"));
        assertEquals(0, status());
        assertEquals("登录已失效，请重新登录", AppHost.lastToast());
    }

    @Test
    @Config(qualifiers = "land")
    public void failedOrdersNotANumberAndAPayWayUnderMaintenance() throws Exception {
        wan.setPayTypes("yeepay", "unionpay");
        // unionpay has status 0, so picking it at position 1 disables the pay button.
        wan.setPayTypeStatus("unionpay", 0);
        page.start().login("payer", "secret123");
        // A failed SuperSDK order shows its message in an AlertDialog, and the reply carries
        // status 0 and the same msg.
        page.servers.superSdk.failNext("order", 120039, "订单金额错误");
        page.call("Pay", payJson("6"));
        ((AlertDialog) page.awaitDialog("订单金额错误")).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        JSONObject reply = page.awaitResult("Pay");
        assertEquals(0, reply.getInt("status"));
        assertEquals("订单金额错误", reply.getString("msg"));
        // Blanked by hand, since status() was not used to read this reply.
        page.webView.loadUrl("about:blank");
        // A payinit error ends the Pay with status 0 right after the pay button.
        wan.setNextError("/v3/pay/payinit", 0, "下单失败");
        payScreen("6").findViewById(R.id.wan3456_pay_btn).performClick();
        assertEquals(0, status());

        // Passing "\"six\"" makes Bill a JSON string, so the amount field holds no number.
        PayActivity pay = payScreen("\"six\"");
        View button = pay.findViewById(R.id.wan3456_pay_btn);
        AdapterView<?> list = (AdapterView<?>) pay.findViewById(R.id.wan3456_pay_list);
        list.performItemClick(null, 1, 1);
        assertFalse(button.isEnabled());
        list.performItemClick(null, 0, 0);
        assertTrue(button.isEnabled());
        button.performClick();
        // A bad amount only shows a toast and leaves the button enabled, so the user can correct
        // it and pay again.
        assertEquals("输入金额格式错误", AppHost.lastToast());
        assertTrue(button.isEnabled());
        ((EditText) pay.findViewById(R.id.wan3456_money)).setText("8");
        button.performClick();
        // The corrected amount of 8 is what the new order carries.
        assertEquals(8, wan.getOrder(awaitOrder()).get("money"));
    }

    @Test
    public void realNameAndLimitChecksTheServerFails() throws Exception {
        page.start().login("payer", "secret123");
        // An identify error without data still reaches the pay screen, whose exit button then
        // gives 2.
        wan.setNextErrorWithoutData("/v3/pay/fcm/identify", 0, "系统繁忙");
        payScreen("6").findViewById(R.id.wan3456_pay_exsit).performClick();
        assertEquals(2, status());
        // An HTTP 500 from identify, and an error from the money check, each end the Pay with
        // status 0 and leave no dialog.
        wan.setNextHttpError("/v3/pay/fcm/identify", 500);
        page.call("Pay", payJson("6"));
        assertEquals(0, status());
        wan.setNextHttpError("/v3/pay/fcm/money", 200);
        page.call("Pay", payJson("6"));
        assertEquals(0, status());
        assertEquals(null, AppHost.topDialog());
    }

    /**
     * bill is inserted raw, so callers pass a JSON literal: "6" gives a number and "\"six\"" a
     * string.
     */
    private static String payJson(String bill) {
        return "{\"Bill\":" + bill + ",\"ProductName\":\"元宝\",\"ProductNum\":60,\"ServerId\":\"s1\",\"CustomInfo\":\"c1\"}";
    }

    /**
     * Depends on this Pay starting PayActivity; started() waits for it and takes its intent.
     */
    private PayActivity payScreen(String bill) {
        page.call("Pay", payJson(bill));
        return Robolectric.buildActivity(PayActivity.class, started(page.activity)).setup().get();
    }

    private PayCenterActivity payCentre() {
        page.call("Pay", payJson("6"));
        return Robolectric.buildActivity(PayCenterActivity.class, started(page.activity)).setup().get();
    }

    /**
     * Waits up to 20000 ms, then removes the intent from the queue, so the next call sees the next
     * started activity.
     */
    private static Intent started(Activity from) {
        AppHost.waitFor(() -> shadowOf(from).peekNextStartedActivity() != null, 20000);
        return shadowOf(from).getNextStartedActivity();
    }

    /** Waits until the Wan3456 order is made and its pay page is up; returns the order id. */
    private String awaitOrder() {
        // Needs all three: a dialog on top, at least one payinit request, and a WebView in that
        // dialog.
        AppHost.waitFor(() -> AppHost.topDialog() != null && wan.getRequestCount("/v3/pay/payinit") > 0
                && webView(AppHost.topDialog().getWindow().getDecorView()) != null, 20000);
        // The last id in the stub's list is the newest order.
        return wan.getOrderIds().get(wan.getOrderIds().size() - 1);
    }

    /** The pay page goes to its return address, as the page does when the user ends the pay. */
    private static void playReturn(WebView webView, String url) {
        // Calls the client's shouldOverrideUrlLoading directly, as a navigation to this address
        // would.
        shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, url);
        // The condition is never true, so this just waits out 200 ms while the work the address
        // started runs.
        AppHost.waitFor(() -> false, 200);
    }

    /** The status of the page's Pay reply; the page is cleared for the next reply. */
    private int status() throws Exception {
        // Blocks until the page holds a Pay reply.
        int status = page.awaitResult("Pay").getInt("status");
        // Loading about:blank clears the last reply, so the next awaitResult waits for a new one.
        page.webView.loadUrl("about:blank");
        return status;
    }

    /**
     * Searches depth first and returns the first WebView in child order, or null when there is
     * none.
     */
    private static WebView webView(View v) {
        if (v instanceof WebView) {
            return (WebView) v;
        }
        // A view that is not a ViewGroup ends the loop at once, so leaf views yield null.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            WebView w = webView(((ViewGroup) v).getChildAt(i));
            if (w != null) {
                return w;
            }
        }
        return null;
    }
}
