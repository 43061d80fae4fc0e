package com.example.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.widget.Toast;

import java.util.Map;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stub.AppHost;

/** The page's data calls (SaveUGameData, ShowUcIcon, HasSwitchAccount, GetTpUid, Toast, GetSysInfo, GetLocation). */
@RunWith(RobolectricTestRunner.class)
public class GamePageCallsTest {
    @Rule
    public final GamePage page = new GamePage();

    @Before
    public void setUp() throws Exception {
        page.start();
    }

    @Test
    public void saveUGameDataReachesTheSuperSdkServerAndTheWan3456RoleUpload() throws Exception {
        page.login("roleuser", "pass1234");
        // Each pair is the Datatype the page sends and the dataType the collect request must
        // carry: page 0 goes out as 2, 1 as 1, 2 as 3 and 3 as 4.
        int[][] mapping = {{0, 2}, {1, 1}, {2, 3}, {3, 4}};
        for (int[] m : mapping) {
            // ExtraMap is itself a JSON string inside the JSON parameter. RoleLevel is 10 plus the
            // Datatype, so the last call sends level 13.
            page.call("SaveUGameData", "{\"Datatype\":" + m[0] + ",\"RoleID\":\"r9\",\"RoleName\":\"剑客\",\"RoleLevel\":"
                    + (10 + m[0]) + ",\"ServerID\":\"s1\",\"ServerName\":\"一区\",\"Extend\":\"e\","
                    + "\"ExtraMap\":\"{\\\"vip\\\":\\\"3\\\"}\"}");
            // After the call with Datatype n, more than n role uploads and collect requests must
            // exist. The wait's result is not asserted, so a timeout shows up as a wrong value
            // below.
            AppHost.waitFor(() -> page.servers.wan3456.getRoleInfos().size() > m[0]
                    && page.servers.superSdk.getRequests("collect").size() > m[0], 10000);
            Map<String, String> sent = page.servers.superSdk.lastRequest("collect");
            assertEquals(String.valueOf(m[1]), sent.get("dataType"));
            assertEquals(String.valueOf(10 + m[0]), sent.get("roleLevel"));
        }
        Map<String, String> sent = page.servers.superSdk.lastRequest("collect");
        assertEquals("r9", sent.get("roleid"));
        // The nested ExtraMap string arrives unchanged as extraParams.
        assertEquals("{\"vip\":\"3\"}", sent.get("extraParams"));
        // Index 3 is the upload from the fourth call, Datatype 3, hence level 13.
        Map<String, String> role = page.servers.wan3456.getRoleInfos().get(3);
        assertEquals("roleuser", role.get("username"));
        assertEquals("剑客", role.get("role_name"));
        assertEquals("s1", role.get("server_id"));
        assertEquals("13", role.get("role_level"));
    }

    @Test
    public void saveUGameDataBeforeLoginSendsNoRoleToWan3456() throws Exception {
        page.call("SaveUGameData", "{\"Datatype\":1,\"RoleID\":\"r1\",\"RoleName\":\"n\",\"RoleLevel\":1}");
        AppHost.waitFor(() -> page.servers.superSdk.getRequests("collect").size() > 0, 10000);
        assertEquals("1", page.servers.superSdk.lastRequest("collect").get("dataType"));
        assertEquals(0, page.servers.wan3456.getRequestCount("/v3/user/playerinfo"));
    }

    @Test
    public void showUcIconSaysTheChannelHasAUserCentre() throws Exception {
        page.call("ShowUcIcon", null);
        assertEquals(1, page.awaitResult("ShowUcIcon").getInt("Type"));
    }

    @Test
    public void hasSwitchAccountSaysTheChannelCanSwitch() throws Exception {
        page.call("HasSwitchAccount", null);
        assertEquals(1, page.awaitResult("HasSwitchAccount").getInt("Type"));
    }

    @Test
    public void getTpUidGivesTheWan3456UserIdOfTheLogin() throws Exception {
        page.call("GetTpUid", null);
        // Before any login the reply is 0.
        assertEquals("0", page.awaitReply("GetTpUid"));
        // The login reply's msg field is itself a JSON string, so it is parsed again to read
        // OpenId.
        JSONObject login = new JSONObject(page.login("uiduser", "pass1234").getString("msg"));
        page.call("GetTpUid", null);
        String uid = page.awaitReply("GetTpUid");
        assertEquals(login.getString("OpenId"), uid);
        assertEquals(uid, String.valueOf(com.obteria.sdk.Wan3456.getInstance(page.activity).getUserData().getUserid()));
    }

    @Test
    public void toastShowsTheTextLongOrShort() {
        page.call("Toast", "{\"Text\":\"欢迎回来\",\"Delay\":1}");
        AppHost.waitFor(() -> "欢迎回来".equals(AppHost.lastToast()), 5000);
        assertEquals("欢迎回来", AppHost.lastToast());
        // Delay 1 gives a long toast and Delay 0 a short one.
        assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
        page.call("Toast", "{\"Text\":\"短\",\"Delay\":0}");
        AppHost.waitFor(() -> "短".equals(AppHost.lastToast()), 5000);
        assertEquals(Toast.LENGTH_SHORT, ShadowToast.getLatestToast().getDuration());
    }

    @Test
    public void getSysInfoDescribesTheDevice() throws Exception {
        page.call("GetSysInfo", null);
        JSONObject info = page.awaitResult("GetSysInfo");
        assertEquals(Build.MODEL, info.getString("DeviceModel"));
        assertEquals(Build.VERSION.SDK_INT, info.getInt("OSVersionCode"));
        assertEquals(Build.VERSION.RELEASE, info.getString("OSVersionName"));
        assertEquals("1.0.0", info.getString("AppVersionName"));
        // Resolution must be two numbers joined by x, such as 1080x1920.
        assertTrue(info.getString("Resolution"), info.getString("Resolution").matches("\\d+x\\d+"));
        assertFalse(info.getString("NetworkType").isEmpty());
        assertTrue(info.has("DeviceId") && info.has("MacAddress") && info.has("Language"));
    }

    @Test
    public void getLocationGivesTheLastFixOrZeroWithoutPermission() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        // With both location permissions denied, the reply carries Longitude 0.
        page.call("GetLocation", null);
        JSONObject none = page.awaitResult("GetLocation");
        assertEquals(0.0, none.getDouble("Longitude"), 0);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager lm = (LocationManager) page.activity.getSystemService(Context.LOCATION_SERVICE);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLongitude(116.4);
        fix.setLatitude(39.9);
        fix.setTime(System.currentTimeMillis());
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // Only fine location is granted and the fix is set on the GPS provider, so the second
        // reply must carry these coordinates.
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        ((android.webkit.WebView) page.webView.getView()).loadUrl("about:blank");
        page.call("GetLocation", null);
        JSONObject loc = page.awaitResult("GetLocation");
        assertEquals(116.4, loc.getDouble("Longitude"), 1e-9);
        assertEquals(39.9, loc.getDouble("Latitude"), 1e-9);
    }
}
