package cn.mibetia.supersdk.ewanfloat;

import android.view.MotionEvent;
import android.view.View;

import com.bangcle.andJni.JniLib1526443865;

class BClosure2
  implements View.OnTouchListener
{
  boolean touched;
  final FloatView floatView;

  BClosure2(FloatView paramFloatView)
  {
    this.floatView = paramFloatView;
  }

  @Override
  public boolean onTouch(View paramView, MotionEvent paramMotionEvent)
  {
    return JniLib1526443865.cZ(new Object[] { this, paramView, paramMotionEvent, Integer.valueOf(820) });
  }
}
