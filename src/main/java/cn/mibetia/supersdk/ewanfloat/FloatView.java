package cn.mibetia.supersdk.ewanfloat;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bangcle.andJni.JniLib1526443865;

public class FloatView {
	private WindowManager windowManager;
	private WindowManager.LayoutParams menuParams;
	private WindowManager.LayoutParams floatParams;
	private WindowManager.LayoutParams closeParams;
	private LoopTask tickTask;
	private LoopTask hideTask;
	private Context mContext;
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

	private float startX;
	private float startY;
	private float touchDownX;
	private float touchDownY;

	private float x;
	private float y;
	private int width;
	private int height;
	private boolean moved = false;
	private boolean pressed = false;
	private static boolean enabled = true;
	private static boolean debug = false;
	public static final String INTENT_ACTIVE_EXTRA = "intent_active";
	final Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			JniLib1526443865.cV(new Object[]{this, msg, Integer.valueOf(819)});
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
		JniLib1526443865.cV(new Object[]{this, Integer.valueOf(838)});
	}

	private void updateLayout() {
		JniLib1526443865.cV(new Object[]{this, Integer.valueOf(839)});
	}

	public static void setFlags(boolean debugMode, boolean or) {
		JniLib1526443865.cV(new Object[]{Boolean.valueOf(debugMode), Boolean.valueOf(or), Integer.valueOf(840)});
	}

	private void attachPlace(CwFloatPlace place) {
		JniLib1526443865.cV(new Object[]{this, place, Integer.valueOf(841)});
	}

	public void show() {
		JniLib1526443865.cV(new Object[]{this, Integer.valueOf(826)});
	}

	public void expand() {
		JniLib1526443865.cV(new Object[]{this, Integer.valueOf(827)});
	}

	public void collapse() {
		JniLib1526443865.cV(new Object[]{this, Integer.valueOf(828)});
	}

	public void init(Context context, CwFloatPlace place) {
		JniLib1526443865.cV(new Object[]{this, context, place, Integer.valueOf(829)});
	}

	public boolean isAttached() {
		return (JniLib1526443865.cZ(new Object[]{this, Integer.valueOf(830)}));
	}

	public void updatePosition() {
		JniLib1526443865.cV(new Object[]{this, Integer.valueOf(831)});
	}

	public void setMenuShown(boolean menuShown) {
		JniLib1526443865.cV(new Object[]{this, Boolean.valueOf(menuShown), Integer.valueOf(832)});
	}

	public void setDraggable(boolean draggable) {
		JniLib1526443865.cV(new Object[]{this, Boolean.valueOf(draggable), Integer.valueOf(833)});
	}

	protected boolean checkActivity(Context context) {
		return (JniLib1526443865.cZ(new Object[]{this, context, Integer.valueOf(834)}));
	}

	public void setExpanded(boolean expanded) {
		JniLib1526443865.cV(new Object[]{this, Boolean.valueOf(expanded), Integer.valueOf(835)});
	}

	public void setTouchable(boolean touchable) {
		JniLib1526443865.cV(new Object[]{this, Boolean.valueOf(touchable), Integer.valueOf(836)});
	}

	public void release() {
		JniLib1526443865.cV(new Object[]{this, Integer.valueOf(837)});
	}

}
