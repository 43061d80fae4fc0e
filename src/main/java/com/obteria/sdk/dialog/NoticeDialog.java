/*
 * Shows the user's notice in a WebView inside a dialog, and can ask the server to stop showing
 * that notice. Construction shows the window through BaseDialog and sizes it. showDialog then
 * picks the detail layout or the game layout by the user's notice type, resizes the window again
 * and loads the notice page. A checkbox toggles isRemember and mirrors it in the "remember"
 * preference; the quit button sends the no-more request when isRemember is set and then cancels.
 * The back key is ignored, so the quit button is the on-screen way to close the dialog.
 */
package com.obteria.sdk.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obteria.sdk.Wan3456;
import com.obteria.sdk.bean.MyJSONObject;
import com.obteria.sdk.tools.DesTool;
import com.obteria.sdk.tools.Helper;
import com.obteria.sdk.tools.HttpUtils;
import com.obteria.sdk.tools.LogUtils;
import com.obteria.sdk.tools.ScreenUtils;
import com.obteria.sdk.tools.SharedPreferencesManage;
import com.obteria.sdk.tools.ToastTool;
import com.obteria.sdk.tools.Tool;
import com.obteria.sdk.view.CusWebView;

import org.json.JSONException;

@SuppressLint({ "NewApi", "SetJavaScriptEnabled" })
public class NoticeDialog extends BaseDialog implements
		DialogInterface.OnCancelListener,View.OnClickListener,CompoundButton.OnCheckedChangeListener{
	// Shadows BaseDialog's protected field with the same context.
	private Context mContext;
	private ImageButton checkBox;
	private SharedPreferences sharedPreferences;
	// Starts false on each new dialog, whatever the stored preference holds, so the box has to be
	// ticked again each time.
	private boolean isRemember = false;


	public NoticeDialog(Context context) {
		super(context);
		this.mContext = context;
		setOnCancelListener(this);

		if(SharedPreferencesManage.getInstance().getScreenOrientation() == 4 ){
			// Height is set here too: with orientation value 4 a 1080 by 1920 screen gives 900 by
			// 1371, otherwise 945 by 960.
			getWindow().setLayout(ScreenUtils.getScreenWidth()*5/6, ScreenUtils.getScreenHeight()*5/7);
		}else {
			getWindow().setLayout(ScreenUtils.getScreenWidth()*7/8, ScreenUtils.getScreenHeight()*1/2);
		}

		// This preferences file holds the remember flag that onClick writes.
		sharedPreferences =context.getSharedPreferences("yssdk_info",Context.MODE_PRIVATE);
	}

	public void showDialog(){
		// Must be called after construction; nothing is inflated until then.
		initUI(this.mContext);
	}

	// Needs user data to be present; notice type 1 selects the detail layout and any other value
	// the game layout, each with its own size.
	@SuppressLint("SetJavaScriptEnabled")
	@Override
	public void initUI(Context context) {
		//公告类型 1 普通公告，否则 游戏公告
		if(Wan3456.getInstance(context).getUserData().getNoticeType()==1){

			if(SharedPreferencesManage.getInstance().getScreenOrientation() == 4 ){
				// On a 1080 by 1920 screen this gives 720 by 1645; the other orientation gets 945
				// by 960.
				getWindow().setLayout(ScreenUtils.getScreenWidth()*4/6, ScreenUtils.getScreenHeight()*6/7);
			} else {
				getWindow().setLayout(ScreenUtils.getScreenWidth()*7/8, ScreenUtils.getScreenHeight()*1/2);
			}

			initDetailNotice(context);//普通公告
		}else{

			if(SharedPreferencesManage.getInstance().getScreenOrientation() == 4 ){
				// Here orientation value 4 gives 925 by 1440 on a 1080 by 1920 screen.
				getWindow().setLayout(ScreenUtils.getScreenWidth()*6/7, ScreenUtils.getScreenHeight()*6/8);
			} else {
				getWindow().setLayout(ScreenUtils.getScreenWidth()*7/8, ScreenUtils.getScreenHeight()*1/2);
			}

			initGameNotice(context);//游戏公告
		}
	}

	//显示的详细公告
	private void initDetailNotice(Context context) {
		setContentView(Helper.getLayoutId(context, "wan3456_view_notice"));
		ImageView imageView_logo = (ImageView)findViewById(Helper.getResId(mContext, "wan3456_notice_logoview"));
		TextView textView_logo = (TextView)findViewById(Helper.getResId(mContext, "wan3456_notice_logotext"));
		// When hiding is on, the text title replaces the logo image; otherwise the visibility set
		// in the layout stands.
		if(Wan3456.getInstance(mContext).getIsHide()==true){
			imageView_logo.setVisibility(View.GONE);
			textView_logo.setVisibility(View.VISIBLE);
		}
		Button quit_btn = (Button)findViewById(Helper.getResId(context, "wan3456_notice_quit"));
		quit_btn.setOnClickListener(this);

		TextView checkBoxText = (TextView)findViewById(Helper.getResId(mContext, "wan3456_notice_checkbox_text"));
		checkBoxText.setOnClickListener(this);
		
		checkBox = (ImageButton)findViewById(Helper.getResId(context, "wan3456_notice_checkbox"));
		// The box starts drawn unticked, matching isRemember being false.
		checkBox.setBackground(mContext.getResources().getDrawable(Helper.getResDraw(mContext, "wan3456_re_check")));
		
		checkBox.setOnClickListener(this);

		WebView webView = (WebView)findViewById(Helper.getResId(context, "wan3456_notice_webview"));
		webView.getSettings().setDefaultTextEncodingName("UTF-8");
		webView.getSettings().setJavaScriptEnabled(true);

		// The notice address comes from the user data and passes through Helper.getWebUrl; this
		// layout sets no download listener, unlike the game layout.
		webView.loadUrl(Helper.getWebUrl(context, Wan3456.getInstance(context).getUserData().getMsgUrl()));
		webView.setWebViewClient(new MyWebClient());
	}

	//显示游戏公告的方法
	private void initGameNotice(Context context) {
		setContentView(Helper.getLayoutId(context, "wan3456_view_notice_game"));
		RelativeLayout bottomLayout = (RelativeLayout)findViewById(Helper.getResId(context, "wan3456_notice_bottom"));
		bottomLayout.setOnClickListener(this);
		Button quit_btn = (Button)findViewById(Helper.getResId(context, "wan3456_notice_quit"));
		quit_btn.setOnClickListener(this);

		TextView checkBoxText = (TextView)findViewById(Helper.getResId(mContext, "wan3456_notice_checkbox_text"));
		checkBoxText.setOnClickListener(this);
		
		checkBox = (ImageButton)findViewById(Helper.getResId(context, "wan3456_notice_checkbox"));
		checkBox.setBackground(mContext.getResources().getDrawable(Helper.getResDraw(mContext, "wan3456_re_check")));
		
		checkBox.setOnClickListener(this);

		CusWebView webView = (CusWebView)findViewById(Helper.getResId(context, "wan3456_notice_webview"));
		webView.setRadius(20.0f, 20.0f, 20.0f, 20.0f);//设置圆角
		webView.getSettings().setDefaultTextEncodingName("UTF-8");
		webView.getSettings().setJavaScriptEnabled(true);//设置辅助来支持javascript
		//设置下载监听器
		webView.setDownloadListener(new MyDownLoadListener());
		webView.loadUrl(Helper.getWebUrl(context, Wan3456.getInstance(context).getUserData().getMsgUrl()));
		webView.setWebViewClient(new MyWebClient());
	}

	@Override
	public void onClick(View v) {
		if(v.getId() == Helper.getResId(mContext, "wan3456_notice_quit")){
			// The request is sent only when the box is ticked; a JSONException is printed and the
			// dialog still closes.
			if(isRemember==true){//存储当前的通知
				try {
					putNoticeTip(Wan3456.getInstance(mContext).getUserData().getUserSdkMessageId());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
			cancel();
		}
		// Checked separately from quit, and both the box and its label toggle the same state.
		if(v.getId() == Helper.getResId(mContext, "wan3456_notice_checkbox")||v.getId() == Helper.getResId(mContext, "wan3456_notice_checkbox_text")){
			if(isRemember==true){
				checkBox.setBackground(mContext.getResources().getDrawable(Helper.getResDraw(mContext, "wan3456_re_check")));
				SharedPreferences.Editor editor = sharedPreferences.edit();
				editor.putBoolean("remember",false);
				// commit writes synchronously, so the flag is stored before the click returns.
				editor.commit();
				isRemember = false;
			}else{
				checkBox.setBackground(mContext.getResources().getDrawable(Helper.getResDraw(mContext, "wan3456_re_checked")));
				SharedPreferences.Editor editor = sharedPreferences.edit();
				editor.putBoolean("remember",true);
				editor.commit();
				isRemember = true;
			}

		}
	}

	// Left empty so the back key does not close the notice.
	@Override
	public void onBackPressed() {
	}

	@Override
	public void onCancel(DialogInterface dialog) {
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		buttonView.getId();
		Helper.getResId(mContext, "wan3456_notice_checkbox");
	}

	private void putNoticeTip(final int noticeId) throws JSONException {
		// 不再提醒的接口
		LogUtils.d("noticeId---------"+noticeId);
		// The body holds the token, a true no_more_msg flag and the notice id; its JSON string is
		// signed with DesTool, and the signature travels as the sign query parameter.
		MyJSONObject js = new MyJSONObject();
		js.put("token", Wan3456.getInstance(mContext).getUserData().getToken());
		js.put("no_more_msg", true);
		js.put("user_sdk_message_id", noticeId);

		String sign = DesTool.getSign(mContext, js.toString());
		// The same string is sent as bytes in the platform default charset; success is only logged
		// and a failure is ignored.
		HttpUtils.getInstance().doPost("https://api.notice-sdk.example/v3/usersdkmessage/setnomore"+"?sign="+sign, js.toString().getBytes(), new HttpUtils.HttpSingleListener() {

			@Override
			public void onSuccess(String response) {
				LogUtils.d("记录公告不再提醒--------------");
			}

			@Override
			public void onFailed(int error) {
			}
		});
	}

	class MyWebClient extends WebViewClient{

		@Override
		public void onReceivedSslError(WebView view, SslErrorHandler handler,
				SslError error) {
			// An SSL error cancels the load instead of going on with it.
			handler.cancel();
		}

		@Override
		public void onPageFinished(WebView view, String url) {
			super.onPageFinished(view, url);
		}

		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
			super.onPageStarted(view, url, favicon);
		}

		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			//在当前WebView中打开链接
			view.loadUrl(url);
			// Loads the link in this same WebView and returns true to mark the navigation as
			// handled.
			return true;
		}

		@Override
		public void onReceivedError(WebView view, int errorCode,
				String description, String failingUrl) {
			super.onReceivedError(view, errorCode, description, failingUrl);
		}

	}

	/**
	 * 下载监听器，当用户选择相应下载连接时会回调
	 */
	private class MyDownLoadListener implements DownloadListener {

		@Override    
		public void onDownloadStart(String url, String userAgent,  
				String contentDisposition, String mimetype, long contentLength) {  
			// Tells the user for 3000 ms that the download has started, then hands the URL to
			// Tool.download.
			ToastTool.showToast(mContext, "开始下载游戏，可到手机的“下载管理”中查看任务.", 3000);
			Tool.download(mContext, url);
		}  
	}
}
