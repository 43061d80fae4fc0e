/*
 * Shows the float button as a panel window over one Activity: an icon with a menu panel on each
 * side, placed by gravity from a stored x, y within the screen size read at init. init() must run
 * before show(), expand() or collapse(), because it creates the window params, views, listeners
 * and the hideTask timer. Touch listeners change position and flags, and updateLayout pushes them
 * to the WindowManager while the view is attached. updatePosition snaps the view to the nearest
 * edge and saves the spot in preferences. Each collapse arms a three-second one-shot task that
 * posts message 1, which half-hides the icon against the edge; message 0 restores it.
 */
package cn.mibetia.supersdk.ewanfloat;

import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.mibetia.supersdk.openinternal.LogUtil;
import cn.mibetia.supersdk.util.PreferenceHelper;
import cn.mibetia.supersdk.util.ResourceUtils;

public class FloatView {
	private WindowManager windowManager;
	private WindowManager.LayoutParams menuParams;
	private WindowManager.LayoutParams floatParams;
	private WindowManager.LayoutParams closeParams;
	private LoopTask tickTask;
	private LoopTask hideTask;
	private Context mContext;
	/**
	 * True between a successful addView in show() and release(); updateLayout calls the
	 * WindowManager only while this is set.
	 */
	private boolean attached;
	private Activity activity;
	private boolean menuShown = false;
	private boolean expanded = false;
	private boolean dragging = false;
	private LinearLayout floatLayout;
	private LinearLayout labelLayout;

	private LinearLayout contentLayout;
	private LinearLayout closeLayout;
	private LinearLayout menuLayout;
	private LinearLayout expandedLayout;
	private LinearLayout rootLayout;

	private ImageView iconView;
	private ImageView menuIcon;
	private ImageView logoIcon;
	private ImageView closeIcon;
	private ImageView arrowIcon;

	/**
	 * startX and startY hold the press offset inside the icon; touchDownX and touchDownY hold the
	 * raw screen point, and touchDownY is updated during a drag.
	 */
	private float startX;
	private float startY;
	private float touchDownX;
	private float touchDownY;

