package stub;

import android.app.Dialog;

import com.example.config.EwanGameActivity;
import com.example.config.R;
import com.tencent.smtt.sdk.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: runs the stand-in servers, launches the app's launcher activity under Robolectric, lets init finish,
 * prints what the screen shows and the URL the game page loaded. Run: mvn -q test -Dtest=GameStart
 */
@RunWith(RobolectricTestRunner.class)
public class GameStart {

    @Test
    public void start() throws Exception {
        StandIns servers = StandIns.start();
        try {
            EwanGameActivity activity = Robolectric.buildActivity(EwanGameActivity.class).setup().get();
            final WebView webView = (WebView) activity.findViewById(R.id.ewan_game_webview);
            AppHost.waitFor(() -> AppHost.loadedUrl(webView) != null || AppHost.topDialog() != null, 30000);
            Dialog dialog = AppHost.topDialog();
            System.out.println("== screen");
            System.out.println("dialog: " + (dialog == null ? "none" : AppHost.texts(dialog)));
            System.out.println("toast: " + (AppHost.lastToast() == null ? "none" : AppHost.lastToast()));
            System.out.println("game page: " + AppHost.loadedUrl(webView));
        } finally {
            servers.stop();
        }
    }
}
