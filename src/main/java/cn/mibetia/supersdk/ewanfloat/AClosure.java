package cn.mibetia.supersdk.ewanfloat;

import com.bangcle.andJni.JniLib1526443865;

class AClosure extends LoopTask
{
  final FloatManager manager;

  AClosure(FloatManager paramFloatManager)
  {
    this.manager = paramFloatManager;
  }

  @Override
  public void onTick(LoopTask paramLoopTask)
  {
    JniLib1526443865.cV(new Object[] { this, paramLoopTask, Integer.valueOf(809) });
  }
}
