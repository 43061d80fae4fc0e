package cn.mibetia.supersdk.activity;

import android.view.View;

import com.bangcle.andJni.JniLib1526443865;

class RegisterBakActivityClosure3 implements View.OnClickListener
{
  final RegisterBakActivity activity;

  RegisterBakActivityClosure3(RegisterBakActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onClick(View view)
  {
    JniLib1526443865.cV(new Object[]{this, view, 136});
  }
}
