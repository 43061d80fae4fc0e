/*
 * Checks the channel-dependent calls of SuperPfiProxy against two channels. With the default
 * channel, the share and nearby-user calls must do nothing. rec builds listener proxies that
 * record any callback into calls, and the test asserts that list stays empty and no activity
 * starts. With NoCentreChannel chosen through AppConfig.channelId, enterPlatform must open the
 * configured notice URL as often as the init count allows, then fall back to a toast.
 */
package cn.mibetia.supersdk.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;

import java.lang.reflect.Proxy;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import cn.mibetia.supersdk.channel.SuperThirdSdk;
import cn.mibetia.supersdk.open.SuperNearbyUserListener;
import cn.mibetia.supersdk.open.SuperShareListener;
import cn.mibetia.supersdk.util.AppConfig;
import com.example.config.GamePage;
import stub.AppHost;

/** The calls SuperPfiProxy forwards to the channel: share, nearby users, the platform (or its notice). */
@RunWith(RobolectricTestRunner.class)
public class ChannelCallsTest {
    /**
     * A copy-on-write list lets callbacks arriving on other threads append while the test thread
     * reads.
     */
    private final List<String> calls = new CopyOnWriteArrayList<>();
    @Rule
    public final GamePage page = new GamePage();

    /** A channel without a user centre of its own, chosen the way the SDK chooses one: AppConfig.channelId. */
    public static class NoCentreChannel extends SuperThirdSdk {
        @Override
        public boolean isHasPlatform() {
            return false;
        }
    }

    @After
    public void tearDown() {
        // channelId is static, so resetting it keeps NoCentreChannel from leaking into later
        // tests.
        AppConfig.channelId = null;
    }

    @Test
    public void wan3456HasNoShareBoardNorNearbyUsers() {
        page.start();
        SuperPfiProxy sdk = SuperPfiProxy.getInstance();
        assertFalse(sdk.isHasShareBoard());
        assertFalse(sdk.isHasThirdNearbyUser());
        assertTrue(sdk.isHasPlatform());
        sdk.setSharePic(Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888));
        sdk.setQQSharePic("/sdcard/share.png");
        sdk.setShareContent("来玩");
        sdk.enterShareBoardView(page.activity, 1, "来玩", rec(SuperShareListener.class));
        sdk.registerShareShake(page.activity, 1, "来玩", rec(SuperShareListener.class));
        sdk.unregisterShareShake(page.activity);
        sdk.entryThirdNearbyUser(page.activity, rec(SuperNearbyUserListener.class));
        // A condition that never holds turns this into a fixed 500 ms pause, giving any
        // asynchronous callback time to arrive before the list is checked.
        AppHost.waitFor(() -> false, 500);
        assertTrue(calls.isEmpty());
        assertNull(shadowOf(page.activity).getNextStartedActivity());
    }

    @Test
    public void enterPlatformOpensTheNoticeUpToTheDailyCount() {
        // Set before start, so the SDK picks the test channel during initialisation.
        AppConfig.channelId = NoCentreChannel.class.getName();
        // With a count of 2, the loop below expects two notice openings and the third call to open
        // nothing.
        page.servers.superSdk.setInitField("platformAnnouncementCount", 2);
        page.servers.superSdk.setNotice("公告", "停服维护", "http://duoinitsupersdk.sdkvendor.example/notice.html?id=3");
        page.start();
        SuperPfiProxy sdk = SuperPfiProxy.getInstance();
        assertFalse(sdk.isHasPlatform());
        ShadowActivity screen = shadowOf(page.activity);
        // Each getNextStartedActivity consumes one intent, so each pass checks exactly the
        // activity started by its own call.
        for (int i = 0; i < 2; i++) {
            sdk.enterPlatform(page.activity);
            assertEquals("http://duoinitsupersdk.sdkvendor.example/notice.html?id=3",
                    screen.getNextStartedActivity().getDataString());
        }
        // The third call goes past the count, so no activity starts. The toast appears
        // asynchronously, hence the wait.
        sdk.enterPlatform(page.activity);
        assertNull(screen.getNextStartedActivity());
        AppHost.waitFor(() -> AppHost.lastToast() != null, 2000);
        assertEquals("该平台暂时没有平台中心", AppHost.lastToast());
    }

    /**
     * Returns a dynamic proxy of the given listener interface whose listener methods only append
     * their own name to calls. Methods declared by Object, such as equals, hashCode and toString,
     * are forwarded to the calls list, so the proxy still answers those sensibly.
     */
    @SuppressWarnings("unchecked")
    private <T> T rec(Class<T> type) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (p, m, a) -> {
            if (m.getDeclaringClass() == Object.class) {
                return m.invoke(calls, a);
            }
            // Both branches give null, the value a proxied void method must return. add on this
            // list always returns true.
            return calls.add(m.getName()) ? null : null;
        });
    }
}
