package cn.mibetia.supersdk.util;

import android.content.Context;
import android.os.AsyncTask;

import cn.mibetia.supersdk.openinternal.LogUtil;

import com.bangcle.andJni.JniLib1526443865;

/**
 * ping工具类
 * 用于测试网络服务连通性
 */
public class PingUtil {

    private static final String TAG = LogUtil
            .makeLogTag("PingUtil");

    private static final long TIMEOUT_MS = 10;

    private static final int RETRY_COUNT = 3;

    /**
     * 异步执行
     */
    public static void startPing(Context context, String host,
                                 int errorCode, String errMSG, String URL) {
        JniLib1526443865.cV(new Object[]{context, host, errorCode, errMSG, URL, 496});
    }

    public static void saveResult(String result) {
        JniLib1526443865.cV(new Object[]{result, 497});
    }

    /**
     * 异步任务
     */
    static class PingTask extends
            AsyncTask<Void, Void, String> {

        private Context context;
        private String url;
        private int errorCode;
        private String message;
        private String currentUrl;

        public PingTask(Context ctx, String urlString,
                        int errCode, String msg, String currUrl) {
            context = ctx;
            errorCode = errCode;
            url = urlString;
            message = msg;
            currentUrl = currUrl;
        }

        @Override
        protected void onPreExecute() {
            JniLib1526443865.cV(new Object[]{this, 492});
        }

        @Override
        protected String doInBackground(Void... params) {
            return doPing(params);
        }

        protected String doPing(Void... params) {
            String fullResult = ping(url, RETRY_COUNT, TIMEOUT_MS);
            LogUtil.d(TAG, "ping result :\n" + fullResult);
            saveResult(fullResult);
            return fullResult;
        }

        private String ping(String u, int retryCount, long timeOut) {
            return (String) JniLib1526443865.cL(new Object[]{this, u, retryCount, timeOut, 493});
        }

        @Override
        protected void onPostExecute(String result) {
            handleResult(result);
        }

        protected void handleResult(String result) {
            JniLib1526443865.cV(new Object[]{this, result, 491});
        }

        public static String getPingHost() {
            return (String) JniLib1526443865.cL(new Object[]{494});
        }

        public static String getPingHostBackup() {
            return (String) JniLib1526443865.cL(new Object[]{495});
        }
    }
}
