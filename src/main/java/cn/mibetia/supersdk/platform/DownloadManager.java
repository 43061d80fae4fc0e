/*
 * Singleton that runs downloads, one DownloadRefresher per DownLoad, on a single-thread executor
 * with a five-slot queue. downloadMap links each DownLoad to its refresher, and entries match by
 * identity or by equal path, so a new object for a known address reuses or replaces the existing
 * entry. start, pause and cancel update the DownLoad state and the refresher's running flag.
 * setHandler passes the progress handler to every refresher. prepare derives the file name and
 * server size before a download.
 */
package cn.mibetia.supersdk.platform;

import android.content.Context;
import android.os.Handler;

import cn.mibetia.supersdk.http.HttpRequest;
import cn.mibetia.supersdk.model.DownLoad;
import cn.mibetia.supersdk.openinternal.LogUtil;
import cn.mibetia.supersdk.util.AppConfig;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;

import java.util.ArrayList;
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
  /**
   * The map is static but created only by the constructor, so the static helpers return false or
   * null until getInstance has run once.
   */
  private static Map<DownLoad, DownloadRefresher> downloadMap;
  private static final String TAG = DownloadManager.class.getSimpleName();
  private Handler handler;
  /**
   * With one worker and a queue of 5, at most one task runs and five wait; the DiscardPolicy set
   * in the constructor silently drops any further task.
   */
  protected ThreadPoolExecutor executor = new ThreadPoolExecutor(1, 1, 1L, TimeUnit.SECONDS, new ArrayBlockingQueue(5));

  private DownloadManager()
  {
    this.executor.setRejectedExecutionHandler(new ThreadPoolExecutor.DiscardPolicy());
    downloadMap = new HashMap<>();
  }

  public static long getFileSize(String path)
  {
    try
    {
      return HttpRequest.getContentLength(new URL(path));
    }
    catch (MalformedURLException e)
    {
      LogUtil.e(TAG, "getFileSize: bad url " + path);
      // -1 marks an unparseable address; prepare passes this value to setDownloaded.
      return -1L;
    }
  }

  public static synchronized DownloadManager getInstance()
  {
    if (instance == null) {
      instance = new DownloadManager();
    }
    return instance;
  }

  public static boolean isRunning()
  {
    if (downloadMap == null) {
      return false;
    }
    synchronized (downloadMap)
    {
      for (DownloadRefresher refresher : downloadMap.values()) {
        if (refresher.isRunning()) {
          return true;
        }
      }
    }
    return false;
  }

  public static DownLoad findDownload(DownLoad download)
  {
    if ((downloadMap == null) || (download == null)) {
      return null;
    }
    synchronized (downloadMap)
    {
      for (DownLoad item : downloadMap.keySet()) {
        // Entries match by identity or by an equal non-null path, so two DownLoad objects with the
        // same path string count as one download.
        if ((item == download) || ((item.getPath() != null) && item.getPath().equals(download.getPath()))) {
          return item;
        }
      }
    }
    return null;
  }

  public synchronized void setHandler(Handler handler)
  {
    this.handler = handler;
    synchronized (downloadMap)
    {
      for (DownloadRefresher refresher : downloadMap.values()) {
        refresher.setHandler(handler);
      }
    }
  }

  /**
   * A running refresher for the same path makes this call do nothing. A paused or finished one is
   * removed and replaced by a fresh refresher.
   */
  public synchronized void start(DownLoad download, Context context)
  {
    DownLoad old = findDownload(download);
    if (old != null)
    {
      DownloadRefresher running = downloadMap.get(old);
      if ((running != null) && running.isRunning())
      {
        LogUtil.i(TAG, "already downloading: " + download.getPath());
        return;
      }
      synchronized (downloadMap)
      {
        downloadMap.remove(old);
      }
    }
    if (this.executor.getQueue().remainingCapacity() == 0) {
      // 队列已满, 任务会被丢弃, 不记为正在下载
      return;
    }
    download.setState(DownLoad.DownType.wait);
    // The refresher gets the current handler, which may still be null; a later setHandler call
    // updates it.
    DownloadRefresher refresher = new DownloadRefresher(download, context, this.handler, true);
    synchronized (downloadMap)
    {
      downloadMap.put(download, refresher);
    }
    this.executor.execute(refresher);
  }

  /**
   * Clears the refresher's running flag and removes it from the queue if it has not started. The
   * map entry stays, so a later start finds it, sees it is not running, and replaces it.
   */
  public synchronized void pause(DownLoad download)
  {
    DownLoad item = findDownload(download);
    if (item == null) {
      return;
    }
    DownloadRefresher refresher = downloadMap.get(item);
    if (refresher != null) {
      refresher.setRunning(false);
      this.executor.remove(refresher);
    }
    item.setState(DownLoad.DownType.stop);
  }

  /**
   * Unlike pause, this removes the entry entirely and deletes the partial file that prepare named
   * in DOWNLOAD_DIR.
   */
  public synchronized void cancel(DownLoad download)
  {
    DownLoad item = findDownload(download);
    if (item == null) {
      return;
    }
    DownloadRefresher refresher;
    synchronized (downloadMap)
    {
      refresher = downloadMap.remove(item);
    }
    if (refresher != null) {
      refresher.setRunning(false);
      this.executor.remove(refresher);
    }
    item.setState(DownLoad.DownType.none);
    if (item.getName() != null)
    {
      File file = new File(AppConfig.DOWNLOAD_DIR, item.getName());
      if (file.exists()) {
        file.delete();
      }
    }
  }

  /**
   * If no download matches, every queued task is returned. Otherwise only that download's
   * refresher is returned, and only if it is still queued, so the list has at most one item.
   */
  public synchronized List<Runnable> getPendingTasks(DownLoad download)
  {
    List<Runnable> tasks = new ArrayList<>();
    DownLoad item = findDownload(download);
    DownloadRefresher refresher = (item == null) ? null : downloadMap.get(item);
    for (Runnable task : this.executor.getQueue()) {
      if ((refresher == null) || (task == refresher)) {
        tasks.add(task);
      }
    }
    return tasks;
  }

  /**
   * 根据下载地址确定文件名，并取得服务器上文件的大小
   */
  public static void prepare(DownLoad download)
  {
    String path = download.getPath();
    if (path == null) {
      return;
    }
    String name = path.trim();
    int end = name.indexOf('?');
    if (end >= 0) {
      name = name.substring(0, end);
    }
    name = name.substring(name.lastIndexOf('/') + 1);
    if ((name.length() > 0) && (!name.toLowerCase().endsWith(APK_EXTENSION))) {
      name = name + APK_EXTENSION;
    }
    download.setName(name);
    download.setDownloaded(getFileSize(path));
  }

  /**
   * 创建下载目录，并检查是否可写
   */
  public static boolean isDownloadDirAvailable()
  {
    File dir = new File(AppConfig.DOWNLOAD_DIR);
    if (!dir.exists()) {
      // The result of mkdirs is ignored; the return value checks the directory itself.
      dir.mkdirs();
    }
    return (dir.isDirectory()) && (dir.canWrite());
  }
}
