package cn.mibetia.supersdk.ewanfloat;

import android.view.View;

import com.bangcle.andJni.JniLib1526443865;

class BClosure6
  implements View.OnClickListener
{
  final FloatView floatView;

  BClosure6(FloatView paramFloatView)
  {
    this.floatView = paramFloatView;
  }

  @Override
  public void onClick(View paramView)
  {
    JniLib1526443865.cV(new Object[] { this, paramView, Integer.valueOf(824) });
  }
}
