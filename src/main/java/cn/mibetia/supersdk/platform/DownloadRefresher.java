package cn.mibetia.supersdk.platform;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import cn.mibetia.supersdk.model.DownLoad;
import cn.mibetia.supersdk.openinternal.LogUtil;

import com.bangcle.andJni.JniLib1526443865;

public class DownloadRefresher
        implements Runnable {
    private static final String TAG = DownloadRefresher.class.getSimpleName();
    Context context;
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
    private long refreshInterval;
    private boolean running;
    private Thread workerThread;

    public DownloadRefresher(DownLoad downLoad, Context context, Handler handler, boolean running) {
        this.downLoad = downLoad;
        this.context = context;
        this.handler = handler;
        this.running = running;
    }

    private void notifyState(int what) {
        JniLib1526443865.cV(new Object[]{this, what, 371});
    }

    public synchronized void refresh() {
        JniLib1526443865.cV(new Object[]{this, 368});
    }

    @Override
    public void run() {
        refresh();
    }

    public void setHandler(Handler handler) {
        JniLib1526443865.cV(new Object[]{this, handler, 367});
    }

    public boolean isRunning() {
        return JniLib1526443865.cZ(new Object[]{this, 369});
    }

    public void setRunning(boolean running) {
        JniLib1526443865.cV(new Object[]{this, running, 370});
    }
}
