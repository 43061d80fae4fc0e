package cn.mibetia.supersdk.dialog;

import android.view.View;

import com.bangcle.andJni.JniLib1526443865;

class CustomDialogAClosure implements View.OnClickListener {
   final CustomDialog.Builder builder;
   final CustomDialog dialog;

   CustomDialogAClosure(CustomDialog.Builder builder, CustomDialog dialog) {
      this.builder = builder;
      this.dialog = dialog;
   }

   @Override
   public void onClick(View v) {
      JniLib1526443865.cV(new Object[]{this, v, Integer.valueOf(785)});
   }
}
