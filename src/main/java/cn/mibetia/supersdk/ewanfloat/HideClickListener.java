/*
 * Handles the menu's hide button: it collapses the view, then hides it through the manager
 * singleton, which stops polling and detaches the view until show() runs again.
 */
package cn.mibetia.supersdk.ewanfloat;

import android.view.View;


class HideClickListener
  implements View.OnClickListener
{
  final FloatView floatView;

  HideClickListener(FloatView paramFloatView)
  {
    this.floatView = paramFloatView;
  }

  @Override
  public void onClick(View paramView)
  {
    this.floatView.collapse();
    FloatManager.getInstance(FloatView.access$3300(this.floatView)).hide();
  }
}
