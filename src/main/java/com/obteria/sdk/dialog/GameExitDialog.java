/*
 * Exit confirmation that appears through showDialog rather than on construction. It builds a
 * transparent, untitled window, sizes it, inflates the exit layout and sends every way out to the
 * exit listener. Only the exit button reports code 10 with "exit game"; the other buttons and a
 * cancel report code 11 with "continue game".
 */
package com.obteria.sdk.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.obteria.sdk.Wan3456;
import com.obteria.sdk.activity.InfoActivity;
import com.obteria.sdk.tools.Helper;
import com.obteria.sdk.tools.ScreenUtils;
import com.obteria.sdk.tools.SharedPreferencesManage;
import com.obteria.sdk.tools.ToastTool;

public class GameExitDialog extends Dialog implements android.view.View.OnClickListener {
	private Context mContext;  

	public GameExitDialog(Context context) {
		super(context);
		mContext = context;
	}

	public void showDialog() {
		getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		show();
		setCancelable(true);
		// Orientation value 5 gives 5/6 of the width, otherwise 7/15; on a 1080-pixel screen that
		// is 900 or 504.
		if(SharedPreferencesManage.getInstance().getScreenOrientation() == 5){
			getWindow().setLayout(ScreenUtils.getScreenWidth()*5/6, LayoutParams.WRAP_CONTENT);
		}else{
			getWindow().setLayout(ScreenUtils.getScreenWidth()*7/15, LayoutParams.WRAP_CONTENT);
		}

		setCanceledOnTouchOutside(false); 

		setContentView(Helper.getLayoutId(mContext, "wan3456_dialog_exit"));
		ImageView imageView_logo = (ImageView)findViewById(Helper.getResId(mContext, "wan3456_gameexit_logo"));
		if(Wan3456.getInstance(mContext).getIsHide()==true){
			imageView_logo.setVisibility(View.GONE);
		}

		// The gift and recommend rows are made clickable so they take clicks the same way the
		// buttons do.
		Button exit = (Button)findViewById(Helper.getResId(mContext, "wan3456_exit_exit"));
		Button continueBtn = (Button)findViewById(Helper.getResId(mContext, "wan3456_exit_continue"));
		RelativeLayout to_recomand = (RelativeLayout)findViewById(Helper.getResId(mContext, "wan3456_exit_recommand"));
		RelativeLayout to_gift = (RelativeLayout)findViewById(Helper.getResId(mContext, "wan3456_exit_gift"));
		to_gift.setClickable(true);
		to_recomand.setClickable(true);

		// Touching outside is disabled, so a cancel here comes from the back key, and it counts as
		// continuing the game.
		setOnCancelListener(new DialogInterface.OnCancelListener() {

			@Override
			public void onCancel(DialogInterface dialog) {
				Wan3456.getInstance(mContext).getExitCallBackListener().callback(11, "continue game");
			}
		});
		to_gift.setOnClickListener(this);
		to_recomand.setOnClickListener(this);
		exit.setOnClickListener(this);
		continueBtn.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// Dismissing does not fire the cancel listener, so each click reports at most one callback
		// below.
		dismiss();//记得关闭当前dialog
		if(v.getId() == Helper.getResId(mContext, "wan3456_exit_gift")){
			if(Wan3456.getInstance(mContext).getUserData()==null){
				// Without a logged-in user only a toast is shown, but the game is still told to
				// continue.
				ToastTool.showToast(mContext, "请先登录帐号！", 2500);
			}else{
				InfoActivity.show(mContext,3);
			}
			Wan3456.getInstance(mContext).getExitCallBackListener().callback(11, "continue game");
		} else if(v.getId() == Helper.getResId(mContext, "wan3456_exit_recommand")){
			InfoActivity.show(mContext, 6);
			Wan3456.getInstance(mContext).getExitCallBackListener().callback(11, "continue game");
		} else if(v.getId() == Helper.getResId(mContext, "wan3456_exit_exit")){
			// Before exit is reported, the SDK is paused and its float view is closed.
			Wan3456.getInstance(mContext).onPause();
			Wan3456.getInstance(mContext).closeFloatView();
			Wan3456.getInstance(mContext).getExitCallBackListener().callback(10, "exit game");
		} else if(v.getId() == Helper.getResId(mContext, "wan3456_exit_continue")){
			Wan3456.getInstance(mContext).getExitCallBackListener().callback(11, "continue game");
		}
	}

}
