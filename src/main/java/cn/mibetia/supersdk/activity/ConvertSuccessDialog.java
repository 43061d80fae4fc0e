/*
 * Runs on the UI thread after a successful conversion and shows a prompt with the converted
 * username. Its single button finishes the registration screen with RESULT_OK through access$1200.
 */
package cn.mibetia.supersdk.activity;

import android.view.View;

import cn.mibetia.supersdk.model.LoginResponse;
import cn.mibetia.supersdk.openinternal.Response;
import cn.mibetia.supersdk.view.SuperSdkDialog;


class ConvertSuccessDialog implements Runnable
{
  final ConvertCallback callback;
  final boolean enterGame;
  final LoginResponse account;
  final String message;
  final Response response;

  ConvertSuccessDialog(ConvertCallback callback, boolean enterGame, LoginResponse account, String message, Response response)
  {
    this.callback = callback;
    this.enterGame = enterGame;
    this.account = account;
    this.message = message;
    this.response = response;
  }

  @Override
  public void run()
  {
    String buttonText = "确定";
    // The two labels only change the text; both buttons do the same thing.
    if (this.enterGame)
      buttonText = "进入游戏";
    new SuperSdkDialog(this.callback.clickListener.activity, "  提  示  ", "您的账号已经经过转换了！\n用户名：" + this.account.getUsername(), buttonText, new View.OnClickListener()
    {
      @Override
      public void onClick(View view)
      {
        // register() logs the username, sets RESULT_OK and finishes the activity.
        RegisterBakActivity.access$1200(ConvertSuccessDialog.this.callback.clickListener.activity);
      }
    }).show();
  }
}
