/*
 * Hosts a WebView page whose address arrives in the fragment arguments set by newInstance, with
 * JavaScript and DOM storage enabled and a progress bar tracking the load. goBack lets a caller
 * step back through the page history before leaving the fragment.
 */
package com.obteria.sdk.view;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.obteria.sdk.tools.Helper;

/**
 * 个人中心网页（礼包、专区、新游、消息、客服）
 */
public class WebFragment extends Fragment {
	private static final String ARG_URL = "url";
	private WebView mWebView;
	private ProgressBar mProgressBar;

	public static WebFragment newInstance(String url) {
		WebFragment fragment = new WebFragment();
		Bundle args = new Bundle();
		args.putString(ARG_URL, url);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View v = inflater.inflate(Helper.getLayoutId(getActivity(), "wan3456_fragment_web"), null, false);
		mProgressBar = (ProgressBar) v.findViewById(Helper.getResId(getActivity(), "wan3456_web_bar"));
		mWebView = (WebView) v.findViewById(Helper.getResId(getActivity(), "wan3456_web_webview"));
		WebSettings settings = mWebView.getSettings();
		settings.setJavaScriptEnabled(true);
		settings.setDomStorageEnabled(true);
		// 页面内跳转留在当前WebView
		mWebView.setWebViewClient(new WebViewClient());
		mWebView.setWebChromeClient(new WebChromeClient() {
			@Override
			public void onProgressChanged(WebView view, int newProgress) {
				mProgressBar.setProgress(newProgress);
				// The bar stays visible while the page loads and hides only at 100 percent: a
				// value of 60 shows it, and 100 removes it.
				mProgressBar.setVisibility(newProgress == 100 ? View.GONE : View.VISIBLE);
			}
		});
		mWebView.loadUrl(getArguments().getString(ARG_URL));
		return v;
	}

	/**
	 * 网页内后退，已无可后退页面时返回false
	 */
	public boolean goBack() {
		// Returns false before onCreateView has built the WebView, or when there is no history, so
		// the caller can handle the back press itself.
		if (mWebView != null && mWebView.canGoBack()) {
			mWebView.goBack();
			return true;
		}
		return false;
	}
}
