/*
 * Handles the menu's switch-account button: it collapses the float view first, then asks
 * SuperPfiProxy to switch accounts for the view's Activity.
 */
package cn.mibetia.supersdk.ewanfloat;

import android.view.View;

import cn.mibetia.supersdk.platform.SuperPfiProxy;

class SwitchAccountClickListener
  implements View.OnClickListener
{
  final FloatView floatView;

  SwitchAccountClickListener(FloatView paramFloatView)
  {
    this.floatView = paramFloatView;
  }

  @Override
  public void onClick(View paramView)
  {
    this.floatView.collapse();
    SuperPfiProxy.getInstance().switchAccount(FloatView.access$3300(this.floatView));
  }
}
