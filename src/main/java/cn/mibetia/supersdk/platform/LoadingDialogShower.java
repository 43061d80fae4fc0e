/*
 * Runs on the UI thread. It builds a non-cancelable ProgressDialog with the SDK style, loading
 * text and progress drawable for the activity stored in LoadingDialog, and stores it in the shared
 * field so LoadingDialogHider can later dismiss it.
 */
package cn.mibetia.supersdk.platform;

import android.app.ProgressDialog;
import android.graphics.drawable.Drawable;

import cn.mibetia.supersdk.util.ResourceUtils;

class LoadingDialogShower implements Runnable {
    final LoadingDialog dialog;

    LoadingDialogShower(LoadingDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        this.dialog.progressDialog = new ProgressDialog(this.dialog.activity, ResourceUtils.Style.supersdk_dialog);
        this.dialog.progressDialog.setMessage("正在加载...");
        this.dialog.progressDialog.setIndeterminate(false);
        this.dialog.progressDialog.setCancelable(false);
        Drawable localDrawable = this.dialog.activity.getResources().getDrawable(ResourceUtils.Drawable2.ewan_supersdk_progressdialog);
        this.dialog.progressDialog.setIndeterminateDrawable(localDrawable);
        // The dialog is shown only when the activity is not finishing and is not a child activity.
        // Otherwise it is stored but never shown.
        if ((this.dialog.activity != null) && (!this.dialog.activity.isFinishing()) && (!this.dialog.activity.isChild())) {
            this.dialog.progressDialog.show();
        }
    }
}
