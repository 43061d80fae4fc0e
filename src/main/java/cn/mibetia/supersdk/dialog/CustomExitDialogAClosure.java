package cn.mibetia.supersdk.dialog;

import android.view.View;

import com.bangcle.andJni.JniLib1526443865;

class CustomExitDialogAClosure
  implements View.OnClickListener
{
  final CustomExitDialog.Builder builder;
  final CustomExitDialog dialog;

  CustomExitDialogAClosure(CustomExitDialog.Builder paramBuilder, CustomExitDialog paramCustomExitDialog)
  {
    this.builder = paramBuilder;
    this.dialog = paramCustomExitDialog;
  }

  @Override
  public void onClick(View paramView)
  {
    JniLib1526443865.cV(new Object[] { this, paramView, Integer.valueOf(796) });
  }
}
