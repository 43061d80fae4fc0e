/*
 * Network diagnostics that run the system ping command off the main thread and record the output.
 * startPing launches a PingTask; its background step pings the given host, then the host of
 * AppConfig.initUrl if the first run did not exit with 0, collecting each command's output after a
 * header with time, URL and error into one report. The report goes to a timestamped file under
 * AppConfig.NETWORK_LOG_DIR, and onPostExecute asks NetworkLogsManager to upload the logs.
 */
package cn.mibetia.supersdk.util;

import android.content.Context;
import android.os.AsyncTask;

import cn.mibetia.supersdk.openinternal.LogUtil;

import android.net.Uri;

import cn.mibetia.supersdk.platform.NetworkLogsManager;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * ping工具类
 * 用于测试网络服务连通性
 */
public class PingUtil {

    private static final String TAG = LogUtil
            .makeLogTag("PingUtil");

    /**
     * Passed unchanged as the ping -w argument.
     */
    private static final long TIMEOUT_MS = 10;

    /**
     * Passed as the ping -c packet count.
     */
    private static final int RETRY_COUNT = 3;

    /**
     * 异步执行
     */
    public static void startPing(Context context, String host,
                                 int errorCode, String errMSG, String URL) {
        // execute() uses AsyncTask's serial executor, so concurrent calls queue behind each other
        // rather than running in parallel.
        new PingTask(context, host, errorCode, errMSG, URL).execute();
    }

    public static void saveResult(String result) {
        // 写入网络日志目录, 由NetworkLogsManager上传
        File dir = new File(AppConfig.NETWORK_LOG_DIR);
        // mkdirs is tried only when the directory is missing; if it still cannot be created the
        // result is logged and dropped.
        if (!dir.exists() && !dir.mkdirs()) {
            LogUtil.e(TAG, "cannot create " + dir);
            return;
        }
        FileWriter writer = null;
        try {
            // The millisecond timestamp in the name keeps reports from overwriting each other
            // unless two are saved in the same millisecond.
            writer = new FileWriter(new File(dir, "ping_" + System.currentTimeMillis() + ".txt"));
            writer.write(result);
        } catch (IOException e) {
            LogUtil.e(TAG, "save ping result failed: " + e);
        } finally {
            if (writer != null) {
                try {
                    writer.close();
                } catch (IOException ignored) {
                }
            }
        }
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
            LogUtil.d(TAG, "start ping " + url + ", url = " + currentUrl + ", error = " + errorCode + " " + message);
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
            StringBuilder result = new StringBuilder();
            result.append("time: ").append(DateUtil.getCurrentDate()).append('\n')
                    .append("url: ").append(currentUrl).append('\n')
                    .append("error: ").append(errorCode).append(", ").append(message).append('\n');
            // The backup host is always second; it is pinged only when the first attempt throws or
            // exits non-zero.
            String[] hosts = {u, getPingHostBackup()};
            for (String host : hosts) {
                result.append("ping ").append(host).append('\n');
                try {
                    // Arguments are passed as an array, so the host string is not split by a
                    // shell. With the constants this runs ping -c 3 -w 10 followed by the host.
                    Process process = Runtime.getRuntime().exec(new String[]{"ping", "-c", String.valueOf(retryCount), "-w", String.valueOf(timeOut), host});
                    BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
                    String line;
                    while ((line = reader.readLine()) != null) {
                        result.append(line).append('\n');
                    }
                    reader.close();
                    // Exit code 0 ends the loop; any other code falls through to the next host.
                    int exitCode = process.waitFor();
                    process.destroy();
                    if (exitCode == 0) {
                        break;
                    }
                } catch (Exception e) {
                    // An exception is appended to the report and the loop moves on to the next
                    // host.
                    result.append(e.toString()).append('\n');
                }
            }
            return result.toString();
        }

        @Override
        protected void onPostExecute(String result) {
            handleResult(result);
        }

        protected void handleResult(String result) {
            LogUtil.d(TAG, "ping finished");
            // Runs on the main thread after the report file has been written, so the upload can
            // include it.
            new NetworkLogsManager().uploadLogs(context);
        }

        public static String getPingHost() {
            return AppConfig.PING_HOST;
        }

        public static String getPingHostBackup() {
            // 备用: SDK初始化服务器
            return Uri.parse(AppConfig.initUrl).getHost();
        }
    }
}
