package cn.mibetia.supersdk.platform;

import android.content.Context;

import cn.mibetia.supersdk.openinternal.LogUtil;

import com.bangcle.andJni.JniLib1526443865;

import java.io.File;

public class NetworkLogsManager
{
  private static final String TAG = LogUtil.makeLogTag("NetworkLogsManager");

  final void uploadFile(Context context, File file)
  {
    JniLib1526443865.cV(new Object[]{this, context, file, 174});
  }

  public void uploadLogs(Context context)
  {
    JniLib1526443865.cV(new Object[]{this, context, 173});
  }
}
