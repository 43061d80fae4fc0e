/*
 * Tests account switching and every path to exit. setUp installs a SecurityManager whose checkExit
 * throws ExitCalled, so a System.exit that the code reaches comes back to the test as an
 * exception, sometimes wrapped. exits() runs one user action and reports whether that exception
 * came back. When it did, exits() checks that a home intent was started first. tearDown removes
 * the manager after each test.
 */
package com.example.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;

import java.security.Permission;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stub.AppHost;

/** SwitchAccount and the AND2Web events; Exit and the back key through the exit dialogs down to System.exit. */
@RunWith(RobolectricTestRunner.class)
public class SwitchAndExitTest {
    @Rule
    public final GamePage page = new GamePage();

    /** Stops System.exit at the boundary: the exit path ends in checkExit, which throws this instead. */
    static class ExitCalled extends SecurityException {
        ExitCalled() {
            super("System.exit");
        }
    }

    @Before
    public void setUp() throws Exception {
        // The page is started first, and the manager is installed only after that.
        page.start();
        System.setSecurityManager(new SecurityManager() {
            // Both checkPermission overrides allow every check, so only exiting is blocked.
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkPermission(Permission perm, Object context) {
            }

            @Override
            public void checkExit(int status) {
                // Throwing here is what stops the exit and carries it back to exits().
                throw new ExitCalled();
            }
        });
    }

    @After
    public void tearDown() {
        // Without this the manager would stay in place for later tests in the same JVM.
        System.setSecurityManager(null);
    }

    /** Runs a user action and tells whether the app went on to System.exit. */
    private boolean exits(Runnable action) {
        try {
            // If no exit comes within the action or the 300 ms after it, the app stayed.
            action.run();
            AppHost.waitFor(() -> false, 300);
            return false;
        } catch (RuntimeException | AssertionError e) {
            Throwable t = e;
            while (t != null && !(t instanceof ExitCalled)) {
                t = t.getCause();
            }
            if (t == null) {
                throw e;
            }
            // The exit path must start the home screen before it exits.
            Intent home = shadowOf(page.activity).getNextStartedActivity();
            assertTrue(home != null && home.hasCategory(Intent.CATEGORY_HOME));
            return true;
        }
    }

    @Test
    public void switchAccountLogsInAgainAndSendsSwitchAccountSuccess() throws Exception {
        // The login reply's msg is itself a JSON string holding the OpenId.
        String first = new JSONObject(page.login("alice", "pass1234").getString("msg")).getString("OpenId");
        page.servers.wan3456.addAccount("bob", "pass5678");
        // SwitchAccount with no arguments brings up the login dialog for another account.
        page.call("SwitchAccount", null);
        Dialog d = page.awaitDialog("登录");
        ((EditText) d.findViewById(R.id.wan3456_login_account)).setText("bob");
        ((EditText) d.findViewById(R.id.wan3456_login_pass)).setText("pass5678");
        d.findViewById(R.id.wan3456_login_login).performClick();
        // Waits up to 20000 ms for an AND2Web event named SwitchAccountSuccess, with status 1 and
        // the new account's OpenId.
        String event = page.awaitReply("AND2Web", "SwitchAccountSuccess", 20000);
        assertNotNull("no SwitchAccountSuccess", event);
        JSONObject result = new JSONObject(event);
        assertEquals(1, result.getInt("status"));
        String second = new JSONObject(result.getString("msg")).getString("OpenId");
        assertNotEquals(first, second);
        // GetTpUid then returns the OpenId of the new account.
        page.call("GetTpUid", null);
        assertEquals(second, page.awaitReply("GetTpUid"));
    }

    @Test
    public void switchStartedInTheUserCentreSendsSwitchAccount() throws Exception {
        page.login("carol", "pass1234");
        page.call("EnterUserCenter", null);
        Intent started = shadowOf(page.activity).getNextStartedActivity();
        // Other activities may have been started first, so intents are skipped until the
        // InfoActivity one.
        while (!started.getComponent().getClassName().endsWith("InfoActivity")) {
            started = shadowOf(page.activity).getNextStartedActivity();
        }
        com.obteria.sdk.activity.InfoActivity info = Robolectric.buildActivity(
                com.obteria.sdk.activity.InfoActivity.class, started).setup().get();
        info.findViewById(R.id.wan3456_account_switch).performClick();
        // Switching from the user centre finishes it and sends SwitchAccount with status 1 and an
        // empty msg.
        assertTrue(info.isFinishing());
        String event = page.awaitReply("AND2Web", "SwitchAccount", 20000);
        assertEquals("{\"status\":1,\"msg\":\"\"}", event);
        // The float view is removed, and GetTpUid returns "0" rather than an OpenId.
        assertNull(page.activity.findViewById(R.id.wan3456_float_view));
        page.call("GetTpUid", null);
        assertEquals("0", page.awaitReply("GetTpUid"));
    }

