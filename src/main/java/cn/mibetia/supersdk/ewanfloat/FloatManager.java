package cn.mibetia.supersdk.ewanfloat;

import android.content.Context;
import android.view.View;

import com.bangcle.andJni.JniLib1526443865;

public class FloatManager
  implements View.OnClickListener
{
  private static FloatManager instance;
  private static Context mContext;
  private LoopTask loopTask;
  private String[] excludedActivities;
  private boolean visible = false;
  private FloatView floatView;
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
    this.excludedActivities = new String[] { "NewUpdateActivity", "NoticeActivity", "RegisterActivity", "SplashActivity", "UpdateActivity" };
  }

  public static FloatManager getInstance(Context paramContext)
  {
    return (FloatManager)JniLib1526443865.cL(new Object[] { paramContext, Integer.valueOf(818) });
  }

  public void show()
  {
    JniLib1526443865.cV(new Object[] { this, Integer.valueOf(810) });
  }

  public void refresh()
  {
    JniLib1526443865.cV(new Object[] { this, Integer.valueOf(811) });
  }

  public void setPlace(CwFloatPlace paramCwFloatPlace)
  {
    JniLib1526443865.cV(new Object[] { this, paramCwFloatPlace, Integer.valueOf(812) });
  }

  public void setVisible(boolean paramBoolean)
  {
    JniLib1526443865.cV(new Object[] { this, Boolean.valueOf(paramBoolean), Integer.valueOf(813) });
  }

  protected boolean isActivityExcluded(Context paramContext)
  {
    return JniLib1526443865.cZ(new Object[] { this, paramContext, Integer.valueOf(814) });
  }

  public void hide()
  {
    JniLib1526443865.cV(new Object[] { this, Integer.valueOf(815) });
  }

  public void onClick(View paramView)
  {
    JniLib1526443865.cV(new Object[] { this, paramView, Integer.valueOf(816) });
  }

  public void recycle()
  {
    JniLib1526443865.cV(new Object[] { this, Integer.valueOf(817) });
  }
}
