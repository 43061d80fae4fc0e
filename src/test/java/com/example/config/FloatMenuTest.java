/*
 * Logs in through GamePage and checks the two floats shown afterwards. The SuperSDK float is found
 * among the views of the activity's window manager. The Wan3456 float is a view in the activity,
 * and clicking it opens a menu dialog. Menu entries start InfoActivity with an int page extra,
 * which startedPage reads back as text. The tests also switch accounts from the SuperSDK menu,
 * install WeChat through the package manager shadow, and drive the accelerometer listener through
 * pause, resume and a shake event.
 */
package com.example.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obteria.sdk.activity.InfoActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import stub.AppHost;

/** The SuperSDK float and the Wan3456 float menu after login; lifecycle calls reaching the channel. */
@RunWith(RobolectricTestRunner.class)
public class FloatMenuTest {
    @Rule
    public final GamePage page = new GamePage();

    @Before
    public void setUp() throws Exception {
        page.start();
    }

    /** The SuperSDK float window (added to the activity's window manager), or null. */
    private ViewGroup superFloat() {
        // A view counts only if it is attached and contains the left menu id, so a detached float
        // leaves the result null.
        ShadowWindowManagerImpl wm = Shadow.extract(page.activity.getWindowManager());
        for (View v : wm.getViews()) {
            if (v.isAttachedToWindow() && v.findViewById(R.id.ewan_layout_suspension_platform_left) != null) {
                return (ViewGroup) v;
            }
        }
        return null;
    }

    private String startedPage() {
        // Consumes the next started intent, requires it to target InfoActivity, and returns its
        // page extra, or -1 if the extra is missing.
        Intent i = shadowOf(page.activity).getNextStartedActivity();
        assertNotNull("nothing started", i);
        assertEquals(InfoActivity.class.getName(), i.getComponent().getClassName());
        return String.valueOf(i.getIntExtra("page", -1));
    }

    @Test
    public void superSdkFloatShowsAfterLoginAndItsMenuWorks() throws Exception {
        assertNull(superFloat());
        page.login("floatuser", "pass1234");
        ViewGroup floatLayout = superFloat();
        assertNotNull("SuperSDK float not shown after login", floatLayout);
        // The second child of the float layout serves as the icon; clicking it shows the menu.
        View icon = floatLayout.getChildAt(1);
        View menu = floatLayout.findViewById(R.id.ewan_layout_suspension_platform_left);
        icon.performClick();
        assertTrue(menu.isShown());
        floatLayout.findViewById(R.id.ewan_layout_suspension_platform_left).performClick();
        // A never-true condition turns waitFor into a 100 ms pause for the click's effects.
        AppHost.waitFor(() -> false, 100);
        assertEquals("0", startedPage());

        // The second account must exist on the stub before the switch dialog logs into it.
        page.servers.wan3456.addAccount("floatuser2", "pass5678");
        icon.performClick();
        floatLayout.findViewById(R.id.ewan_layout_suspension_switchaccount_left).performClick();
        Dialog login = page.awaitDialog("登录");
        ((android.widget.EditText) login.findViewById(R.id.wan3456_login_account)).setText("floatuser2");
        ((android.widget.EditText) login.findViewById(R.id.wan3456_login_pass)).setText("pass5678");
        login.findViewById(R.id.wan3456_login_login).performClick();
        // A successful switch reaches the web side as an AND2Web reply named SwitchAccountSuccess.
        assertNotNull(page.awaitReply("AND2Web", "SwitchAccountSuccess", 20000));

        floatLayout = superFloat();
        floatLayout.getChildAt(1).performClick();
        // Hide removes the float from the window, so superFloat finds nothing.
        floatLayout.findViewById(R.id.ewan_layout_suspension_hide_left).performClick();
        assertNull(superFloat());
    }

