/*
 * Forwards requests to the http package. ewanPost and post pass through dispatch to an HttpTask
 * with UTF-8 and a listener. openUrl instead calls the http package's HttpRequest.openUrl directly
 * and hands back its string result or its exception.
 */
package cn.mibetia.supersdk.openinternal;

import android.accounts.NetworkErrorException;
import android.content.Context;

import cn.mibetia.supersdk.http.HttpTask;
import cn.mibetia.supersdk.util.AppConfig;

import java.io.IOException;
import java.util.Map;

public class HttpRequest {

	/**
	 * Both callers in this class pass false for progress, so requests made here never set that
	 * flag.
	 */
	private static void dispatch(final Context context,
			final String url, final Map<String, String> headers,
			final String contentType, final byte[] body,
			final String requestMethod, boolean progress,
			IHttpListener listener) {
		// 与 http.HttpTask 相同：在工作线程中请求，结果交给 listener；headers 为表单参数，progress 为 gzip 标志
		new HttpTask().requestWithTag(context, url, headers, requestMethod, body, contentType, listener, null, AppConfig.UTF8, progress);
	}

	public static void ewanPost(Context context, Map<String, String> postParam,
			final IHttpListener listener) {
		// Posts the map to AppConfig.initUrl with no content type and no raw body, so the map is
		// the whole payload.
		dispatch(context, AppConfig.initUrl, postParam, null, null, AppConfig.POST_METHOD, false, listener);
	}

	public static String openUrl(final Context context, final String url,
			final String postData, final Map<String, String> headers,
			final String requestMethod, final byte[] body,
			final String contentType, final boolean compress)
			throws NetworkErrorException, IOException {
		// An explicit body wins, and postData is encoded as UTF-8 only when body is null. If both
		// are null, data is null. For example, body=null with postData="a=1" sends the three bytes
		// of "a=1".
		byte[] data = body != null || postData == null ? body : postData.getBytes(AppConfig.UTF8);
		// Any NetworkErrorException or IOException from this call reaches the caller unchanged.
		return cn.mibetia.supersdk.http.HttpRequest.openUrl(context, url, requestMethod, headers, contentType, data, AppConfig.UTF8, compress);
	}

	public static void post(final Context context,
			final String url, final Map<String, String> headers,
			final String contentType, final byte[] body,
			final String requestMethod,
			final IHttpListener listener) {
		// Same as ewanPost, except that the caller chooses the url, method, content type and body.
		dispatch(context, url, headers, contentType, body, requestMethod, false, listener);
	}

}
