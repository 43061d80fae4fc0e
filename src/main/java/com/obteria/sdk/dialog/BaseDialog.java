/*
 * Base for the popup dialogs: the constructor makes a transparent, untitled window, shows it at
 * once and sets its width from the screen width, leaving the content to subclasses.
 */
package com.obteria.sdk.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;

import com.obteria.sdk.tools.ScreenUtils;
import com.obteria.sdk.tools.SharedPreferencesManage;

public class BaseDialog extends Dialog{
	protected Context mContext;

	public BaseDialog(Context context) {
	        super(context);
	        this.mContext = context;
	        getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
	        requestWindowFeature(Window.FEATURE_NO_TITLE);
	        // The dialog is shown during construction, so subclass constructors work on a window
	        // that is already visible; orientation value 4 makes a 1080-pixel screen 720 wide,
	        // otherwise 945.
	        show();
	        if(SharedPreferencesManage.getInstance().getScreenOrientation() == 4 ){
				getWindow().setLayout(ScreenUtils.getScreenWidth()*4/6, LayoutParams.WRAP_CONTENT);
			} else {
				getWindow().setLayout(ScreenUtils.getScreenWidth()*7/8, LayoutParams.WRAP_CONTENT);
			}
	        setCanceledOnTouchOutside(false);
	    }

	   public void initUI(Context context) {}

}
