/*
 * Collapses the float view when a menu panel itself is tapped, which hides the menu and restarts
 * the half-hide timer.
 */
package cn.mibetia.supersdk.ewanfloat;

import android.view.View;


class CollapseClickListener
  implements View.OnClickListener
{
  final FloatView floatView;

  CollapseClickListener(FloatView paramFloatView)
  {
    this.floatView = paramFloatView;
  }

  @Override
  public void onClick(View paramView)
  {
    this.floatView.collapse();
  }
}
