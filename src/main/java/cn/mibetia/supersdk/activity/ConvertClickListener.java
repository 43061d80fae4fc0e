/*
 * Checks the trimmed username and password typed on the conversion screen. If both are 6 to 20
 * characters, it shows the loading dialog and sends the pending guest account and the new
 * credentials through SuperService.queryWithThree, with ConvertCallback receiving the result.
 */
package cn.mibetia.supersdk.activity;

import android.view.View;

import cn.mibetia.supersdk.platform.SuperService;

class ConvertClickListener implements View.OnClickListener
{
  final RegisterBakActivity activity;

  ConvertClickListener(RegisterBakActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onClick(View view)
  {
    String username = RegisterBakActivity.access$1500(this.activity).getText().toString().trim();
    String password = RegisterBakActivity.access$1600(this.activity).getText().toString().trim();
    String error = null;
    // The username is checked first, so a 5-character username reports 账号长度为6-20位 even when the
    // password has 3 characters.
    if (username.length() < 6 || username.length() > 20) {
      error = "账号长度为6-20位";
    } else if (password.length() < 6 || password.length() > 20) {
      error = "密码长度为6-20位";
    }
    if (error != null) {
      this.activity.messageHandler.obtainMessage(0, error).sendToTarget();
      return;
    }
    this.activity.showLoading();
    SuperService.queryWithThree(this.activity, RegisterBakActivity.access$1800(this.activity), username, password,
        new ConvertCallback(this, username, password));
  }
}
