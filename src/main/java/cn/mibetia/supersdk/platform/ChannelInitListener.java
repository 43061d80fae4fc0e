package cn.mibetia.supersdk.platform;

import cn.mibetia.supersdk.open.SuperInitListener;

import com.bangcle.andJni.JniLib1526443865;

// Method bodies are executed natively through JniLib1526443865.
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
    JniLib1526443865.cV(new Object[] { this, message, Integer.valueOf(209) });
  }
  
  @Override
  public void onSuccess()
  {
    JniLib1526443865.cV(new Object[] { this, Integer.valueOf(210) });
  }
}
