package com.example.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.AppHost;

/** Job 1: start, SDK init through the SuperSDK server and the Wan3456 channel, the game page. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Rule
    public final GamePage page = new GamePage();

    @Test
    public void loadsTheGameUrlTheServerGives() {
        page.servers.superSdk.setAppParam("http://h5game.example/play.html?server=7&k=a=b");
        page.start();
        assertEquals("http://h5game.example/play.html?server=7&k=a=b", page.url());
        assertTrue(page.servers.wan3456.getRequestCount("/v3/game/init") > 0);
    }

    @Test
    public void loadsGameUrlOfConfigsTxtWhenTheServerGivesNone() {
        page.servers.superSdk.setAppParam(null);
        page.start();
        assertEquals("http://h5game.example/index.html", page.url());
    }

    @Test
    public void failedInitOffersRetryThatInitsAgain() {
        page.servers.superSdk.setInitError(true);
        page.launch();
        AlertDialog dialog = (AlertDialog) page.awaitDialog("初始化失败");
        assertEquals(null, page.url());

        page.servers.superSdk.setInitError(false);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.waitFor(() -> page.url() != null, 20000);
        assertEquals(stub.supersdk.SuperSdkServer.GAME_URL, page.url());
    }
}
