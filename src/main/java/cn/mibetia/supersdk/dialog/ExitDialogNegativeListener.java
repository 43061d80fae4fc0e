/*
 * Handles the negative button of the exit dialog: it closes the dialog first, then reads the
 * builder's negative listener at click time and calls it with the dialog and BUTTON_NEGATIVE.
 */
package cn.mibetia.supersdk.dialog;

import android.content.DialogInterface;
import android.view.View;


class ExitDialogNegativeListener
  implements View.OnClickListener
{
  final CustomExitDialog.Builder builder;
  final CustomExitDialog dialog;

  ExitDialogNegativeListener(CustomExitDialog.Builder paramBuilder, CustomExitDialog paramCustomExitDialog)
  {
    this.builder = paramBuilder;
    this.dialog = paramCustomExitDialog;
  }

  @Override
  public void onClick(View paramView)
  {
    this.dialog.dismiss();
    CustomExitDialog.Builder.access$1200(this.builder).onClick(this.dialog, DialogInterface.BUTTON_NEGATIVE);
  }
}
