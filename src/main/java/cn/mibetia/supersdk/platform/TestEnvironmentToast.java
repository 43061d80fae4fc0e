/*
 * Shows a long toast warning that a test environment is in use. SuperPfiProxy posts it to the UI
 * thread after a successful init response when BuildConfig.IS_ENV_TEST is set.
 */
package cn.mibetia.supersdk.platform;

import android.app.Activity;
import android.widget.Toast;

class TestEnvironmentToast implements Runnable { 
    final SuperPfiProxy proxy;
    final Activity activity;

    TestEnvironmentToast(SuperPfiProxy proxy, Activity activity) { 
        this.proxy = proxy;
        this.activity = activity;
    }

    @Override
    public void run() { 
        Toast.makeText(activity, "请注意，您使用的是Acme测试环境！", Toast.LENGTH_LONG)
                .show();
    }
}
