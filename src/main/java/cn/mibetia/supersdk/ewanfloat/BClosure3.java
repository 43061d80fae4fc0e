package cn.mibetia.supersdk.ewanfloat;

import android.view.View;


class BClosure3
  implements View.OnClickListener
{
  final FloatView floatView;

  BClosure3(FloatView paramFloatView)
  {
    this.floatView = paramFloatView;
  }

  @Override
  public void onClick(View paramView)
  {
    this.floatView.setExpanded(!this.floatView.isExpanded());
  }
}
