package cn.mibetia.supersdk.activity;

import android.view.View;

import com.bangcle.andJni.JniLib1526443865;

class RegisterBakActivityClosure2 implements View.OnClickListener
{
  final RegisterBakActivity activity;

  RegisterBakActivityClosure2(RegisterBakActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onClick(View view)
  {
    JniLib1526443865.cV(new Object[]{this, view, 132});
  }
}
