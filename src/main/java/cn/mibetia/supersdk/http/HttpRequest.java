/*
 * Static helpers for blocking HTTP calls and for detecting the network type. openUrl encodes the
 * params, puts them in the query string or a form body, and opens the connection through
 * openConnection, which applies AppConfig timeouts and, for HTTPS, a TLS context using
 * SystemTrustManager. It then writes any body, throws NetworkErrorException at or above
 * AppConfig.BAD_REQUEST_CODE, and reads the reply through readStream. getContentLength sends a
 * HEAD request through the same openConnection. getNetworkType sorts the active network into none,
 * wifi or a mobile APN group.
 */
package cn.mibetia.supersdk.http;

import android.accounts.NetworkErrorException;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;

import cn.mibetia.supersdk.util.AppConfig;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.security.SecureRandom;
import java.util.Locale;
import java.util.Map;
import java.util.zip.GZIPInputStream;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;

public class HttpRequest {

    public static final String CTWAP = "ctwap";
    public static final String CMWAP = "cmwap";
    public static final String APN_3GWAP = "3gwap";
    public static final String UNIWAP = "uniwap";
    /**
     * Return codes of getNetworkType: 0 for no connection, 1 for wifi, 5 for ctwap, 4 for cmwap,
     * 3gwap or uniwap, and 6 for any other mobile APN.
     */
    public static final int NET_TYPE_NONE = 0;
    public static final int NET_TYPE_4 = 4;
    public static final int NET_TYPE_5 = 5;
    public static final int NET_TYPE_6 = 6;
    public static final int TYPE_WIFI = 1;
    private static final String TAG = "HttpRequest";
    public static Uri PREFERRED_APN_URI = Uri.parse("content://telephony/carriers/preferapn");

