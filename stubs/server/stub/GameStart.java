// The start: the stand-in servers and the app's launcher activity under Robolectric (the host), printing the screen.
package stub;

import android.app.Dialog;
import android.content.Intent;

import cn.mibetia.superh5sdk.utils.CryptoUtils;
import cn.mibetia.superh5sdk.utils.Md5Utils;

import com.example.config.EwanGameActivity;
import com.example.config.R;
import com.tencent.smtt.sdk.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/**
 * The start: runs the stand-in servers, launches the app's launcher activity under Robolectric, lets init finish,
 * prints what the screen shows and the URL the game page loaded. Run: mvn -B -q test -Dtest=GameStart
 * With -Dcall=Key [-Dparam=json] the page then calls the JS bridge once, as the game would, and the screen is printed again.
 */
@RunWith(RobolectricTestRunner.class)
public class GameStart {

    @Test
    public void start() throws Exception {
        StandIns servers = StandIns.start();
        try {
            EwanGameActivity activity = Robolectric.buildActivity(EwanGameActivity.class).setup().get();
            final WebView webView = (WebView) activity.findViewById(R.id.ewan_game_webview);
            AppHost.waitFor(() -> AppHost.loadedUrl(webView) != null || AppHost.topDialog() != null && !(AppHost.topDialog() instanceof com.example.config.GameLoading), 30000);
            print(activity, webView);
            String key = System.getProperty("call");
            if (key != null && !key.isEmpty()) {
                String param = System.getProperty("param", "{}");
                Object bridge = Shadows.shadowOf((android.webkit.WebView) webView.getView()).getJavascriptInterface("H5SdkListener");
                // A real WebView calls bridge methods on its own background thread; here
                // js2Android runs on the test thread, and the wait after it pumps posted work.
                bridge.getClass().getMethod("js2Android", String.class, String.class)
                        .invoke(bridge, key, CryptoUtils.encrypt(param, Md5Utils.md5(key).substring(8, 24)));
                AppHost.waitFor(() -> false, 3000);
                System.out.println("== after js2Android(" + key + ", " + param + ")");
                print(activity, webView);
            }
        } finally {
            servers.stop();
        }
    }

    private static void print(EwanGameActivity activity, WebView webView) throws Exception {
        Dialog dialog = AppHost.topDialog();
        Intent started = Shadows.shadowOf(activity).peekNextStartedActivity();
        String url = AppHost.loadedUrl(webView);
        System.out.println("dialog: " + (dialog == null ? "none" : AppHost.texts(dialog)));
        System.out.println("toast: " + (AppHost.lastToast() == null ? "none" : AppHost.lastToast()));
        System.out.println("started: " + (started == null ? "none" : started.getComponent()));
        System.out.println("game page: " + url);
        if (url != null && url.startsWith("javascript:")) {
            String[] parts = url.split("'");
            System.out.println("page received: " + CryptoUtils.decrypt(parts[3], Md5Utils.md5(parts[1]).substring(8, 24)));
        }
    }
}
