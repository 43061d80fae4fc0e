/*
 * Runs on the UI thread. It dismisses the current ProgressDialog if it is showing and clears the
 * field, so the next show builds a fresh one. Any exception is only printed.
 */
package cn.mibetia.supersdk.platform;

class LoadingDialogHider implements Runnable {
    final LoadingDialog dialog;

    LoadingDialogHider(LoadingDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        try {
            if (this.dialog.progressDialog != null) {
                if (this.dialog.progressDialog.isShowing()) {
                    this.dialog.progressDialog.dismiss();
                }
                this.dialog.progressDialog = null;
            }
            return;
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }
}
