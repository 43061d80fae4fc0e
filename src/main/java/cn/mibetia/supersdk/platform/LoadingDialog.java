package cn.mibetia.supersdk.platform;

import android.app.Activity;
import android.app.ProgressDialog;

import com.bangcle.andJni.JniLib1526443865;

public class LoadingDialog {
    private static LoadingDialog instance = null;
    Activity activity;
    ProgressDialog progressDialog;

    public static synchronized LoadingDialog getInstance() {
        return (LoadingDialog) JniLib1526443865.cL(new Object[]{335});
    }

    protected void hide() {
        JniLib1526443865.cV(new Object[]{this, 333});
    }

    public void show(Activity activity) {
        JniLib1526443865.cV(new Object[]{this, activity, 334});
    }
}
