package cn.mibetia.supersdk.view;

import android.content.Context;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bangcle.andJni.JniLib1526443865;

/**
 * 弹出框容器
 */
public class UpdateTipsLayout extends LinearLayout {

	private Button leftBtn;

	private Button middleBtn;

	private TextView titleTv;

	private Button rightBtn;

	private LinearLayout middleBtnLayout;

	private TextView contentTv;

	private ProgressBar progressBar;

	private LinearLayout middleBtn2Layout;

	private LinearLayout twoBtnLayout2;

	private LinearLayout progressBarLayout;

	private LinearLayout bottomLayout;

	private LinearLayout tipsExitLayout;

	private LinearLayout tipsUpdateLayout;

	private LinearLayout twoBtnLayout;

	private TextView progressBarTipsTv;

	private Button middleBtn2;

	private int padLeft = 0;

	private int padTop = 0;

	private int padRight = 0;

	private int padBottom = 0;

	public UpdateTipsLayout(Context context) {
		super(context);

		initView(context);
	}

	private void initView(Context context) {
		JniLib1526443865.cV(new Object[]{this, context, 1373});
	}

	public TextView getContentTv() {
		return (TextView) JniLib1526443865.cL(new Object[]{this, 1359});
	}

	public Button getLeftBtn() {
		return (Button) JniLib1526443865.cL(new Object[]{this, 1360});
	}

	public Button getMiddleBtn() {
		return (Button) JniLib1526443865.cL(new Object[]{this, 1361});
	}

	public Button getMiddleBtn2() {
		return (Button) JniLib1526443865.cL(new Object[]{this, 1362});
	}

	public LinearLayout getMiddleBtn2Layout() {
		return (LinearLayout) JniLib1526443865.cL(new Object[]{this, 1363});
	}

	public LinearLayout getMiddleBtnLayout() {
		return (LinearLayout) JniLib1526443865.cL(new Object[]{this, 1364});
	}

	public ProgressBar getProgressBar() {
		return (ProgressBar) JniLib1526443865.cL(new Object[]{this, 1365});
	}

	public LinearLayout getProgressBarLayout() {
		return (LinearLayout) JniLib1526443865.cL(new Object[]{this, 1366});
	}

	public TextView getProgressBarTipsTv() {
		return (TextView) JniLib1526443865.cL(new Object[]{this, 1367});
	}

	public Button getRightBtn() {
		return (Button) JniLib1526443865.cL(new Object[]{this, 1368});
	}

	public LinearLayout getTipsExitLayout() {
		return (LinearLayout) JniLib1526443865.cL(new Object[]{this, 1369});
	}

	public LinearLayout getTipsUpdateLayout() {
		return (LinearLayout) JniLib1526443865.cL(new Object[]{this, 1370});
	}

	public LinearLayout getTwoBtnLayout() {
		return (LinearLayout) JniLib1526443865.cL(new Object[]{this, 1371});
	}

	public LinearLayout getTwoBtnLayout2() {
		return (LinearLayout) JniLib1526443865.cL(new Object[]{this, 1372});
	}
}
