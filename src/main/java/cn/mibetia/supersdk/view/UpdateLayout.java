package cn.mibetia.supersdk.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bangcle.andJni.JniLib1526443865;

/**
 * 游戏升级弹出布局
 */
public class UpdateLayout extends RelativeLayout {

	private static final int FORCE_UPDATE_FLAG = 0x600;

	private static final int SILENT_UPDATE_FLAG = 0x601;

	private Button centerBtn;

	private TitleBarView barView;

	private LinearLayout progressLayout;

	private Button leftBtn;

	private ProgressBar downloadBar;

	private TextView updateContentTv;

	private Button rightBtn;

	private TextView tipTv;

	public UpdateLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public UpdateLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public UpdateLayout(Context context) {
		super(context);

		initView(context);
	}

	private void initView(Context context) {
		JniLib1526443865.cV(new Object[]{this, context, 1358});
	}

	public TitleBarView getBarView() {
		return (TitleBarView) JniLib1526443865.cL(new Object[]{this, 1350});
	}

	public Button getCenterBtn() {
		return (Button) JniLib1526443865.cL(new Object[]{this, 1351});
	}

	public ProgressBar getDownloadBar() {
		return (ProgressBar) JniLib1526443865.cL(new Object[]{this, 1352});
	}

	public Button getLeftBtn() {
		return (Button) JniLib1526443865.cL(new Object[]{this, 1353});
	}

	public LinearLayout getProgressLayout() {
		return (LinearLayout) JniLib1526443865.cL(new Object[]{this, 1354});
	}

	public Button getRightBtn() {
		return (Button) JniLib1526443865.cL(new Object[]{this, 1355});
	}

	public TextView getTipTv() {
		return (TextView) JniLib1526443865.cL(new Object[]{this, 1356});
	}

	public TextView getUpdateContentTv() {
		return (TextView) JniLib1526443865.cL(new Object[]{this, 1357});
	}
}
