// Stand-in for the host device: the host's part of a run under Robolectric (pumping the main looper, reading the screen).
package stub;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import com.tencent.smtt.sdk.WebView;

/**
 * The host's part of a run under Robolectric: pump the main looper while the app's worker threads talk to the
 * stand-in servers, and read what the screen shows.
 */
public final class AppHost {
    private AppHost() {
    }

    /** Runs the main looper (and its due delayed tasks) until the condition holds or the time is up. */
    public static boolean waitFor(BooleanSupplier condition, long timeoutMs) {
        // On a device the main looper runs by itself; here work posted to it, such as
        // runOnUiThread or dialogs, runs only while this pumps it.
        long end = System.currentTimeMillis() + timeoutMs;
        while (true) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return true;
            }
            if (System.currentTimeMillis() > end) {
                return false;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return false;
            }
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
        }
    }

    /** The URL the X5 WebView was last asked to load. */
    public static String loadedUrl(WebView webView) {
        return Shadows.shadowOf((android.webkit.WebView) webView.getView()).getLastLoadedUrl();
    }

    /** The dialog on top, or null. */
    public static Dialog topDialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() ? d : null;
    }

    /** All the texts a dialog shows, one line. */
    public static String texts(Dialog dialog) {
        StringBuilder sb = new StringBuilder();
        collect(dialog.getWindow().getDecorView(), sb);
        return sb.toString().trim();
    }

    private static void collect(android.view.View v, StringBuilder sb) {
        if (v.getVisibility() != android.view.View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            sb.append(((TextView) v).getText()).append(" | ");
        }
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), sb);
            }
        }
    }

    /** The text of the latest toast, or null. */
    public static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
