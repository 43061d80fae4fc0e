/*
 * Checks the update flow started by the init reply. The stub's update flag and message raise an
 * AlertDialog whose positive button downloads the APK into AppConfig.DOWNLOAD_DIR and starts an
 * install intent. launch starts the page and waits for the dialog with the given text,
 * awaitStarted polls for the next started activity, and assertToast polls the last toast. setUp
 * deletes game.apk first, so a file left from another test cannot pass the content check. The last
 * test fills DownloadManager's executor with blocked tasks to see that a download started
 * meanwhile completes when started again later.
 */
package cn.mibetia.supersdk.platform;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.view.View;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import cn.mibetia.supersdk.model.DownLoad;
import cn.mibetia.supersdk.util.AppConfig;
import com.example.config.GamePage;
import stub.AppHost;
import stub.supersdk.SuperSdkServer;

/** An init reply with updateflag: the prompt, the download of updateurl into the download folder, the install. */
@RunWith(RobolectricTestRunner.class)
public class UpdateTest {
    @Rule
    public final GamePage page = new GamePage();

    @Before
    public void setUp() throws Exception {
        new File(AppConfig.DOWNLOAD_DIR, "game.apk").delete();
    }

    @Test
    public void mandatoryUpdateDownloadsTheApkAndInstallsIt() throws Exception {
        // Each byte is i * 7 cast to a byte, which wraps; for example, index 37 gives 259, stored
        // as 3.
        byte[] apk = new byte[100003];
        for (int i = 0; i < apk.length; i++) {
            apk[i] = (byte) (i * 7);
        }
        // With flag 1 the prompt hides its negative button, so the update cannot be put off.
        page.servers.superSdk.setUpdate(1, "发现新版本，必须更新");
        page.servers.superSdk.setUpdateApk(apk);
        AlertDialog prompt = launch("发现新版本，必须更新");
        assertEquals(View.GONE, prompt.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        Intent install = awaitStarted();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The install intent's data path must be game.apk in the download folder, holding exactly
        // the served bytes.
        File file = new File(install.getData().getPath());
        assertEquals(new File(AppConfig.DOWNLOAD_DIR, "game.apk"), file);
        assertArrayEquals(apk, Files.readAllBytes(file.toPath()));
        assertNull("a mandatory update does not go on to the game", page.url());
    }

    @Test
    public void optionalUpdateCanBeLeftForLater() {
        // With flag 2 the negative button goes on to the game and starts no activity.
        page.servers.superSdk.setUpdate(2, "发现新版本");
        launch("发现新版本").getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        AppHost.waitFor(() -> page.url() != null, 20000);
        assertEquals(SuperSdkServer.GAME_URL, page.url());
        assertNull(shadowOf(page.activity).getNextStartedActivity());
    }

    @Test
    public void noSdCardOrAFailedDownloadIsToldAndInstallsNothing() {
        page.servers.superSdk.setUpdate(1, "发现新版本，必须更新");
        // An unreachable host, so the later download attempt fails.
        page.servers.superSdk.setInitField("updateurl", "http://nohost.example/update/game.apk");
        AlertDialog prompt = launch("发现新版本，必须更新");
        // Storage is removed after the prompt is shown but before the click, so the check happens
        // at click time.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertToast("没有检查到sd卡");

        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Calls UpdateLauncher.launch directly with storage mounted again; the download from the
        // unreachable URL ends in the failure toast.
        UpdateLauncher.launch(page.activity);
        assertToast("下载失败，请检查网络后重试");
        assertNull(shadowOf(page.activity).getNextStartedActivity());
    }

    @Test
    public void aDownloadStartedWhileTheQueueIsFullStartsAgainLater() throws Exception {
        DownloadManager manager = DownloadManager.getInstance();
        CountDownLatch busy = new CountDownLatch(1);
        // Six tasks, each blocked on the latch for up to 20 seconds, are taken as enough to fill
        // the executor.
        for (int i = 0; i < 6; i++) {
            manager.executor.execute(new FutureTask<>(() -> busy.await(20, TimeUnit.SECONDS)));
        }
        DownLoad download = new DownLoad();
        download.setPath(SuperSdkServer.UPDATE_URL);
        DownloadManager.prepare(download);
        manager.start(download, RuntimeEnvironment.getApplication());
        // Releasing the latch lets the blocked tasks finish, so the queue drains before the second
        // start.
        busy.countDown();
        AppHost.waitFor(() -> manager.executor.getQueue().isEmpty(), 20000);
        manager.start(download, RuntimeEnvironment.getApplication());
        AppHost.waitFor(() -> download.getState() == DownLoad.DownType.finish, 20000);
        assertEquals(DownLoad.DownType.finish, download.getState());
    }

    private AlertDialog launch(String tip) {
        page.launch();
        return (AlertDialog) page.awaitDialog(tip);
    }

    private Intent awaitStarted() {
        Intent[] started = new Intent[1];
        // getNextStartedActivity consumes the intent, so the assignment inside the condition keeps
        // the one found.
        AppHost.waitFor(() -> (started[0] = shadowOf(page.activity).getNextStartedActivity()) != null, 20000);
        return started[0];
    }

    private void assertToast(String text) {
        // waitFor does not fail on timeout, so the assertEquals below is what fails the test if
        // the toast never shows.
        AppHost.waitFor(() -> text.equals(AppHost.lastToast()), 20000);
        assertEquals(text, AppHost.lastToast());
    }
}
