package cn.mibetia.supersdk.openinternal;

import android.accounts.NetworkErrorException;
import android.content.Context;

import com.bangcle.andJni.JniLib1526443865;

import java.io.IOException;
import java.util.Map;

public class HttpRequest {

	private static void dispatch(final Context context,
			final String url, final Map<String, String> headers,
			final String contentType, final byte[] body,
			final String requestMethod, boolean progress,
			IHttpListener listener) {
		JniLib1526443865.cV(new Object[]{context, url, headers, contentType, body, requestMethod, progress, listener, 1198});
	}

	public static void ewanPost(Context context, Map<String, String> postParam,
			final IHttpListener listener) {
		JniLib1526443865.cV(new Object[]{context, postParam, listener, 1199});
	}

	public static String openUrl(final Context context, final String url,
			final String postData, final Map<String, String> headers,
			final String requestMethod, final byte[] body,
			final String contentType, final boolean compress)
			throws NetworkErrorException, IOException {
		return (String) JniLib1526443865.cL(new Object[]{context, url, postData, headers, requestMethod, body, contentType, compress, 1200});
	}

	public static void post(final Context context,
			final String url, final Map<String, String> headers,
			final String contentType, final byte[] body,
			final String requestMethod,
			final IHttpListener listener) {
		JniLib1526443865.cV(new Object[]{context, url, headers, contentType, body, requestMethod, listener, 1201});
	}

}
