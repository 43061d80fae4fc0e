/*
 * Opens the user agreement page when the registration screen's agreement text is tapped, using the
 * address from the cached init response.
 */
package cn.mibetia.supersdk.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import cn.mibetia.supersdk.openinternal.LogUtil;
import cn.mibetia.supersdk.platform.CacheData;
import cn.mibetia.supersdk.util.StringUtil;

class AgreementClickListener implements View.OnClickListener
{
  final RegisterBakActivity activity;

  AgreementClickListener(RegisterBakActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onClick(View view)
  {
    // 打开用户协议
    String url = CacheData.getInstance().getInit(this.activity).getUserAgreementUrl();
    LogUtil.i(RegisterBakActivity.access$2100(), "user agreement: " + url);
    // An empty address does nothing, so no view intent is built from an empty URI.
    if (!StringUtil.isEmpty(url)) {
      this.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
  }
}
