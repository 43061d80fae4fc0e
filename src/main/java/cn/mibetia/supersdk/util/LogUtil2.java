package cn.mibetia.supersdk.util;

import android.content.Context;
import android.os.Environment;

import com.bangcle.andJni.JniLib1526443865;

import java.text.SimpleDateFormat;

/**
 *  
 * 日志管理工具类
 * 
 */
public class LogUtil2 {
	
    private static final String logDirName = "/sdkvendorsupersdkv211/Log/Files";
    private static String logDirPath = Environment.getExternalStorageDirectory().getAbsolutePath() + logDirName;

    private static String logFileName = "Log.txt";
    private static SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    
    /**
     * 初始化方法
     * @param context 上下文对象
     */
    public static void init(Context context) {
        JniLib1526443865.cV(new Object[]{context, 566});
    }
    
    /**
     * 输出调试日志
     * @param title 标题或分类
     * @param msg 信息内容
     */
    public static void debug( String title, String msg ) {
        JniLib1526443865.cV(new Object[]{title, msg, 567});
    }

    /**
     * 写入日志
     */
    private static void writeLog( String level, String title, String msg ) {
        JniLib1526443865.cV(new Object[]{level, title, msg, 568});
    }
    
    /**
     * 输出异常日志
     * @param title 标题或分类
     * @param msg 信息内容
     */
    public static void error( String title, String msg ) {
        JniLib1526443865.cV(new Object[]{title, msg, 569});
    }
    
    /**
     * 输出普通信息日志
     * @param title 标题或分类
     * @param msg 信息内容
     */
    public static void info( String title, String msg ) {
        JniLib1526443865.cV(new Object[]{title, msg, 570});
    }
    
    /**
     * 输出警告日志
     * @param title 标题或分类
     * @param msg 信息内容
     */
    public static void warn( String title, String msg ) {
        JniLib1526443865.cV(new Object[]{title, msg, 571});
    }
}
