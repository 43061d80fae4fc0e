/*
 * Runnable that sets the FloatManager instance for the given activity to the place
 * CwFloatPlace.left_bottom; the stored proxy is not read.
 */
package cn.mibetia.supersdk.platform;

import android.app.Activity;

import cn.mibetia.supersdk.ewanfloat.CwFloatPlace;
import cn.mibetia.supersdk.ewanfloat.FloatManager;

class FloatLeftBottomShower
  implements Runnable
{
  final SuperPfiProxy proxy;
  final Activity activity;

  FloatLeftBottomShower(SuperPfiProxy proxy, Activity activity)
  {
    this.proxy = proxy;
    this.activity = activity;
  }
  
  @Override
  public void run()
  {
    FloatManager.getInstance(this.activity).setPlace(CwFloatPlace.left_bottom);
  }
}
