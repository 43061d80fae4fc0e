/*
 * Downloads one file over HTTP into AppConfig.DOWNLOAD_DIR, resuming from the bytes already on
 * disk, and reports to a Handler. refresh runs the transfer on the calling thread while a second
 * thread, started from refreshLoop, posts the byte count about once a second. The shared running
 * flag stops both. refresh waits for that thread to end, then sets the DownLoad's final state and
 * posts the result code as the message's what.
 */
package cn.mibetia.supersdk.platform;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import cn.mibetia.supersdk.model.DownLoad;
import cn.mibetia.supersdk.openinternal.LogUtil;
import cn.mibetia.supersdk.util.AppConfig;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadRefresher
        implements Runnable {
    private static final String TAG = DownloadRefresher.class.getSimpleName();
    Context context;
    /**
     * Progress loop: about once a second, while holding the DownLoad's lock, it copies the current
     * byte count into downLoad and posts message 0x31 with downLoad as obj. It ends when running
     * is false or the sleep is interrupted.
     */
    private Runnable refreshLoop = new Runnable() {
        @Override
        public void run() {
            do {
                if (!running) {
                    return;
                }
                synchronized (downLoad) {
                    try {
                        Thread.sleep(1000L);
                        if (handler != null) {
                            downLoad.update(refreshInterval);
                            Message message = handler.obtainMessage(0x31);
                            message.obj = downLoad;
                            handler.sendMessage(message);
                        }
                    } catch (InterruptedException e) {
                        LogUtil.d(TAG, "InterruptedException");
                        return;
                    }
                }
            } while (true);
        }
    };
    private DownLoad downLoad;
    private Handler handler;
    /**
     * Bytes of the file present so far, including the resumed part. refresh writes it and the
     * progress loop reads it.
     */
    private long refreshInterval;
    /**
     * Must be true before refresh starts if data still has to be fetched; otherwise the read loop
     * is skipped and the result is MSG_CANCEL. setRunning(false) clears it to cancel, and refresh
     * clears it when it ends.
     */
    private volatile boolean running;
    private Thread workerThread;

    public DownloadRefresher(DownLoad downLoad, Context context, Handler handler, boolean running) {
        this.downLoad = downLoad;
        this.context = context;
        this.handler = handler;
        this.running = running;
    }

    private void notifyState(int what) {
        if (handler != null) {
            Message message = handler.obtainMessage(what);
            message.obj = downLoad;
            handler.sendMessage(message);
        }
    }

    /**
     * Synchronized, so one instance runs one transfer at a time. After the transfer, whatever its
     * outcome, it sets the DownLoad state and posts one result message.
     */
    public synchronized void refresh() {
        HttpURLConnection connection = null;
        InputStream input = null;
        RandomAccessFile output = null;
        // Stays MSG_ERROR unless a branch below sets another code.
        int result = DownloadManager.MSG_ERROR;
        try {
            File dir = new File(AppConfig.DOWNLOAD_DIR);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            File file = new File(dir, downLoad.getName());
            // Resume point: the length of the partial file, or 0 when there is none.
            long start = file.exists() ? file.length() : 0L;
            long total = downLoad.getTotal();
            // A local file longer than the known total cannot be a prefix of it, so it is dropped.
            // For example, 12000 bytes on disk against a 10000-byte total restarts at 0.
            if (total > 0 && start > total) {
                file.delete();
                start = 0L;
            }
            refreshInterval = start;
            downLoad.update(start);
            downLoad.setState(DownLoad.DownType.start);
            // When the known total is already on disk, the download finishes as MSG_DONE without
            // opening a connection.
            if (total > 0 && start == total) {
                // 文件已经下载完成
                result = DownloadManager.MSG_DONE;
            } else {
                connection = (HttpURLConnection) new URL(downLoad.getPath()).openConnection();
                connection.setConnectTimeout(AppConfig.CONNECT_TIMEOUT_MS);
                connection.setReadTimeout(AppConfig.READ_TIMEOUT_MS);
                if (start > 0) {
                    // Asks only for the missing tail. For example, 4000 bytes on disk sends Range
                    // bytes=4000-.
                    connection.setRequestProperty("Range", "bytes=" + start + "-");
                }
                int code = connection.getResponseCode();
                // A 416 with a partial file and no known total means the server has nothing past
                // start, so the file counts as complete.
                if (code == 416 && start > 0 && total <= 0) {
                    // 服务器上没有更多的数据，已下载完成
                    result = DownloadManager.MSG_DONE;
                } else if (code >= AppConfig.BAD_REQUEST_CODE) {
                    // Status codes at or above AppConfig.BAD_REQUEST_CODE become an exception,
                    // which the catch turns into MSG_ERROR.
                    throw new IOException("HTTP " + code + " " + downLoad.getPath());
                } else {
                    // Any non-error status other than 206 is taken as the whole body, so writing
                    // restarts at byte 0.
                    if (code != HttpURLConnection.HTTP_PARTIAL) {
                        // 服务器不支持断点续传，从头下载
                        start = 0L;
                        refreshInterval = 0L;
                    }
                    int length = connection.getContentLength();
                    // The total is learned only when it is unknown and the server sends a length.
                    // For example, start 4000 with a 206 of length 6000 gives 10000.
                    if (total <= 0 && length >= 0) {
                        total = start + length;
                        downLoad.setTotal(total);
                    }
                    output = new RandomAccessFile(file, "rw");
                    // Truncates the file to start, so a restart from 0 discards the old bytes and
                    // a resume keeps exactly the prefix.
                    output.setLength(start);
                    output.seek(start);
                    input = connection.getInputStream();
                    // The progress thread starts only once the stream is open, so connection
                    // failures never post progress.
                    workerThread = new Thread(refreshLoop);
                    workerThread.start();
                    byte[] buffer = new byte[DownloadManager.BUFFER_SIZE];
                    int count;
                    // running is checked before each read, so a cancel takes effect after the
                    // current buffer is written.
                    while (running && (count = input.read(buffer)) != -1) {
                        output.write(buffer, 0, count);
                        refreshInterval += count;
                    }
                    if (!running) {
                        result = DownloadManager.MSG_CANCEL;
                    } else if (total > 0 && refreshInterval != total) {
                        throw new IOException("incomplete download " + refreshInterval + "/" + total);
                    } else {
                        result = DownloadManager.MSG_DONE;
                    }
                }
            }
        } catch (Exception e) {
            LogUtil.e(TAG, "download failed: " + e);
            result = DownloadManager.MSG_ERROR;
        } finally {
            try {
                if (input != null) {
                    input.close();
                }
                if (output != null) {
                    output.close();
                }
            } catch (IOException e) {
                LogUtil.e(TAG, "close failed: " + e);
            }
            if (connection != null) {
                connection.disconnect();
            }
            // Clearing running and interrupting the thread ends the progress loop even mid-sleep.
            // join makes sure no progress message follows the result message.
            running = false;
            if (workerThread != null) {
                workerThread.interrupt();
                try {
                    workerThread.join();
                } catch (InterruptedException e) {
                    LogUtil.d(TAG, "InterruptedException");
                }
                workerThread = null;
            }
        }
        // The final byte count is stored before the state is set, so the result message carries
        // both.
        downLoad.update(refreshInterval);
        if (result == DownloadManager.MSG_DONE) {
            downLoad.setState(DownLoad.DownType.finish);
        } else if (result == DownloadManager.MSG_CANCEL) {
            downLoad.setState(DownLoad.DownType.stop);
        } else {
            downLoad.setState(DownLoad.DownType.failed);
        }
        LogUtil.i(TAG, "download " + downLoad.getName() + " " + downLoad.getState() + " " + refreshInterval + "/" + downLoad.getTotal());
        // The message's what is the result code (MSG_DONE, MSG_CANCEL or MSG_ERROR) and its obj is
        // the DownLoad.
        notifyState(result);
    }

    @Override
    public void run() {
        refresh();
    }

    /**
     * Can be swapped during a transfer. While it is null, both progress and result messages are
     * skipped.
     */
    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    public boolean isRunning() {
        return running;
    }

    public void setRunning(boolean running) {
        this.running = running;
    }
}
