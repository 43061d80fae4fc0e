/*
 * Runnable that starts RegisterBakActivity from the stored activity, passing the stored open id as
 * an intent extra.
 */
package cn.mibetia.supersdk.platform;

import android.app.Activity;
import android.content.Intent;

import cn.mibetia.supersdk.activity.RegisterBakActivity;

class RegisterActivityStarter
  implements Runnable
{
  final SuperPfiProxy proxy;
  final Activity activity;
  final String openId;

  RegisterActivityStarter(SuperPfiProxy proxy, Activity activity, String openId)
  {
    this.proxy = proxy;
    this.activity = activity;
    this.openId = openId;
  }
  
  @Override
  public void run()
  {
    Intent localIntent = new Intent(this.activity, RegisterBakActivity.class);
    localIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    localIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    // RegisterBakActivity must read this same key, trans_openid, to receive the id.
    localIntent.putExtra("trans_openid", this.openId);
    this.activity.startActivity(localIntent);
  }
}
