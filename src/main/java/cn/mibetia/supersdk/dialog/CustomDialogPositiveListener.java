/*
 * Handles the positive button of CustomDialog: it dismisses the dialog, then fetches the builder's
 * current positive listener and calls it with the dialog and BUTTON_POSITIVE.
 */
package cn.mibetia.supersdk.dialog;

import android.content.DialogInterface;
import android.view.View;


class CustomDialogPositiveListener implements View.OnClickListener {
   final CustomDialog.Builder builder;
   final CustomDialog dialog;

   CustomDialogPositiveListener(CustomDialog.Builder builder, CustomDialog dialog) {
      this.builder = builder;
      this.dialog = dialog;
   }

   @Override
   public void onClick(View v) {
      this.dialog.dismiss();
      CustomDialog.Builder.access$1100(this.builder).onClick(this.dialog, DialogInterface.BUTTON_POSITIVE);
   }
}
