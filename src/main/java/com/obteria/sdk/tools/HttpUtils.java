/*
 * Runs HTTP POST requests on a shared background pool and, for JSON posts, hands the outcome back
 * on the main thread. getInstance returns the one process-wide instance that owns the executor.
 * doPost writes the body and reads a 200 response as UTF-8 text. It then posts
 * onSuccess(response), or onSuccess(null) through postFailed, to the main looper. uploadFile
 * builds a multipart body by hand and only logs its outcome, while read drains any response stream
 * into a string.
 */
package com.obteria.sdk.tools;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * 网络请求：在工作线程上POST，结果回到主线程
 */
public class HttpUtils {
    /**
     * Both values are in milliseconds: 10 s to connect and 20 s between reads. Exceeding either
     * raises an IOException, which takes the failure path.
     */
    private static final int CONNECT_TIMEOUT = 10000;
    private static final int READ_TIMEOUT = 20000;

    private static HttpUtils instance;
    /**
     * The cached pool starts threads on demand and reuses idle ones, so concurrent requests never
     * queue behind each other. The threads are daemons, so pending requests do not keep the JVM
     * alive.
     */
    private final ExecutorService executor = Executors.newCachedThreadPool(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread thread = new Thread(r, "wan3456-http");
            thread.setDaemon(true);
            return thread;
        }
    });

    /**
     * In the code shown, onSuccess receives every outcome, with null meaning failure, so
     * implementations must handle a null argument.
     */
    public interface HttpSingleListener {
        void onSuccess(String response);

        void onFailed(int type);
    }

    /**
     * Synchronized lazy creation guarantees a single instance, and therefore a single thread pool,
     * even when first called from several threads at once.
     */
    public static synchronized HttpUtils getInstance() {
        if (instance == null) {
            instance = new HttpUtils();
        }
        return instance;
    }

    public void doPost(String url, JSONObject json, HttpSingleListener listener) {
        // The JSON text is encoded with the default charset, which is UTF-8 on Android. This
        // matches the charset declared in the Content-Type header.
        doPost(url, json.toString().getBytes(), listener);
    }

    /**
     * POST 请求体，成功时把响应文本(可能为空)交给 onSuccess，HTTP错误和网络错误交给 onSuccess(null)
     */
    public void doPost(final String url, final byte[] body, final HttpSingleListener listener) {
        // Returns at once and does all network work on a pool thread, so it may be called from the
        // main thread.
        executor.execute(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection conn = null;
                try {
                    conn = (HttpURLConnection) new URL(url).openConnection();
                    conn.setConnectTimeout(CONNECT_TIMEOUT);
                    conn.setReadTimeout(READ_TIMEOUT);
                    conn.setRequestMethod("POST");
                    conn.setDoOutput(true);
                    conn.setUseCaches(false);
                    conn.setRequestProperty("Content-Type", "application/json;charset=utf-8");
                    // Declaring the exact body length sends a Content-Length header and lets the
                    // body stream out without being buffered first.
                    conn.setFixedLengthStreamingMode(body.length);
                    OutputStream out = conn.getOutputStream();
                    out.write(body);
                    out.flush();
                    out.close();
                    // getResponseCode blocks until the status line arrives and is subject to the
                    // read timeout.
                    final int code = conn.getResponseCode();
                    // Only status 200 counts as success. Any other code, including other 2xx codes
                    // such as 201, goes to the failure callback.
                    if (code == HttpURLConnection.HTTP_OK) {
                        // The body is read fully on the worker thread before switching threads, so
                        // the listener gets a finished string. An empty body yields "" rather than
                        // null, which keeps success distinguishable from failure.
                        final String response = read(conn.getInputStream());
                        // Posting to the main looper lets the listener touch views directly.
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                listener.onSuccess(response);
                            }
                        });
                    } else {
                        LogUtils.d("请求失败 " + code + " " + url);
                        postFailed(listener);
                    }
                } catch (IOException e) {
                    LogUtils.d("请求异常 " + e + " " + url);
                    postFailed(listener);
                } finally {
                    // Disconnecting runs on every path, so the connection is released even after a
                    // failure.
                    if (conn != null) {
                        conn.disconnect();
                    }
                }
            }
        });
    }

    /**
     * 回调方在 onSuccess 的 null 分支里关闭对话框并提示网络错误
     */
    private void postFailed(final HttpSingleListener listener) {
        // Failures reach the listener on the main thread, exactly as successes do, so callers need
        // no thread checks.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onSuccess(null);
            }
        });
    }

    /**
     * multipart/form-data 上传，参数为普通字段，files 为文件字段，不回调
     */
    public void uploadFile(final String url, final TreeMap<String, Object> params, final Map<String, File> files) {
        // There is no listener, so callers learn nothing about the result; it is only logged.
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // A fixed prefix plus a UUID's 32 hex digits, with its dashes removed, makes a
                // clash between the boundary and file content very unlikely.
                String boundary = "----wan3456" + UUID.randomUUID().toString().replace("-", "");
                HttpURLConnection conn = null;
                try {
                    conn = (HttpURLConnection) new URL(url).openConnection();
                    conn.setConnectTimeout(CONNECT_TIMEOUT);
                    conn.setReadTimeout(READ_TIMEOUT);
                    conn.setRequestMethod("POST");
                    conn.setDoOutput(true);
                    conn.setUseCaches(false);
                    conn.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
                    DataOutputStream out = new DataOutputStream(conn.getOutputStream());
                    // TreeMap keeps keys sorted, so text fields are written in key order. Each
                    // value is turned into text by string concatenation, so a null value is sent
                    // as the text "null".
                    for (Map.Entry<String, Object> entry : params.entrySet()) {
                        out.write(("--" + boundary + "\r\n"
                                + "Content-Disposition: form-data; name=\"" + entry.getKey() + "\"\r\n\r\n"
                                + entry.getValue() + "\r\n").getBytes("UTF-8"));
                    }
                    // Each file part carries its field name and the file's own name and is
                    // streamed in 4096-byte chunks. The trailing CRLF closes the part before the
                    // next boundary.
                    for (Map.Entry<String, File> entry : files.entrySet()) {
                        File file = entry.getValue();
                        out.write(("--" + boundary + "\r\n"
                                + "Content-Disposition: form-data; name=\"" + entry.getKey() + "\"; filename=\""
                                + file.getName() + "\"\r\n"
                                + "Content-Type: application/octet-stream\r\n\r\n").getBytes("UTF-8"));
                        InputStream in = new FileInputStream(file);
                        try {
                            byte[] buffer = new byte[4096];
                            int len;
                            while ((len = in.read(buffer)) != -1) {
                                out.write(buffer, 0, len);
                            }
                        } finally {
                            // Closing in finally releases the file even if writing to the
                            // connection fails partway.
                            in.close();
                        }
                        out.write("\r\n".getBytes("UTF-8"));
                    }
                    // The extra "--" after the boundary marks the end of the whole multipart body.
                    out.write(("--" + boundary + "--\r\n").getBytes("UTF-8"));
                    out.flush();
                    out.close();
                    // For an error status, getInputStream throws, so a rejected upload is logged
                    // through the catch branch instead.
                    LogUtils.d("上传文件 " + conn.getResponseCode() + " " + read(conn.getInputStream()));
                } catch (IOException e) {
                    LogUtils.d("上传文件异常 " + e);
                } finally {
                    if (conn != null) {
                        conn.disconnect();
                    }
                }
            }
        });
    }

    /**
     * Reads until end of stream, closes the stream, and decodes the collected bytes as UTF-8. An
     * empty stream gives "".
     */
    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int len;
        while ((len = in.read(buffer)) != -1) {
            bos.write(buffer, 0, len);
        }
        in.close();
        return bos.toString("UTF-8");
    }
}
