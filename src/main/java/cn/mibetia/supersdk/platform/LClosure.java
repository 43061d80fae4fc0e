package cn.mibetia.supersdk.platform;

class LClosure implements Runnable {
    final LoadingDialog dialog;

    LClosure(LoadingDialog dialog) {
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
