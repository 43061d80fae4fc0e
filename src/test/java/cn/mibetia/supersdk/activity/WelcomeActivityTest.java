/*
 * Creates the splash activity without resuming it and checks its state at that point. A picture
 * must be on screen, the launch counter in preferences must read 1, and nothing may have started
 * yet. The test then polls for the delayed start of the launcher activity and checks that the
 * splash finishes itself.
 */
package cn.mibetia.supersdk.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.mibetia.supersdk.util.PreferenceHelper;
import com.example.config.EwanGameActivity;
import stub.AppHost;

/** The SDK's splash: shown with its picture, counted, then the app's launcher. */
@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {

    @Rule
    public final com.example.config.GamePage page = new com.example.config.GamePage();

    @Test
    public void splashOpensTheLauncherAfterItsDelay() throws Exception {
        WelcomeActivity splash = Robolectric.buildActivity(WelcomeActivity.class).create().get();
        // The picture is the first view in the content frame, and its first child is an ImageView
        // whose bitmap drawable must hold a decoded bitmap.
        ViewGroup picture = (ViewGroup) ((ViewGroup) splash.findViewById(android.R.id.content)).getChildAt(0);
        assertNotNull(((BitmapDrawable) ((ImageView) picture.getChildAt(0)).getDrawable()).getBitmap());
        // A single creation counts once, so a fresh run stores "1" under this key.
        assertEquals("1", PreferenceHelper.getInstance(splash).getString("EWAN_SUPERSDK_WELCOME_TIMES"));
        // peekNextStartedActivity looks without consuming, so null here shows that the start is
        // delayed and not immediate.
        assertEquals(null, shadowOf(splash).peekNextStartedActivity());
        // A one-element array lets the lambda store the intent it finds, because lambdas can only
        // capture effectively final locals.
        Intent[] next = new Intent[1];
        // getNextStartedActivity consumes the intent it returns, so it is kept in next for the
        // assertions below.
        AppHost.waitFor(() -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null, 5000);
        assertEquals(EwanGameActivity.class.getName(), next[0].getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
