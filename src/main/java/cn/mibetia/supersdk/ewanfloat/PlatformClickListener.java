/*
 * Handles the menu's platform button: it collapses the float view first, then asks SuperPfiProxy
 * to enter the platform for the view's Activity.
 */
package cn.mibetia.supersdk.ewanfloat;

import android.view.View;

import cn.mibetia.supersdk.platform.SuperPfiProxy;

class PlatformClickListener
  implements View.OnClickListener
{
  final FloatView floatView;

  PlatformClickListener(FloatView paramFloatView)
  {
    this.floatView = paramFloatView;
  }

  @Override
  public void onClick(View paramView)
  {
    this.floatView.collapse();
    SuperPfiProxy.getInstance().enterPlatform(FloatView.access$3300(this.floatView));
  }
}
