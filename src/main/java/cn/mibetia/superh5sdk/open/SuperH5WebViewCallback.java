/*
 * Lets the SDK ask the game to load a javascript: URL in its own WebView.
 */
package cn.mibetia.superh5sdk.open;

/**
 * SDK回调JS时，由游戏的WebView加载javascript:地址
 */
public interface SuperH5WebViewCallback {

    void onLoadUrl(String url);
}
