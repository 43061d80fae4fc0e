/*
 * Tests TencentService's balance query and balance payment against the stub SuperSDK server; setUp
 * logs in and sets the user's balance to 100. The shared callback turns each result into a line in
 * results: the balance on success and the message on failure. next waits up to 20 seconds for the
 * oldest line and removes it, returning null if none arrives.
 */
package cn.mibetia.supersdk.tencent;

import static org.junit.Assert.assertEquals;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.mibetia.supersdk.openinternal.Callback;
import cn.mibetia.supersdk.openinternal.Response;
import com.example.config.GamePage;
import stub.AppHost;

/** The Tencent balance calls through the SuperSDK server: query, pay from the balance, a refused pay. */
@RunWith(RobolectricTestRunner.class)
public class TencentServiceTest {
    private final List<String> results = new CopyOnWriteArrayList<>();
    private final Callback callback = new Callback() {
        @Override
        public void onSuccess(Response r) {
            // A successful response is cast to ResponseTxBalance, and the balance is printed as a
            // float, so 100 shows as 100.0.
            results.add("balance " + ((ResponseTxBalance) r).getBalance());
        }

        @Override
        public void onFail(int code, String msg) {
            results.add("fail " + msg);
        }
    };
    @Rule
    public final GamePage page = new GamePage();
    private String openId;

    @Before
    public void setUp() throws Exception {
        page.start();
        openId = new JSONObject(page.login("txuser01", "secret123").getString("msg")).getString("OpenId");
        // The stub keeps the balance per openId, so this one applies only to the logged-in user.
        page.servers.superSdk.setBalance(openId, 100);
    }

    @Test
    public void queriesTheBalanceAndPaysFromIt() {
        TencentService.queryTxBalance(page.activity, "txuser01", openId, "key", "qq_m_qq", "s1", "r1", 1, callback);
        assertEquals("balance 100.0", next());
        // Paying 30 from 100 leaves 70, and the success callback carries that remaining balance.
        TencentService.submitTxPayResult(page.activity, 30f, "txuser01", openId, "key", "qq_m_qq", "s1", "r1", 1,
                "B001", 3, "元宝", 1, callback);
        assertEquals("balance 70.0", next());
        assertEquals(70.0, page.servers.superSdk.getBalance(openId), 0);
    }

    @Test
    public void payBeyondTheBalanceIsRefusedAfterOneRetry() {
        // 500 exceeds the balance of 100, so the stub refuses the payment.
        TencentService.submitTxPayResult(page.activity, 500f, "txuser01", openId, "key", "qq_m_qq", "s1", "r1", 1,
                "B002", 50, "元宝", 1, callback);
        assertEquals("fail 余额不足", next());
        // One call produced two txpay requests: the refused payment is sent once more before
        // onFail, and the balance stays at 100.
        assertEquals(2, page.servers.superSdk.getRequests("txpay").size());
        assertEquals(100.0, page.servers.superSdk.getBalance(openId), 0);
        String port = System.getProperty("http.proxyPort");
        // Port 1 cuts the query off from the stub, which yields the network failure message;
        // finally restores the earlier value.
        System.setProperty("http.proxyPort", "1");
        try {
            TencentService.queryTxBalance(page.activity, "txuser01", openId, "key", "qq_m_qq", "s1", "r1", 1, callback);
            assertEquals("fail 网络异常", next());
        } finally {
            System.setProperty("http.proxyPort", port);
        }
    }

    private String next() {
        AppHost.waitFor(() -> !results.isEmpty(), 20000);
        return results.isEmpty() ? null : results.remove(0);
    }
}
