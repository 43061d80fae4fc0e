/*
 * Progress dialog that shows a given layout in a given style, sized in dp and centered on screen.
 */
package cn.mibetia.supersdk.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

/**
 * 加载提示框, 使用指定的布局和样式, 按dp大小居中显示
 */
public class CustomProgressDialog extends Dialog {

	public CustomProgressDialog(Context context, int width, int height, int layout, int style) {
		super(context, style);
		setContentView(layout);

		float density = context.getResources().getDisplayMetrics().density;
		Window window = getWindow();
		WindowManager.LayoutParams params = window.getAttributes();
		// dp is turned into pixels by screen density and truncated: 100 dp at density 3 gives 300
		// px, and at 2.75 gives 275 px.
		params.width = (int) (width * density);
		params.height = (int) (height * density);
		params.gravity = Gravity.CENTER;
		window.setAttributes(params);
	}
}
