package cn.mibetia.supersdk.ewanfloat;

import android.view.View;


class BClosure7
  implements View.OnClickListener
{
  final FloatView floatView;

  BClosure7(FloatView paramFloatView)
  {
    this.floatView = paramFloatView;
  }

  @Override
  public void onClick(View paramView)
  {
    this.floatView.collapse();
  }
}
