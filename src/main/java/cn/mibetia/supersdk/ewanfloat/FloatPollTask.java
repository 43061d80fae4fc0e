/*
 * Runs on each poll tick for FloatManager. It does nothing while the manager is hidden or has no
 * view. It keeps the view attached while the current context is the view's live, non-excluded
 * Activity, and otherwise detaches it.
 */
package cn.mibetia.supersdk.ewanfloat;

import android.content.Context;

class FloatPollTask extends LoopTask
{
  final FloatManager manager;

  FloatPollTask(FloatManager manager)
  {
    this.manager = manager;
  }

  @Override
  public void onTick(LoopTask task)
  {
    FloatView floatView = FloatManager.access$1300(this.manager);
    if (floatView == null || !FloatManager.access$1400(this.manager)) {
      return;
    }
    Context context = FloatManager.access$1100();
    // A valid tick resets the miss count. The first invalid tick only detaches the view; each
    // later one bumps the count with a post-increment that returns the old value. recycle()
    // therefore runs on the eleventh detached miss in a row, about eleven seconds after detaching.
    if (floatView.checkActivity(context) && !this.manager.isActivityExcluded(context)) {
      FloatManager.access$1200(this.manager, 0);
      if (!floatView.isAttached()) {
        floatView.show();
      }
    } else if (floatView.isAttached()) {
      floatView.release();
    } else if (FloatManager.access$1500(this.manager) >= 10) {
      // 所在的Activity已经结束, 停止轮询并释放
      this.manager.recycle();
    }
  }
}