    @Test
    public void wan3456FloatMenuOpensTheUserCentrePages() throws Exception {
        // With all three float parameters at 1, the icon's notify dot and the menu's gift dot are
        // visible.
        page.servers.wan3456.setFloatParams(1, 1, 1);
        page.login("menuuser", "pass1234");
        View floatIcon = page.activity.findViewById(R.id.wan3456_float_view);
        assertNotNull("Wan3456 float not shown after login", floatIcon);
        assertEquals(View.VISIBLE, page.activity.findViewById(R.id.wan3456_float_view_icon_notify).getVisibility());
        // Parallel arrays: item i must open page pages[i], so the service entry leads to page 11.
        int[] items = {R.id.menulayout_account, R.id.menulayout_service, R.id.menulayout_area, R.id.menulayout_gift,
                R.id.menulayout_newgame, R.id.menulayout_message};
        String[] pages = {"0", "11", "4", "3", "6", "10"};
        floatIcon.performClick();
        assertEquals(View.VISIBLE, AppHost.topDialog().findViewById(R.id.menulayout_gift_point).getVisibility());
        for (int i = 0; i < items.length; i++) {
            // The menu is opened again on each pass because clicking an entry closes it.
            floatIcon.performClick();
            Dialog menu = AppHost.topDialog();
            assertNotNull(menu);
            menu.findViewById(items[i]).performClick();
            assertFalse(menu.isShowing());
            assertEquals(pages[i], startedPage());
        }
        com.obteria.sdk.tools.SharedPreferencesManage prefs = com.obteria.sdk.tools.SharedPreferencesManage.getInstance();
        // After the pages are visited, the news, gift and message counters sum to zero, and all
        // three dots are hidden the next time the menu opens.
        assertEquals(0, prefs.getLastNews() + prefs.getLastGifs() + prefs.getLastMessage());
        floatIcon.performClick();
        for (int point : new int[]{R.id.menulayout_gift_point, R.id.menulayout_area_point, R.id.menulayout_message_point}) {
            assertEquals(View.GONE, AppHost.topDialog().findViewById(point).getVisibility());
        }
    }

    @Test
    public void wan3456FollowOpensTheWeChatGuideOnlyWithWeChat() throws Exception {
        page.login("wxuser", "pass1234");
        View floatIcon = page.activity.findViewById(R.id.wan3456_float_view);
        floatIcon.performClick();
        AppHost.topDialog().findViewById(R.id.menulayout_follow).performClick();
        // Without WeChat installed, follow only shows this toast.
        assertEquals("手机未安装微信，请先下载安装", AppHost.lastToast());

        // Registering com.tencent.mm with the shadow package manager makes the next follow click
        // open the subscribe dialog instead.
        PackageInfo wx = new PackageInfo();
        wx.packageName = "com.tencent.mm";
        shadowOf(page.activity.getPackageManager()).installPackage(wx);
        floatIcon.performClick();
        AppHost.topDialog().findViewById(R.id.menulayout_follow).performClick();
        Dialog subscribe = AppHost.topDialog();
        assertNotNull(subscribe.findViewById(R.id.wan3456_subscribe_btn));
        // The subscribe button opens a VIEW intent for the WeChat page URL.
        subscribe.findViewById(R.id.wan3456_subscribe_btn).performClick();
        Intent view = shadowOf(page.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("http://api.gamesdk.example/page/wechat", view.getDataString());
    }

    @Test
    public void wan3456HideShowsAgainOnShakeAndPauseStopsListening() throws Exception {
        SensorManager sm = (SensorManager) page.activity.getSystemService(Context.SENSOR_SERVICE);
        // The accelerometer is added before login so that a listener can be registered on it once
        // the float is hidden.
        Sensor accel = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        shadowOf(sm).addSensor(accel);
        page.login("shakeuser", "pass1234");
        page.activity.findViewById(R.id.wan3456_float_view).performClick();
        // Hiding removes the float, shows the custom toast and registers exactly one sensor
        // listener.
        AppHost.topDialog().findViewById(R.id.menulayout_gone).performClick();
        TextView mes = ShadowToast.getLatestToast().getView().findViewById(R.id.wan3456_toast_mes);
        assertEquals("摇一摇手机，开启悬浮窗！", mes.getText().toString());
        assertNull(page.activity.findViewById(R.id.wan3456_float_view));
        assertEquals(1, shadowOf(sm).getListeners().size());

        // Pause unregisters the listener and resume registers it again.
        page.controller.pause();
        assertEquals(0, shadowOf(sm).getListeners().size());
        page.controller.resume();
        assertEquals(1, shadowOf(sm).getListeners().size());

        // A reading of 3, 25 and 9.8 on x, y and z counts as a shake: the float returns and the
        // listener is released.
        shadowOf(sm).sendSensorEventToListeners(SensorEventBuilder.newBuilder(accel, new float[]{3f, 25f, 9.8f}).build());
        assertNotNull(page.activity.findViewById(R.id.wan3456_float_view));
        assertEquals(0, shadowOf(sm).getListeners().size());
    }
}