    public static long getContentLength(final URL url) {
        // HEAD 请求取文件大小，取不到时返回 -1
        HttpURLConnection conn = null;
        try {
            conn = openConnection(url);
            conn.setRequestMethod("HEAD");
            // An error status gives -1, just as an I/O failure does. getContentLengthLong also
            // returns -1 when the server sends no Content-Length.
            if (conn.getResponseCode() >= AppConfig.BAD_REQUEST_CODE) {
                return -1;
            }
            return conn.getContentLengthLong();
        } catch (IOException e) {
            return -1;
        } finally {
            // disconnect runs on every path, including both early returns of -1.
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    private static String readStream(final Context context, final InputStream in, final boolean flag, final String charset, final int mode) throws IOException {
        // flag 为 true 时数据是 gzip 压缩的
        InputStream input = flag ? new GZIPInputStream(in) : in;
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int len;
            // Reads in 4096-byte chunks until end of stream and holds the whole body before
            // decoding. The charset is therefore applied to the full byte sequence, and multibyte
            // characters split across chunks still decode correctly.
            while ((len = input.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return out.toString(charset);
        } finally {
            // Closing the gzip wrapper also closes the connection stream it wraps.
            input.close();
        }
    }

    private static String encodeParams(final Context context, final Map<String, String> params, final String charset, final boolean flag, final int mode) throws UnsupportedEncodingException {
        // 表单编码 k1=v1&k2=v2，flag 为 true 时对键值做 URL 编码
        StringBuilder sb = new StringBuilder();
        // Null params give an empty string, which openUrl treats as no query, or as an empty body
        // for a form POST.
        if (params == null) {
            return "";
        }
        for (Map.Entry<String, String> entry : params.entrySet()) {
            // A null value becomes empty, so {a=null} gives a=. Pairs follow the map's iteration
            // order, so a HashMap gives no fixed order.
            String value = entry.getValue() == null ? "" : entry.getValue();
            if (sb.length() > 0) {
                sb.append('&');
            }
            if (flag) {
                // With flag true, which openUrl always passes, spaces become + and reserved
                // characters are percent-encoded in the given charset. For example, key a b with
                // value x&y gives a+b=x%26y.
                sb.append(URLEncoder.encode(entry.getKey(), charset)).append('=').append(URLEncoder.encode(value, charset));
            } else {
                sb.append(entry.getKey()).append('=').append(value);
            }
        }
        return sb.toString();
    }

    public static int getNetworkType(final Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service, no active network and an unconnected network all give
        // NET_TYPE_NONE.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return NET_TYPE_NONE;
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return TYPE_WIFI;
        }
        // 移动网络：按 APN 区分需要代理的 wap 接入点
        String apn = getCurrentApn(context);
        // For example, a mobile network whose extra info is INTERNET becomes internet, matches
        // none of the wap names and gives NET_TYPE_6.
        if (CTWAP.equals(apn)) {
            return NET_TYPE_5;
        }
        if (CMWAP.equals(apn) || APN_3GWAP.equals(apn) || UNIWAP.equals(apn)) {
            return NET_TYPE_4;
        }
        return NET_TYPE_6;
    }

    private static String getCurrentApn(final Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        String apn = info == null ? null : info.getExtraInfo();
        // Lower-casing with Locale.US keeps the comparison with the lowercase constants
        // independent of the device locale. Null extra info becomes empty, which matches no wap
        // name.
        return apn == null ? "" : apn.toLowerCase(Locale.US);
    }

    public static String openUrl(final Context context, String url, String method, final Map<String, String> params, final String contentType, final byte[] body,
                                 final String charset, final boolean flag) throws IOException, NetworkErrorException {
        // GET 时参数拼在地址后；POST 时有 body 则发 body（参数拼在地址后），否则发表单
        boolean isGet = AppConfig.GET_METHOD.equalsIgnoreCase(method);
        // The params are always URL-encoded here, and the result becomes either the query string
        // or the form body.
        String query = encodeParams(context, params, charset, true, 0);
        byte[] data = body;
        // For a POST with a null body and params {a=1,b=2}, the url is unchanged and data holds
        // a=1&b=2 encoded in charset. For a POST with a body, data is that body, and the url gets
        // ?a=1&b=2, or &a=1&b=2 if it already has a query.
        if (isGet || body != null) {
            if (query.length() > 0) {
                url = url + (url.contains("?") ? "&" : "?") + query;
            }
        } else {
            data = query.getBytes(charset);
        }
        HttpURLConnection conn = openConnection(new URL(url));
        try {
            // The method is upper-cased because setRequestMethod rejects lowercase names. Any
            // method other than GET is handled like POST and sends data.
            conn.setRequestMethod(method.toUpperCase(Locale.US));
            conn.setRequestProperty("Accept-Charset", charset);
            if (flag) {
                conn.setRequestProperty("Accept-Encoding", "gzip");
            }
            if (!isGet) {
                conn.setDoOutput(true);
                // A caller's contentType replaces the default form type, and the form default
                // names the same charset that was used to encode the params.
                conn.setRequestProperty("Content-Type", contentType != null ? contentType
                        : "application/x-www-form-urlencoded; charset=" + charset);
                OutputStream out = conn.getOutputStream();
                try {
                    // For any method other than GET, data is never null: it is either the caller's
                    // body or the encoded form, which may be empty.
                    out.write(data);
                } finally {
                    out.close();
                }
            }
            // getResponseCode sends the request if it has not been sent yet and blocks until the
            // status line arrives.
            int code = conn.getResponseCode();
            if (code >= AppConfig.BAD_REQUEST_CODE) {
                // The message holds the status and the final url. HttpRequestThread reports this
                // exception as SERVER_ERR and every other failure as NETWORK_ERR.
                throw new NetworkErrorException("HTTP " + code + " " + url);
            }
            // The reply is decompressed only when gzip was requested and the server's
            // Content-Encoding says gzip, so a plain reply to a gzip request is read as it is.
            return readStream(context, conn.getInputStream(), flag && "gzip".equalsIgnoreCase(conn.getContentEncoding()), charset, 0);
        } finally {
            // Also runs when the status check throws.
            conn.disconnect();
        }
    }

    private static HttpURLConnection openConnection(URL url) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        // These timeouts apply to every connection this class opens, including the HEAD request in
        // getContentLength.
        conn.setConnectTimeout(AppConfig.CONNECT_TIMEOUT_MS);
        conn.setReadTimeout(AppConfig.READ_TIMEOUT_MS);
        if (conn instanceof HttpsURLConnection) {
            // 服务器证书由 SystemTrustManager 按系统默认方式校验
            try {
                SSLContext sc = SSLContext.getInstance("TLS");
                // A new TLS context is built for each connection. Null key managers mean no client
                // certificate, and SystemTrustManager checks the server chain. Any setup failure
                // is rethrown as IOException, so callers handle a single exception type.
                sc.init(null, new TrustManager[]{new SystemTrustManager()}, new SecureRandom());
                ((HttpsURLConnection) conn).setSSLSocketFactory(sc.getSocketFactory());
            } catch (Exception e) {
                throw new IOException(e);
            }
        }
        return conn;
    }
}
