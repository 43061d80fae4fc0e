/*
 * Keeps a single FloatManager and ties the float view to the current Activity. getInstance returns
 * the shared manager and updates the static context on every call. show() rebuilds the FloatView
 * whenever the stored one belongs to another or a dead Activity. A one-second FloatPollTask then
 * checks that context: it reattaches the view when the context is valid and not excluded, removes
 * it otherwise, and tears everything down through recycle() after repeated misses. hide() stops
 * polling and detaches the view; recycle() also drops the singleton, so the next getInstance
 * builds a new manager.
 */
package cn.mibetia.supersdk.ewanfloat;

import android.content.Context;
import android.view.View;


public class FloatManager
  implements View.OnClickListener
{
  private static FloatManager instance;
  private static Context mContext;
  private LoopTask loopTask;
  private String[] excludedActivities;
  private boolean visible = false;
  private FloatView floatView;
  /**
   * Counts consecutive poll ticks with the view detached and the context unusable. It is reset by
   * show(), by a valid tick and by onClick.
   */
  private int count = 0;

  // Accessors used by the loop task class
  static Context access$1100()
  {
    return mContext;
  }

  static int access$1200(FloatManager x0, int x1)
  {
    x0.count = x1;
    return x1;
  }

  static FloatView access$1300(FloatManager x0)
  {
    return x0.floatView;
  }

  static boolean access$1400(FloatManager x0)
  {
    return x0.visible;
  }

  static int access$1500(FloatManager x0)
  {
    return x0.count++;
  }

  static int access$1600(FloatManager x0)
  {
    return x0.count;
  }

  private FloatManager(Context paramContext)
  {
    mContext = paramContext;
    this.floatView = null;
    // Compared against the context's simple class name, so package names play no part.
    this.excludedActivities = new String[] { "NewUpdateActivity", "NoticeActivity", "RegisterActivity", "SplashActivity", "UpdateActivity" };
  }

  public static FloatManager getInstance(Context paramContext)
  {
    if (instance == null) {
      instance = new FloatManager(paramContext);
    } else {
      // Calling with a new Activity retargets the existing manager; show() then detects the
      // mismatch through checkActivity and rebuilds the view.
      mContext = paramContext;
    }
    return instance;
  }

  public void show()
  {
    if (this.floatView == null || !this.floatView.checkActivity(mContext)) {
      if (this.floatView != null) {
        this.floatView.release();
      }
      this.floatView = new FloatView(mContext);
      // A null place restores the position saved in preferences.
      this.floatView.init(mContext, null);
    }
    this.visible = true;
    this.count = 0;
    this.floatView.show();
    // Polling starts once, with the first tick after 1000 ms and then one every 1000 ms. hide()
    // clears loopTask, so the next show() starts it again.
    if (this.loopTask == null) {
      this.loopTask = new FloatPollTask(this);
      this.loopTask.scheduleLoop(1000, 1000);
    }
  }

  public void refresh()
  {
    if (this.floatView != null && this.visible) {
      this.floatView.updatePosition();
    }
  }

  public void setPlace(CwFloatPlace paramCwFloatPlace)
  {
    if (this.floatView != null) {
      this.floatView.release();
    }
    this.floatView = new FloatView(mContext);
    this.floatView.init(mContext, paramCwFloatPlace);
    // Rebuilds the view so the new place takes effect, but attaches it only while the manager is
    // visible.
    if (this.visible) {
      this.floatView.show();
    }
  }

  public void setVisible(boolean paramBoolean)
  {
    if (paramBoolean) {
      show();
    } else {
      hide();
    }
  }

  protected boolean isActivityExcluded(Context paramContext)
  {
    String name = paramContext.getClass().getSimpleName();
    for (String excluded : this.excludedActivities) {
      if (excluded.equals(name)) {
        return true;
      }
    }
    return false;
  }

  public void hide()
  {
    this.visible = false;
    if (this.loopTask != null) {
      this.loopTask.stop();
      this.loopTask = null;
    }
    if (this.floatView != null) {
      // The FloatView object is kept, so a later show() can reuse it if its Activity is still
      // valid.
      this.floatView.release();
    }
  }

  public void onClick(View paramView)
  {
    this.count = 0;
    if (this.floatView != null && this.floatView.isAttached()) {
      this.floatView.setExpanded(!this.floatView.isExpanded());
    }
  }

  public void recycle()
  {
    hide();
    this.floatView = null;
    instance = null;
    mContext = null;
  }
}