	/**
	 * Panel position in pixels from the screen's left and top; width and height hold the display
	 * size taken in init.
	 */
	private float x;
	private float y;
	private int width;
	private int height;
	private boolean moved = false;
	private boolean pressed = false;
	/**
	 * Static and shared by every instance; set through setFlags.
	 */
	private static boolean enabled = true;
	private static boolean debug = false;
	public static final String INTENT_ACTIVE_EXTRA = "intent_active";
	final Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 1:
				// 停靠在边缘时半隐藏
				if (attached && !expanded) {
					// Shifts the icon half its width toward its edge, with width 1080: x 1080
					// moves it right, x 0 moves it left, then it is dimmed.
					iconView.setTranslationX(x >= width / 2 ? iconView.getWidth() / 2 : -iconView.getWidth() / 2);
					iconView.setAlpha(0.6f);
				}
				break;
			// Message 0 is sent from resetState, expand and the drag press, and brings the icon
			// back fully visible.
			default:
				iconView.setTranslationX(0);
				iconView.setAlpha(1.0f);
				break;
			}
		}
	};

	// Accessors used by the touch and click listener classes
	static float access$1100(FloatView x0) {
		return x0.x;
	}

	static float access$1200(FloatView x0, float x1) {
		x0.x = x1;
		return x1;
	}

	static boolean access$1300(FloatView x0, boolean x1) {
		x0.dragging = x1;
		return x1;
	}

	static float access$1400(FloatView x0) {
		return x0.y;
	}

	static float access$1500(FloatView x0, float x1) {
		x0.y = x1;
		return x1;
	}

	static boolean access$1600(FloatView x0, boolean x1) {
		x0.expanded = x1;
		return x1;
	}

	static float access$1700(FloatView x0, float x1) {
		x0.touchDownX = x1;
		return x1;
	}

	static ImageView access$1800(FloatView x0) {
		return x0.iconView;
	}

	static boolean access$1900(FloatView x0, boolean x1) {
		x0.pressed = x1;
		return x1;
	}

	static float access$2000(FloatView x0) {
		return x0.startX;
	}

	static float access$2100(FloatView x0, float x1) {
		x0.touchDownY = x1;
		return x1;
	}

	static boolean access$2200(FloatView x0, boolean x1) {
		x0.moved = x1;
		return x1;
	}

	static float access$2300(FloatView x0, float x1) {
		x0.startX = x1;
		return x1;
	}

	static WindowManager.LayoutParams access$2400(FloatView x0) {
		return x0.floatParams;
	}

	static float access$2500(FloatView x0) {
		return x0.touchDownX;
	}

	static float access$2600(FloatView x0, float x1) {
		x0.startY = x1;
		return x1;
	}

	static float access$2700(FloatView x0) {
		return x0.touchDownY;
	}

	static boolean access$2800(FloatView x0) {
		return x0.moved;
	}

	static LinearLayout access$2900(FloatView x0) {
		return x0.floatLayout;
	}

	static WindowManager access$3000(FloatView x0) {
		return x0.windowManager;
	}

	static int access$3100(FloatView x0) {
		return x0.width;
	}

	static void access$3200(FloatView x0) {
		x0.updateLayout();
	}

	static Activity access$3300(FloatView x0) {
		return x0.activity;
	}

	public FloatView(Context context) {
		mContext = context;
	}

	private void resetState() {
		moved = false;
		pressed = false;
		dragging = false;
		handler.sendEmptyMessage(0);
	}

	private void updateLayout() {
		// At rest on the right half, the window is anchored to the right edge with zero offset, so
		// it hugs the edge whatever its own width. While dragging, left gravity is kept so x
		// follows the finger directly.
		if (!dragging && x >= width / 2) {
			floatParams.gravity = Gravity.RIGHT | Gravity.TOP;
			floatParams.x = 0;
		} else {
			floatParams.gravity = Gravity.LEFT | Gravity.TOP;
			floatParams.x = (int) x;
		}
		floatParams.y = (int) y;
		if (attached) {
			windowManager.updateViewLayout(floatLayout, floatParams);
		}
	}

	public static void setFlags(boolean debugMode, boolean or) {
		debug = debugMode;
		// With enabled false, show() returns without attaching.
		enabled = or;
	}

	private void attachPlace(CwFloatPlace place) {
		if (place == null) {
			PreferenceHelper preference = PreferenceHelper.getInstance(mContext);
			x = preference.getInt(PreferenceHelper.KEY_FLOAT_PLACE_X, 0);
			// Defaults when nothing is saved: the left edge, a quarter of the way down, so height
			// 1920 gives y 480.
			y = preference.getInt(PreferenceHelper.KEY_FLOAT_PLACE_Y, height / 4);
			return;
		}
		// left_bottom：左侧下方
		x = 0;
		// Any non-null place gives this same spot, because the place value is not read; height
		// 1920 gives y 1440.
		y = height * 3 / 4;
	}

	public void show() {
		if (!enabled) {
			return;
		}
		// Clears the drag flags and restores the icon before attaching.
		resetState();
		if (!attached) {
			// The position is applied before addView, so the window first appears in the right
			// place.
			updateLayout();
			windowManager.addView(floatLayout, floatParams);
			attached = true;
			if (debug) {
				LogUtil.i("FloatView", "float view attached to " + activity.getClass().getName());
			}
		}
		// Collapsing also starts the half-hide countdown.
		collapse();
	}

	public void expand() {
		expanded = true;
		// Cancels a pending half-hide so the open menu stays fully visible.
		hideTask.stop();
		handler.sendEmptyMessage(0);
		setMenuShown(true);
		updateLayout();
	}

	public void collapse() {
		expanded = false;
		setMenuShown(false);
		updateLayout();
		// stop() comes first because LoopTask ignores a new start while it is running; this way
		// every collapse restarts the full 3000 ms countdown.
		hideTask.stop();
		hideTask.runOnce(3000);
	}

	public void init(Context context, CwFloatPlace place) {
		mContext = context;
		// The context must be an Activity; otherwise the cast throws ClassCastException. The
		// window belongs to that Activity's WindowManager.
		activity = (Activity) context;
		windowManager = activity.getWindowManager();
		// Loads ResourceUtils' ids when its checkId is still 0.
		if (ResourceUtils.Id.checkId == 0) {
			ResourceUtils.loadResources(context);
		}
		DisplayMetrics metrics = context.getResources().getDisplayMetrics();
		// The screen size is read once here, and every later edge test and clamp uses these
		// values.
		width = metrics.widthPixels;
		height = metrics.heightPixels;

		// 依附于当前Activity的面板窗口, 不需要悬浮窗权限
		floatParams = new WindowManager.LayoutParams();
		floatParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_PANEL;
		floatParams.format = PixelFormat.RGBA_8888;
		// Not focusable, so keys stay with the Activity; not touch modal, so touches outside the
		// panel pass to the windows behind.
		floatParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
				| WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
		floatParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
		floatParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
		floatParams.gravity = Gravity.LEFT | Gravity.TOP;

		// 靠右时菜单在图标左边, 靠左时菜单在图标右边
		LayoutInflater inflater = LayoutInflater.from(context);
		floatLayout = new LinearLayout(context);
		floatLayout.setOrientation(LinearLayout.HORIZONTAL);
		floatLayout.setGravity(Gravity.CENTER_VERTICAL);
		expandedLayout = (LinearLayout) inflater.inflate(ResourceUtils.Layout.ewan_supersdk_suspension_window_right_view, floatLayout, false);
		menuLayout = (LinearLayout) inflater.inflate(ResourceUtils.Layout.ewan_supersdk_suspension_window_left_view, floatLayout, false);
		iconView = new ImageView(context);
		iconView.setImageResource(ResourceUtils.Drawable2.ewan_supersdk_cw_logo);
		// The icon is 48 dp square; density 3.0 gives 144 pixels.
		int size = (int) (48 * metrics.density);
		// The row order is right-view panel, icon, left-view panel; setMenuShown makes visible at
		// most the one facing the screen's interior.
		floatLayout.addView(expandedLayout);
		floatLayout.addView(iconView, new LinearLayout.LayoutParams(size, size));
		floatLayout.addView(menuLayout);

		iconView.setOnTouchListener(new FloatDragListener(this));
		iconView.setOnClickListener(new IconClickListener(this));
		// Each side panel has its own copy of the menu buttons, so each button gets its own
		// listener instance.
		menuLayout.findViewById(ResourceUtils.ViewId.ewan_layout_suspension_platform_left).setOnClickListener(new PlatformClickListener(this));
		expandedLayout.findViewById(ResourceUtils.ViewId.ewan_layout_suspension_platform_right).setOnClickListener(new PlatformClickListener(this));
		menuLayout.findViewById(ResourceUtils.ViewId.ewan_layout_suspension_switchaccount_left).setOnClickListener(new SwitchAccountClickListener(this));
		expandedLayout.findViewById(ResourceUtils.ViewId.ewan_layout_suspension_switchaccount_right).setOnClickListener(new SwitchAccountClickListener(this));
		menuLayout.findViewById(ResourceUtils.ViewId.ewan_layout_suspension_hide_left).setOnClickListener(new HideClickListener(this));
		expandedLayout.findViewById(ResourceUtils.ViewId.ewan_layout_suspension_hide_right).setOnClickListener(new HideClickListener(this));
		menuLayout.setOnClickListener(new CollapseClickListener(this));
		expandedLayout.setOnClickListener(new CollapseClickListener(this));

		// 收起后一段时间无操作则半隐藏
		hideTask = new LoopTask() {
			@Override
			public void onTick(LoopTask loopTask) {
				handler.sendEmptyMessage(1);
			}
		};
		// Runs after width and height are set, because the defaults depend on height.
		attachPlace(place);
		setMenuShown(false);
	}

	public boolean isAttached() {
		return attached;
	}

	public void updatePosition() {
		// Snaps by the panel's centre. With width 1080 and panel width 200, x 400 gives a centre
		// of 500, below 540, so x becomes 0. x 500 gives 600, so x becomes 1080, which
		// updateLayout turns into right gravity.
		x = (x + floatLayout.getWidth() / 2 < width / 2) ? 0 : width;
		// Clamped so the panel fits vertically; a panel taller than the screen ends at 0.
		y = Math.max(0, Math.min(y, height - floatLayout.getHeight()));
		PreferenceHelper preference = PreferenceHelper.getInstance(mContext);
		preference.putInt(PreferenceHelper.KEY_FLOAT_PLACE_X, (int) x);
		preference.putInt(PreferenceHelper.KEY_FLOAT_PLACE_Y, (int) y);
		// Collapse applies the layout and restarts the half-hide timer.
		collapse();
	}

	public void setMenuShown(boolean menuShown) {
		this.menuShown = menuShown;
		// Uses the same right-half test as updateLayout, on the current x.
		boolean right = x >= width / 2;
		menuLayout.setVisibility(menuShown && !right ? View.VISIBLE : View.GONE);
		expandedLayout.setVisibility(menuShown && right ? View.VISIBLE : View.GONE);
	}

	public void setDraggable(boolean draggable) {
		// Null removes the drag handler, while the icon's click listener stays.
		iconView.setOnTouchListener(draggable ? new FloatDragListener(this) : null);
	}

	protected boolean checkActivity(Context context) {
		// Requires the very same Activity instance, not just the same class, and one that is
		// neither finishing nor destroyed.
		return activity != null && activity == context && !activity.isFinishing() && !activity.isDestroyed();
	}

	public void setExpanded(boolean expanded) {
		if (expanded) {
			expand();
		} else {
			collapse();
		}
	}

	public void setTouchable(boolean touchable) {
		if (touchable) {
			floatParams.flags &= ~WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;
		} else {
			floatParams.flags |= WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;
		}
		// New flags reach the window only if it is attached; otherwise they take effect at the
		// next addView in show().
		updateLayout();
	}

	public boolean isExpanded() {
		return expanded;
	}

	public void release() {
		if (hideTask != null) {
			// Stops a pending half-hide so it cannot post after removal.
			hideTask.stop();
		}
		if (attached) {
			// Activity销毁时悬浮窗已随窗口一起被移除
			if (floatLayout.isAttachedToWindow()) {
				// Removed synchronously. attached is cleared even if the view had already gone
				// with its window, so a later show() adds it again.
				windowManager.removeViewImmediate(floatLayout);
			}
			attached = false;
		}
	}

}
