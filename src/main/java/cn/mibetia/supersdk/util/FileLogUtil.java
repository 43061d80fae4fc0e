/*
 * Appends timestamped, leveled lines to a single text file. init should run first: it switches the
 * directory to the app's files directory when external storage is not mounted, and deletes the
 * file if it was last modified on an earlier day. debug, info, warn and error all go through
 * writeLog, which locks on the class and swallows I/O errors.
 */
package cn.mibetia.supersdk.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 *  
 * 日志管理工具类
 * 
 */
public class FileLogUtil {
	
    private static final String logDirName = "/sdkvendorsupersdkv211/Log/Files";
    /**
     * Computed when the class loads, and replaced by init when external storage is not mounted.
     */
    private static String logDirPath = Environment.getExternalStorageDirectory().getAbsolutePath() + logDirName;

    private static String logFileName = "Log.txt";
    /**
     * dateTimeFormat is used only inside writeLog's synchronized block.
     */
    private static SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    
    /**
     * 初始化方法
     * @param context 上下文对象
     */
    public static void init(Context context) {
        // 外部存储不可用时写到应用私有目录
        if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            logDirPath = context.getFilesDir().getAbsolutePath() + logDirName;
        }
        File logFile = new File(logDirPath, logFileName);
        // 只保留当天的日志
        if (logFile.exists() && !dateFormat.format(new Date(logFile.lastModified())).equals(dateFormat.format(new Date()))) {
            // Only the yyyy-MM-dd strings are compared, so a file last written at 23:59 yesterday
            // is removed at 00:01 today.
            logFile.delete();
        }
        // writeLog also creates the directory when it is missing, so a failed mkdirs here is
        // retried on every write.
        new File(logDirPath).mkdirs();
    }
    
    /**
     * 输出调试日志
     * @param title 标题或分类
     * @param msg 信息内容
     */
    public static void debug( String title, String msg ) {
        writeLog("DEBUG", title, msg);
    }

    /**
     * 写入日志
     */
    private static void writeLog( String level, String title, String msg ) {
        synchronized (FileLogUtil.class) {
            File dir = new File(logDirPath);
            // If the directory cannot be created, the line is dropped without any report.
            if (!dir.exists() && !dir.mkdirs()) {
                return;
            }
            FileWriter writer = null;
            try {
                // The second argument opens the file in append mode. The file is opened and closed
                // for each line.
                writer = new FileWriter(new File(dir, logFileName), true);
                writer.write(dateTimeFormat.format(new Date()) + " [" + level + "] " + title + ": " + msg + "\n");
            } catch (IOException ignored) {
            } finally {
                if (writer != null) {
                    try {
                        writer.close();
                    } catch (IOException ignored) {
                    }
                }
            }
        }
    }
    
    /**
     * 输出异常日志
     * @param title 标题或分类
     * @param msg 信息内容
     */
    public static void error( String title, String msg ) {
        writeLog("ERROR", title, msg);
    }
    
    /**
     * 输出普通信息日志
     * @param title 标题或分类
     * @param msg 信息内容
     */
    public static void info( String title, String msg ) {
        writeLog("INFO", title, msg);
    }
    
    /**
     * 输出警告日志
     * @param title 标题或分类
     * @param msg 信息内容
     */
    public static void warn( String title, String msg ) {
        writeLog("WARN", title, msg);
    }
}
