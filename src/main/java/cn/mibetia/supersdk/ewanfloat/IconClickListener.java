/*
 * Tapping the icon toggles between expanded, which shows the menu, and collapsed, which restarts
 * the half-hide timer.
 */
package cn.mibetia.supersdk.ewanfloat;

import android.view.View;


class IconClickListener
  implements View.OnClickListener
{
  final FloatView floatView;

  IconClickListener(FloatView paramFloatView)
  {
    this.floatView = paramFloatView;
  }

  @Override
  public void onClick(View paramView)
  {
    this.floatView.setExpanded(!this.floatView.isExpanded());
  }
}
