/*
 * Drives the app through GamePage against the stub SuperSDK server and checks the report requests
 * the stub records. Each report is identified by its type field: 1 follows login, 2 is the
 * periodic heartbeat and 3 follows exit. awaitReport polls those recorded requests for a type. The
 * network-log test instead calls PingUtil and NetworkLogsManager directly and watches the log file
 * on disk.
 */
package cn.mibetia.supersdk.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.mibetia.supersdk.util.AppConfig;
import cn.mibetia.supersdk.util.PingUtil;
import com.example.config.GamePage;
import stub.AppHost;

/** Reporting to the SuperSDK server: the online-time heartbeat (ReportTimer, ReportManager), the network logs. */
@RunWith(RobolectricTestRunner.class)
public class ReportTest {
    @Rule
    public final GamePage page = new GamePage();

    @Test
    public void onlineTimeIsReportedFromLoginUntilExit() throws Exception {
        // Set before page.start() so that the init reply served during start already carries the
        // flag.
        page.servers.superSdk.setInitField("reportOnlineTime", true);
        page.start();
        // The login reply's msg field is itself a JSON string, so OpenId is parsed out of it.
        String openId = new JSONObject(page.login("online01", "secret123").getString("msg")).getString("OpenId");
        Map<String, String> online = awaitReport("1", 20000);
        assertEquals(openId, online.get("openid"));
        assertEquals(AppConfig.sessionId, online.get("sessionid"));

        // The wait is one default period in seconds plus 15 seconds of slack, converted to
        // milliseconds; a period of 60 would give 75000 ms.
        Map<String, String> beat = awaitReport("2", (AppConfig.DEFAULT_PERIOD + 15) * 1000L);
        assertEquals(openId, beat.get("openid"));
        assertEquals(AppConfig.sessionId, beat.get("sessionid"));

        SuperPfiProxy.getInstance().exit(page.activity);
        assertEquals(openId, awaitReport("3", 20000).get("openid"));
        assertNull("the heartbeat timer stops at exit", ReportTimer.access$1300());
    }

    @Test
    public void refusedOnlineReportStartsNoHeartbeat() throws Exception {
        page.servers.superSdk.setInitField("reportOnlineTime", true);
        // Only the next report request gets the error reply, which makes the type 1 report sent
        // after login the refused one.
        page.servers.superSdk.failNext("report", 120001, "服务器繁忙");
        page.start();
        page.login("online02", "secret123");
        assertNotNull(awaitReport("1", 20000));
        // A condition that never holds turns waitFor into a one-second pause, giving a timer time
        // to start before the check that none did.
        AppHost.waitFor(() -> false, 1000);
        assertNull(ReportTimer.access$1300());
        SuperPfiProxy.getInstance().exit(page.activity);
        AppHost.waitFor(() -> false, 1000);
        // A single report request in all: neither a heartbeat nor an exit report follows a refused
        // online report.
        assertEquals(1, page.servers.superSdk.getRequests("report").size());
    }

    @Test
    public void networkLogsAreUploadedAndDeletedOnceTheServerTakesThem() {
        page.start();
        // The first file in the log folder is taken to be this ping result.
        PingUtil.saveResult("ping duoinitsupersdk.sdkvendor.example\ntimeout");
        File log = new File(AppConfig.NETWORK_LOG_DIR).listFiles()[0];
        page.servers.superSdk.failNext("networklog", 120001, "服务器繁忙");
        new NetworkLogsManager().uploadLogs(page.activity);
        AppHost.waitFor(() -> page.servers.superSdk.getRequests("networklog").size() == 1, 20000);
        // The half-second pause lets anything that would follow the refused reply finish before
        // the file is checked.
        AppHost.waitFor(() -> false, 500);
        assertTrue("kept while the server refuses it", log.exists());

        // This second upload is not refused, so the wait is for the file to disappear.
        new NetworkLogsManager().uploadLogs(page.activity);
        AppHost.waitFor(() -> !log.exists(), 20000);
        Map<String, String> upload = page.servers.superSdk.lastRequest("networklog");
        assertEquals(log.getName(), upload.get("filename"));
        assertTrue(upload.get("content").contains("timeout"));
        assertTrue(!log.exists());
    }

    /**
     * Every recorded request is scanned on each poll and the last match is kept, so a repeated
     * type yields the latest one; the test fails if none arrives within timeoutMs.
     */
    private Map<String, String> awaitReport(String type, long timeoutMs) {
        // A one-element array lets the lambda store its result, because a captured local must be
        // effectively final.
        Map<String, String>[] found = new Map[1];
        AppHost.waitFor(() -> {
            for (Map<String, String> r : page.servers.superSdk.getRequests("report")) {
                if (type.equals(r.get("type"))) {
                    found[0] = r;
                }
            }
            return found[0] != null;
        }, timeoutMs);
        assertNotNull("no report of type " + type, found[0]);
        return found[0];
    }
}
