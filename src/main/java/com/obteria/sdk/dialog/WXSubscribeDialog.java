/*
 * Small dialog with a close button and a subscribe button. Both buttons close it. The subscribe
 * button then opens the guide page URL, taken from the stored user data, through an ACTION_VIEW
 * intent.
 */
package com.obteria.sdk.dialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Button;

import com.obteria.sdk.Wan3456;
import com.obteria.sdk.tools.Helper;

/**
 * 关注微信公众号：打开用户信息里的关注引导页
 */
public class WXSubscribeDialog extends BaseDialog implements View.OnClickListener {

	public WXSubscribeDialog(Context context) {
		super(context);
		// initUI runs from the constructor, so the views exist as soon as the dialog is built.
		initUI(context);
	}

	@Override
	public void initUI(Context context) {
		super.initUI(context);
		setContentView(Helper.getLayoutId(context, "wan3456_view_subscribe"));
		Button close = (Button) findViewById(Helper.getResId(context, "wan3456_subscribe_closebtn"));
		Button subscribe = (Button) findViewById(Helper.getResId(context, "wan3456_subscribe_btn"));
		close.setOnClickListener(this);
		subscribe.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// cancel runs for both buttons, before the id check. Neither failure below is caught here:
		// a null guide URL makes Uri.parse throw, and a URL no app can handle makes startActivity
		// throw.
		cancel();
		if (v.getId() == Helper.getResId(mContext, "wan3456_subscribe_btn")) {
			String url = Wan3456.getInstance(mContext).getUserData().getWechatGuidePageUrl();
			mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
		}
	}
}
