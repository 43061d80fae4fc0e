/*
 * Runnable that shows a long toast with the given text; ToastUtils posts it with runOnUiThread so
 * any thread can request it.
 */
package cn.mibetia.supersdk.platform;

import android.app.Activity;
import android.widget.Toast;

final class MessageToast
  implements Runnable
{
  final Activity activity;
  final String message;

  MessageToast(Activity activity, String message)
  {
    this.activity = activity;
    this.message = message;
  }

  @Override
  public void run()
  {
    Toast.makeText(this.activity, this.message, Toast.LENGTH_LONG).show();
  }
}
