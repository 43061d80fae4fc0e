/*
 * Shows long toasts from any thread. With an Activity it posts MessageToast through runOnUiThread;
 * with any other context it posts to a handler on the main looper.
 */
package cn.mibetia.supersdk.platform;

import android.app.Activity;
import android.content.Context;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public class ToastUtils
{
  public static void show(Activity activity, String message)
  {
    activity.runOnUiThread(new MessageToast(activity, message));
  }

  public static void show(Context context, String message)
  {
    // An Activity passed as a Context is sent to the Activity overload, because Java picks
    // overloads by the declared type.
    if (context instanceof Activity) {
      show((Activity) context, message);
      return;
    }
    // A new main-looper handler is made on each call; because the toast is posted, it appears
    // later even when called on the main thread.
    new Handler(Looper.getMainLooper()).post(new Runnable() {
      @Override
      public void run() {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
      }
    });
  }
}
