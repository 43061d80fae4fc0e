package cn.mibetia.supersdk.http;

import android.accounts.NetworkErrorException;
import android.content.Context;
import android.net.Uri;

import com.bangcle.andJni.JniLib1526443865;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.util.Map;

public class HttpRequest {

    public static final String CTWAP = "ctwap";
    public static final String CMWAP = "cmwap";
    public static final String APN_3GWAP = "3gwap";
    public static final String UNIWAP = "uniwap";
    public static final int NET_TYPE_NONE = 0;
    public static final int NET_TYPE_4 = 4;
    public static final int NET_TYPE_5 = 5;
    public static final int NET_TYPE_6 = 6;
    public static final int TYPE_WIFI = 1;
    private static final String TAG = "HttpRequest";
    public static Uri PREFERRED_APN_URI = Uri.parse("content://telephony/carriers/preferapn");

    public static long getContentLength(final URL url) {
        return JniLib1526443865.cJ(new Object[]{url, Integer.valueOf(393)});
    }

    private static String readStream(final Context context, final InputStream in, final boolean flag, final String charset, final int mode) throws IOException {
        return (String) JniLib1526443865.cL(new Object[]{context, in, Boolean.valueOf(flag), charset, Integer.valueOf(mode), Integer.valueOf(394)});
    }

    private static String encodeParams(final Context context, final Map<String, String> params, final String charset, final boolean flag, final int mode) throws UnsupportedEncodingException {
        return (String) JniLib1526443865.cL(new Object[]{context, params, charset, Boolean.valueOf(flag), Integer.valueOf(mode), Integer.valueOf(395)});
    }

    public static int getNetworkType(final Context context) {
        return JniLib1526443865.cI(new Object[]{context, Integer.valueOf(396)});
    }

    private static String getCurrentApn(final Context context) {
        return (String) JniLib1526443865.cL(new Object[]{context, Integer.valueOf(398)});
    }

    public static String openUrl(final Context context, String url, String method, final Map<String, String> params, final String contentType, final byte[] body,
                                 final String charset, final boolean flag) throws IOException, NetworkErrorException {
        return (String) JniLib1526443865.cL(new Object[]{context, url, method, params, contentType, body, charset, Boolean.valueOf(flag), Integer.valueOf(397)});
    }
}
