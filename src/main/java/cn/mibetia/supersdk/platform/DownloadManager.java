package cn.mibetia.supersdk.platform;

import android.content.Context;
import android.os.Handler;

import cn.mibetia.supersdk.model.DownLoad;

import com.bangcle.andJni.JniLib1526443865;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class DownloadManager
{
  public static final String APK_EXTENSION = ".apk";
  public static final int MSG_PROGRESS = 49;
  public static final int MSG_DONE = 50;
  public static final int MSG_ERROR = 54;
  public static final int MSG_CANCEL = 55;
  public static final int BUFFER_SIZE = 8192;
  private static DownloadManager instance;
  private static Map<DownLoad, DownloadRefresher> downloadMap;
  private static final String TAG = DownloadManager.class.getSimpleName();
  private Handler handler;
  protected ThreadPoolExecutor executor = new ThreadPoolExecutor(1, 1, 1L, TimeUnit.SECONDS, new ArrayBlockingQueue(5));

  private DownloadManager()
  {
    this.executor.setRejectedExecutionHandler(new ThreadPoolExecutor.DiscardPolicy());
    downloadMap = new HashMap<>();
  }

  public static long getFileSize(String path)
  {
    return JniLib1526443865.cJ(new Object[]{path, 162});
  }

  public static synchronized DownloadManager getInstance()
  {
    return (DownloadManager)JniLib1526443865.cL(new Object[]{163});
  }

  public static boolean isRunning()
  {
    return JniLib1526443865.cZ(new Object[]{164});
  }

  public static DownLoad findDownload(DownLoad download)
  {
    return (DownLoad)JniLib1526443865.cL(new Object[]{download, 165});
  }

  public synchronized void setHandler(Handler handler)
  {
    JniLib1526443865.cV(new Object[]{this, handler, 157});
  }

  public synchronized void start(DownLoad download, Context context)
  {
    JniLib1526443865.cV(new Object[]{this, download, context, 158});
  }

  public synchronized void pause(DownLoad download)
  {
    JniLib1526443865.cV(new Object[]{this, download, 159});
  }

  public synchronized void cancel(DownLoad download)
  {
    JniLib1526443865.cV(new Object[]{this, download, 160});
  }

  public synchronized List<Runnable> getPendingTasks(DownLoad download)
  {
    return (List)JniLib1526443865.cL(new Object[]{this, download, 161});
  }
}