    @Test
    public void exitShowsTheWan3456DialogWhereContinueStaysAndExitQuits() throws Exception {
        page.login("dave", "pass1234");
        assertNotNull(page.activity.findViewById(R.id.wan3456_float_view));
        // With ShowTips 1 and empty Text, the Wan3456 exit dialog is shown.
        page.call("Exit", "{\"ShowTips\":1,\"Text\":\"\"}");
        Dialog exitDialog = page.awaitDialog("继续游戏");
        // Continue neither exits nor leaves the dialog showing.
        assertFalse(exits(() -> exitDialog.findViewById(R.id.wan3456_exit_continue).performClick()));
        assertFalse(exitDialog.isShowing());
        page.call("Exit", "{\"ShowTips\":1,\"Text\":\"\"}");
        // The gift button does not exit; it starts an activity with page extra 3.
        assertFalse(exits(() -> page.awaitDialog("礼包中心").findViewById(R.id.wan3456_exit_gift).performClick()));
        assertEquals(3, shadowOf(page.activity).getNextStartedActivity().getIntExtra("page", -1));

        page.call("Exit", "{\"ShowTips\":1,\"Text\":\"\"}");
        Dialog again = page.awaitDialog("退出游戏");
        // The exit button quits the app and removes the float view.
        assertTrue(exits(() -> again.findViewById(R.id.wan3456_exit_exit).performClick()));
        assertNull(page.activity.findViewById(R.id.wan3456_float_view));
    }

    @Test
    public void exitWithoutTipsQuitsAtOnce() {
        // ShowTips 0 exits without any dialog.
        assertTrue(exits(() -> page.call("Exit", "{\"ShowTips\":0}")));
    }

    @Test
    public void backKeyShowsTheExitDialog() {
        // The back key leads to the same exit dialog as Exit.
        page.activity.onBackPressed();
        Dialog exitDialog = page.awaitDialog("退出游戏");
        assertTrue(exits(() -> exitDialog.findViewById(R.id.wan3456_exit_exit).performClick()));
    }

    @Test
    public void gameShowsItsOwnDialogWhenTheChannelCannotShowOne() {
        // Once the activity is finishing, the game shows its own AlertDialog with the given Text.
        page.activity.finish();
        page.call("Exit", "{\"ShowTips\":1,\"Text\":\"真的要走吗\"}");
        AlertDialog own = (AlertDialog) page.awaitDialog("真的要走吗");
        assertFalse(exits(() -> own.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()));
        // With empty Text, the game's dialog uses its default question instead.
        page.call("Exit", "{\"ShowTips\":1,\"Text\":\"\"}");
        AlertDialog again = (AlertDialog) page.awaitDialog("您确定要退出游戏么?");
        assertTrue(exits(() -> again.getButton(DialogInterface.BUTTON_POSITIVE).performClick()));

        // The back key shows a third dialog, whose wording differs from the Exit one.
        page.activity.onBackPressed();
        AlertDialog shell = (AlertDialog) page.awaitDialog("您确定要退出游戏吗?");
        assertTrue(exits(() -> shell.getButton(DialogInterface.BUTTON_POSITIVE).performClick()));
    }

    @Test
    public void exitDialogReportsEachTapOnce() {
        java.util.List<Integer> codes = new java.util.ArrayList<>();
        // Calls the SDK's exit directly; continue reports code 11 and exit code 10, each exactly
        // once.
        com.obteria.sdk.Wan3456 wan = com.obteria.sdk.Wan3456.getInstance(page.activity);
        wan.exit(page.activity, (code, msg) -> codes.add(code));
        page.awaitDialog("继续游戏").findViewById(R.id.wan3456_exit_continue).performClick();
        wan.exit(page.activity, (code, msg) -> codes.add(code));
        page.awaitDialog("退出游戏").findViewById(R.id.wan3456_exit_exit).performClick();
        assertEquals("[11, 10]", codes.toString());
    }
}
