/*
 * Receives the channel SDK's init result and fans it out in a fixed order: the two SuperPfiProxy
 * accessors get the result code and flag, the proxy records success or failure, and the loading
 * view is hidden. Only onSuccess also marks AppConfig as initialized.
 */
package cn.mibetia.supersdk.platform;

import cn.mibetia.supersdk.open.SuperInitListener;

import cn.mibetia.supersdk.open.SuperCode;
import cn.mibetia.supersdk.util.AppConfig;

class ChannelInitListener
  implements SuperInitListener
{
  final InitChannelCallback wrapper;

  ChannelInitListener(InitChannelCallback wrapper)
  {
    this.wrapper = wrapper;
  }
  
  @Override
  public void onFail(String message)
  {
    SuperPfiProxy.access$1100(this.wrapper.proxy, SuperCode.INIT_FAIL);
    SuperPfiProxy.access$2200(this.wrapper.proxy, false);
    this.wrapper.proxy.setInitSuccess(false);
    this.wrapper.proxy.hideLoading();
    // The game's listener is reached last, on the UI thread, so all proxy state above is already
    // updated when it runs.
    this.wrapper.activity.runOnUiThread(new ChannelInitFailNotifier(this, message));
  }
  
  @Override
  public void onSuccess()
  {
    SuperPfiProxy.access$1100(this.wrapper.proxy, SuperCode.INIT_OK);
    SuperPfiProxy.access$2200(this.wrapper.proxy, true);
    this.wrapper.proxy.setInitSuccess(true);
    AppConfig.setSdkInitialized(true);
    this.wrapper.proxy.hideLoading();
    this.wrapper.activity.runOnUiThread(new ChannelInitSuccessNotifier(this));
  }
}
