/*
 * Receives the result of the guest-account conversion request that ConvertClickListener starts.
 * Both outcomes first dismiss the loading dialog. A failure shows the server message in the
 * activity's hint text. A success may remember the new username and then posts
 * ConvertSuccessDialog to the UI thread.
 */
package cn.mibetia.supersdk.activity;

import cn.mibetia.supersdk.openinternal.Callback;
import cn.mibetia.supersdk.model.LoginResponse;
import cn.mibetia.supersdk.openinternal.Response;

import cn.mibetia.supersdk.util.PreferenceHelper;

class ConvertCallback implements Callback
{
  final ConvertClickListener clickListener;
  final String username;
  final String password;

  ConvertCallback(ConvertClickListener clickListener, String username, String password)
  {
    this.clickListener = clickListener;
    this.username = username;
    this.password = password;
  }

  @Override
  public void onFail(int code, String message)
  {
    this.clickListener.activity.hideLoading();
    // What 0 selects the handler branch that writes the text into the hint view and makes it
    // visible; this works from a background thread.
    this.clickListener.activity.messageHandler.obtainMessage(0, message).sendToTarget();
  }

  @Override
  public void onSuccess(Response response)
  {
    RegisterBakActivity activity = this.clickListener.activity;
    activity.hideLoading();
    LoginResponse account = (LoginResponse) response;
    // 记住转换后的账号
    if (RegisterBakActivity.access$1400(activity).isChecked() && !this.username.equals(RegisterBakActivity.access$1300(activity))) {
      PreferenceHelper.getInstance(activity).putString(RegisterBakActivity.SAVED_ACCOUNT_KEY, this.username);
    }
    // The negated isTaskRoot() becomes the dialog's enterGame flag, which only changes the button
    // label.
    activity.runOnUiThread(new ConvertSuccessDialog(this, !activity.isTaskRoot(), account, account.getErrorMsg(), response));
  }
}
