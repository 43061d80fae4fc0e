/*
 * Runs CollectDataManager.collect with no collector plugin present and checks the error report it
 * leaves on disk. The test starts the game page and waits for a file to appear under the page's
 * files directory. It then parses that file as JSON and compares its fields with the values passed
 * to collect.
 */
package cn.mibetia.superdata.host.collect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.example.config.GamePage;
import stub.AppHost;

/** The collector plugin is not in the app: loading it fails and the loader writes its error report. */
@RunWith(RobolectricTestRunner.class)
public class CollectDataManagerTest {

    @Rule
    public final GamePage page = new GamePage();

    @Test
    public void missingCollectorPluginIsReportedInTheErrorLog() throws Exception {
        page.start();
        File dir = new File(page.activity.getFilesDir(), "changwan/networklogs");
        CollectDataManager.collect(page.activity, "1001", "10000", "login");
        // listFiles returns null while the directory does not exist, so the check covers both a
        // missing folder and an empty one. The report is written asynchronously, so the test polls
        // for up to 20 seconds.
        AppHost.waitFor(() -> dir.listFiles() != null && dir.listFiles().length > 0, 20000);
        // Only the first file is read, which assumes this call wrote the only report in the
        // directory.
        JSONObject report = new JSONObject(
                new String(Files.readAllBytes(dir.listFiles()[0].toPath()), StandardCharsets.UTF_8));
        assertEquals("SuperData", report.getString("ErrorType"));
        // AppId and PacketId must echo the first two arguments given to collect, "1001" and
        // "10000".
        assertEquals("1001", report.getString("AppId"));
        assertEquals("10000", report.getString("PacketId"));
        assertEquals(page.activity.getPackageName(), report.getString("PackageName"));
        assertTrue(report.getString("Detail").contains("CollectDataManager"));
    }
}
