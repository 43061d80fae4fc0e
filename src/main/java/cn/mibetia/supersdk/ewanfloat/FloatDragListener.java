/*
 * Turns touches on the float icon into drags. A press records where it started, and movement past
 * a small threshold switches the view into dragging mode and moves it. Release snaps the view to
 * an edge and saves the spot. All touch state lives in FloatView and is written through its static
 * accessors. Returning false on presses and small moves lets the icon's click listener still
 * receive a tap.
 */
package cn.mibetia.supersdk.ewanfloat;

import android.view.MotionEvent;
import android.view.View;


class FloatDragListener
  implements View.OnTouchListener
{
  boolean touched;
  final FloatView floatView;

  FloatDragListener(FloatView floatView)
  {
    this.floatView = floatView;
  }

  @Override
  public boolean onTouch(View view, MotionEvent event)
  {
    float rawX = event.getRawX();
    float rawY = event.getRawY();
    switch (event.getAction())
    {
    case MotionEvent.ACTION_DOWN:
      this.touched = true;
      // Press: marks the view pressed, clears moved, stores the raw screen point and the offset
      // inside the icon, then posts message 0 to restore a half-hidden icon.
      FloatView.access$1900(this.floatView, true);
      FloatView.access$2200(this.floatView, false);
      FloatView.access$1700(this.floatView, rawX);
      FloatView.access$2100(this.floatView, rawY);
      FloatView.access$2300(this.floatView, event.getX());
      FloatView.access$2600(this.floatView, event.getY());
      this.floatView.handler.sendEmptyMessage(0);
      return false;
    case MotionEvent.ACTION_MOVE:
      if (!this.touched) {
        return false;
      }
      // A first move of (6, 8) pixels still counts as a tap and returns false; a move of (12, 3)
      // crosses the threshold and starts a drag.
      if (!FloatView.access$2800(this.floatView))
      {
        // 移动距离太小时仍视为点击
        if (Math.abs(rawX - FloatView.access$2500(this.floatView)) < 10 && Math.abs(rawY - FloatView.access$2700(this.floatView)) < 10) {
          return false;
        }
        // Leaving tap mode clears expanded directly and hides the menu. Dragging is set, so
        // updateLayout keeps left gravity with the raw x.
        FloatView.access$2200(this.floatView, true);
        FloatView.access$1300(this.floatView, true);
        FloatView.access$1600(this.floatView, false);
        this.floatView.setMenuShown(false);
      }
      float x = rawX - FloatView.access$2000(this.floatView);
      // x is the finger position minus the press offset, clamped so the icon stays on screen;
      // width 1080 and icon width 144 give a range of 0 to 936.
      FloatView.access$1200(this.floatView, Math.max(0, Math.min(x, FloatView.access$3100(this.floatView) - FloatView.access$1800(this.floatView).getWidth())));
      // y moves by the change since the previous event; storing rawY on the next line turns each
      // step into a delta.
      FloatView.access$1500(this.floatView, FloatView.access$1400(this.floatView) + rawY - FloatView.access$2700(this.floatView));
      FloatView.access$2100(this.floatView, rawY);
      FloatView.access$3200(this.floatView);
      return true;
    case MotionEvent.ACTION_UP:
    case MotionEvent.ACTION_CANCEL:
      this.touched = false;
      FloatView.access$1900(this.floatView, false);
      FloatView.access$1300(this.floatView, false);
      // Returning true after a drag consumes the release, so no click fires; a tap returns false
      // and reaches the click listener.
      if (FloatView.access$2800(this.floatView))
      {
        // 拖动结束, 贴边并保存位置
        this.floatView.updatePosition();
        return true;
      }
      return false;
    default:
      return false;
    }
  }
}
