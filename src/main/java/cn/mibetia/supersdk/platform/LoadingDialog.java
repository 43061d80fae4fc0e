/*
 * Process-wide loading spinner. show first posts a hide for the dialog on the previously used
 * activity, then posts LoadingDialogShower on the new one. Both runnables work on the
 * progressDialog field of the single instance.
 */
package cn.mibetia.supersdk.platform;

import android.app.Activity;
import android.app.ProgressDialog;


public class LoadingDialog {
    private static LoadingDialog instance = null;
    Activity activity;
    ProgressDialog progressDialog;

    public static synchronized LoadingDialog getInstance() {
        if (instance == null) {
            instance = new LoadingDialog();
        }
        return instance;
    }

    protected void hide() {
        if (this.activity != null) {
            this.activity.runOnUiThread(new LoadingDialogHider(this));
        }
    }

    public void show(Activity activity) {
        hide();
        this.activity = activity;
        activity.runOnUiThread(new LoadingDialogShower(this));
    }
}
