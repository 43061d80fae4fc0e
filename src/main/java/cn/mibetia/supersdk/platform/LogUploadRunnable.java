/*
 * Runnable that calls NetworkLogsManager.uploadFile for one file with the captured context, so the
 * upload can be handed to another thread.
 */
package cn.mibetia.supersdk.platform;

import android.content.Context;

import java.io.File;

class LogUploadRunnable implements Runnable
{
  final NetworkLogsManager manager;
  final Context context;
  final File file;

  LogUploadRunnable(NetworkLogsManager manager, Context context, File file)
  {
    this.manager = manager;
    this.context = context;
    this.file = file;
  }

  @Override
  public void run()
  {
    this.manager.uploadFile(this.context, this.file);
  }
}
