/*
 * Checks which URL start-up loads into the game page: the stub SuperSDK server's app parameter,
 * the configs.txt fallback, or a url.txt test file. It also covers the init-failure dialog, whose
 * positive button retries init. Finally it covers the Wan3456 channel's update prompts: dismissing
 * a mandatory game or SDK update ends init in failure, while an optional one can be followed or
 * skipped.
 */
package com.example.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stub.AppHost;

/** Start, SDK init through the SuperSDK server and the Wan3456 channel, the game page. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Rule
    public final GamePage page = new GamePage();

    @Test
    public void loadsTheGameUrlTheServerGives() {
        // A query with '&' and '=' inside a value, so that an unchanged page URL shows that no
        // part of it was split or cut.
        page.servers.superSdk.setAppParam("http://h5game.example/play.html?server=7&k=a=b");
        page.start();
        assertEquals("http://h5game.example/play.html?server=7&k=a=b", page.url());
        // Start also sends the Wan3456 channel's init request.
        assertTrue(page.servers.wan3456.getRequestCount("/v3/game/init") > 0);
    }

    @Test
    public void loadsGameUrlOfConfigsTxtWhenTheServerGivesNone() {
        page.servers.superSdk.setAppParam(null);
        page.start();
        // With no app parameter the page falls back to this URL, the one the test name attributes
        // to configs.txt.
        assertEquals("http://h5game.example/index.html", page.url());
    }

    @Test
    public void testUrlFileInTheAppsOwnFolderWins() throws Exception {
        // url.txt lives under superh5 in the app's external files folder; its trailing newline is
        // not part of the loaded URL.
        File file = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "superh5/url.txt");
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), "http://h5game.example/test.html\n".getBytes());
        page.start();
        assertEquals("http://h5game.example/test.html", page.url());
    }

    @Test
    public void failedInitOffersRetryThatInitsAgain() {
        page.servers.superSdk.setInitError(true);
        page.launch();
        AlertDialog dialog = (AlertDialog) page.awaitDialog("初始化失败");
        assertEquals(null, page.url());

        // The error is cleared before the retry click, so the second init succeeds and the game
        // URL loads.
        page.servers.superSdk.setInitError(false);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.waitFor(() -> page.url() != null, 20000);
        assertEquals(stub.supersdk.SuperSdkServer.GAME_URL, page.url());
    }

    @Test
    public void channelUpdatePromptsEndInitOrGoOnToTheGame() {
        page.servers.wan3456.setUpdate(2, 2, "必须更新", "http://h5game.example/game.apk");
        page.launch();
        // Dismissing the mandatory game update ends init with the failure dialog.
        page.awaitDialog("必须更新 | 退出 | 立即更新").findViewById(R.id.wan3456_loading_odimiss).performClick();
        AlertDialog failed = (AlertDialog) page.awaitDialog("初始化失败:请更新游戏后再进入");

        // The game update is cleared and an SDK update set before the retry, so the retry shows
        // the SDK prompt, whose dismiss fails init the same way.
        page.servers.wan3456.setUpdate(0, 0, "", "");
        page.servers.wan3456.setSdkUpdate(1, "SDK需更新", "http://h5game.example/sdk.apk");
        failed.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        page.awaitDialog("SDK需更新 | 退出 | 立即更新").findViewById(R.id.wan3456_loading_odimiss).performClick();
        failed = (AlertDialog) page.awaitDialog("初始化失败:请更新游戏后再进入");
        assertEquals(null, page.url());

        page.servers.wan3456.setSdkUpdate(0, "", "");
        // This prompt can be put off: osure starts an activity for the APK URL, and odimiss then
        // goes on to the game.
        page.servers.wan3456.setUpdate(1, 2, "可以更新", "http://h5game.example/game.apk");
        failed.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Dialog prompt = page.awaitDialog("可以更新 | 稍后再说 | 立即更新");
        prompt.findViewById(R.id.wan3456_loading_osure).performClick();
        assertEquals("http://h5game.example/game.apk", shadowOf(page.activity).getNextStartedActivity().getDataString());
        prompt.findViewById(R.id.wan3456_loading_odimiss).performClick();
        AppHost.waitFor(() -> page.url() != null, 20000);
        assertEquals(stub.supersdk.SuperSdkServer.GAME_URL, page.url());
    }
}
