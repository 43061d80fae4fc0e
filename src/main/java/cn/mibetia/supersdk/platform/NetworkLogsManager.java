package cn.mibetia.supersdk.platform;

import android.content.Context;

import cn.mibetia.supersdk.openinternal.IHttpListener;
import cn.mibetia.supersdk.openinternal.LogUtil;
import cn.mibetia.supersdk.openinternal.Response;
import cn.mibetia.supersdk.util.AppConfig;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

public class NetworkLogsManager
{
  private static final String TAG = LogUtil.makeLogTag("NetworkLogsManager");
  private static final String PROTOCOL_NETWORK_LOG = "networklog";
  private static final String KEY_FILE_NAME = "filename";
  private static final String KEY_CONTENT = "content";

  final void uploadFile(Context context, File file)
  {
    final File logFile = file;
    StringBuilder content = new StringBuilder();
    BufferedReader reader = null;
    try
    {
      reader = new BufferedReader(new InputStreamReader(new FileInputStream(logFile), "UTF-8"));
      String line;
      while ((line = reader.readLine()) != null) {
        content.append(line).append('\n');
      }
    }
    catch (IOException e)
    {
      LogUtil.e(TAG, "read " + logFile + " failed: " + e);
      return;
    }
    finally
    {
      if (reader != null) {
        try
        {
          reader.close();
        }
        catch (IOException e)
        {
          LogUtil.e(TAG, "close failed: " + e);
        }
      }
    }
    Map<String, String> params = new HashMap<String, String>();
    // Posted as a "networklog" request carrying the file name and the full content.
    params.put(SuperService.PROTOCOL_KEY, PROTOCOL_NETWORK_LOG);
    params.put(KEY_FILE_NAME, logFile.getName());
    params.put(KEY_CONTENT, content.toString());
    SuperService.postMap(context, params, new IHttpListener()
    {
      @Override
      public void onComplete(String responseData, Object resultCodeEntity)
      {
        // An unparseable reply gives null and counts as a failure. Failed files stay on disk for a
        // later uploadLogs call.
        Response response = Response.fromJson(responseData, Response.class);
        if ((response != null) && (response.getStatus() == AppConfig.SUCCESS))
        {
          // 上传成功后删除本地日志
          logFile.delete();
          return;
        }
        LogUtil.w(TAG, "upload " + logFile.getName() + " failed: " + responseData);
      }

      @Override
      public void onException(int exceptionCode, Exception e)
      {
        LogUtil.w(TAG, "upload " + logFile.getName() + " failed: " + exceptionCode + " " + e);
      }
    });
  }

  public void uploadLogs(Context context)
  {
    // listFiles returns null when the directory is missing or unreadable. Nothing is uploaded
    // then.
    File[] files = new File(AppConfig.NETWORK_LOG_DIR).listFiles();
    if (files == null) {
      return;
    }
    for (File file : files) {
      // Each non-empty file gets its own thread. Empty files and subdirectories are skipped and
      // never deleted here.
      if (file.isFile() && file.length() > 0) {
        new Thread(new LogUploadRunnable(this, context, file)).start();
      }
    }
  }
}
