/*
 * Handles the positive button of the exit dialog: it closes the dialog first, then reads the
 * builder's positive listener at click time and calls it with the dialog and BUTTON_POSITIVE.
 */
package cn.mibetia.supersdk.dialog;

import android.content.DialogInterface;
import android.view.View;


class ExitDialogPositiveListener
  implements View.OnClickListener
{
  final CustomExitDialog.Builder builder;
  final CustomExitDialog dialog;

  ExitDialogPositiveListener(CustomExitDialog.Builder paramBuilder, CustomExitDialog paramCustomExitDialog)
  {
    this.builder = paramBuilder;
    this.dialog = paramCustomExitDialog;
  }

  @Override
  public void onClick(View paramView)
  {
    this.dialog.dismiss();
    CustomExitDialog.Builder.access$1100(this.builder).onClick(this.dialog, DialogInterface.BUTTON_POSITIVE);
  }
}
