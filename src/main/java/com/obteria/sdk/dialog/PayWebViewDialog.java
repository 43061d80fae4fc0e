/*
 * Shows a payment page in a full-screen WebView inside a dialog and watches each navigation for a
 * result URL. showDialog must run first, because it builds the views the load methods use. When a
 * URL containing pay_result= appears in either client callback, checkPayResult closes the dialog
 * once, ends the PayActivity pay state and shows the result. Non-http links are handed to other
 * apps.
 */
package com.obteria.sdk.dialog;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.obteria.sdk.activity.PayActivity;
import com.obteria.sdk.bean.OrderInfo;
import com.obteria.sdk.tools.Helper;
import com.obteria.sdk.tools.LogUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 网页支付（微信官方、银联、易宝）：WebView打开支付页面，
 * 页面支付结束后跳转到带 pay_result 参数的结果地址（pay_result=success 为支付成功），由PayExitDialog显示结果
 */
public class PayWebViewDialog extends Dialog {
	private Context mContext;
	private OrderInfo mOrderInfo;
	private WebView mWebView;
	private ProgressBar mProgressBar;
	/**
	 * Stops the result from being shown twice, since both client callbacks can see the same result
	 * URL.
	 */
	private boolean isPayEnd = false;

	public PayWebViewDialog(Context context, OrderInfo orderInfo) {
		super(context);
		mContext = context;
		mOrderInfo = orderInfo;
	}

	public void showDialog(String payType) {
		LogUtils.i(35, "打开支付页面>>>>" + payType);
		// requestWindowFeature must come before setContentView or the framework throws, so this
		// order of steps matters.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setCanceledOnTouchOutside(false);
		setContentView(Helper.getLayoutId(mContext, "wan3456_union_web_view"));
		// Set after setContentView so the dialog window fills the screen instead of wrapping its
		// content.
		getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		mProgressBar = (ProgressBar) findViewById(Helper.getResId(mContext, "wan3456_union_web_bar"));
		mWebView = (WebView) findViewById(Helper.getResId(mContext, "wan3456_union_webview"));
		WebSettings settings = mWebView.getSettings();
		// Scripts and DOM storage are enabled so that pages relying on them can run.
		settings.setJavaScriptEnabled(true);
		settings.setDomStorageEnabled(true);
		mWebView.setWebViewClient(new PayWebViewClient());
		mWebView.setWebChromeClient(new WebChromeClient() {
			@Override
			public void onProgressChanged(WebView view, int newProgress) {
				mProgressBar.setProgress(newProgress);
				// The bar hides only at 100 percent; any later load shows it again with the new
				// progress.
				mProgressBar.setVisibility(newProgress == 100 ? View.GONE : View.VISIBLE);
			}
		});
		show();
	}

	/**
	 * 微信H5支付，需带上商户域名作为Referer
	 */
	public void postUrlWechat(String url) {
		Uri uri = Uri.parse(url);
		Map<String, String> headers = new HashMap<String, String>();
		// Only the scheme and host go into the Referer; the port, path and query are dropped.
		headers.put("Referer", uri.getScheme() + "://" + uri.getHost());
		mWebView.loadUrl(url, headers);
	}

	/**
	 * 银联在线，表单参数POST到支付地址
	 */
	public void postUrlUnionPay(String url, String params) {
		// getBytes uses the platform default charset, and the string is sent as the raw POST body,
		// so it must already be form-encoded.
		mWebView.postUrl(url, params.getBytes());
	}

	public void postUrl(String url) {
		mWebView.loadUrl(url);
	}

	@Override
	public void onBackPressed() {
		// Back steps through the WebView history first and dismisses the dialog only when there is
		// no earlier page.
		if (mWebView.canGoBack()) {
			mWebView.goBack();
		} else {
			dismiss();
		}
	}

	/**
	 * 支付页跳转到结果地址时显示支付结果
	 */
	private boolean checkPayResult(String url) {
		// Any URL containing pay_result= counts as the result page, whatever its host.
		if (!url.contains("pay_result=")) {
			return false;
		}
		// The flag makes the result handling run once. Later matches still return true, so the
		// loading stays stopped.
		if (!isPayEnd) {
			isPayEnd = true;
			// The dialog closes first, then the pay state ends and the result dialog opens.
			// mContext must be a PayActivity for the cast. Only a pay_result value of exactly
			// success counts as paid; any other value, or none, shows failure.
			dismiss();
			((PayActivity) mContext).setPayEnd();
			new PayExitDialog(mContext).showDialog(mOrderInfo,
					"success".equals(Uri.parse(url).getQueryParameter("pay_result")));
		}
		return true;
	}

	class PayWebViewClient extends WebViewClient {
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			// Result URLs are caught before anything else, so they are never loaded in the page.
			if (checkPayResult(url)) {
				return true;
			}
			// Non-http schemes cannot load in the WebView, so they go to whichever app claims
			// them. With no such app, the error is only printed and the link is still consumed.
			if (!url.startsWith("http")) {// weixin:// 等交给对应的App
				try {
					mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
				} catch (ActivityNotFoundException e) {
					e.printStackTrace();
				}
				return true;
			}
			// Returning false lets the WebView load http and https links itself.
			return false;
		}

		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
			// POST后的重定向不一定经过shouldOverrideUrlLoading
			checkPayResult(url);
		}
	}
}
