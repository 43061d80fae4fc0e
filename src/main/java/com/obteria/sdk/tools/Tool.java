/*
 * Groups stateless helpers. They convert between comma-separated text and lists, and keep a
 * per-week registration counter in a private SharedPreferences file. They also hand images and
 * downloads to the system media store and download manager, logging failures instead of throwing
 * them.
 */
package com.obteria.sdk.tools;

import android.app.DownloadManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 通用工具
 */
public class Tool {
    /**
     * Both getRegisterNum and setRegisterNum open the preferences file by this name, so they read
     * and write the same counters.
     */
    private static final String REGISTER_FILE = "yssdk_register";

    /**
     * 逗号分隔的字符串转列表，空字符串得到空列表
     */
    public static List<String> String2List(String str) {
        List<String> list = new ArrayList<String>();
        // An empty or null string yields an empty list. split drops trailing empty pieces, so
        // "a,b," gives [a, b] while ",a" gives ["", a]. Copying into an ArrayList keeps the result
        // modifiable.
        if (!TextUtils.isEmpty(str)) {
            list.addAll(Arrays.asList(str.split(",")));
        }
        return list;
    }

    /**
     * 列表转逗号分隔的字符串
     */
    public static String List2String(List<String> list) {
        if (list == null) {
            return "";
        }
        // Elements are joined as they are, so an element that already contains a comma comes back
        // as two elements after a round trip through String2List.
        return TextUtils.join(",", list);
    }

    /**
     * 本周("年_周数")注册次数
     */
    public static int getRegisterNum(Context context, String week) {
        // A week that was never written reads as 0.
        return context.getSharedPreferences(REGISTER_FILE, Context.MODE_PRIVATE).getInt(week, 0);
    }

    public static void setRegisterNum(Context context, String week) {
        SharedPreferences sp = context.getSharedPreferences(REGISTER_FILE, Context.MODE_PRIVATE);
        // Reads the current count and writes it back plus one, so 2 becomes 3. commit writes to
        // disk before returning.
        sp.edit().putInt(week, sp.getInt(week, 0) + 1).commit();
    }

    /**
     * 保存图片到相册
     */
    public static void savePic(Context context, Bitmap bitmap, String fileName) {
        if (bitmap == null) {
            return;
        }
        try {
            // The file name is used as both the image's title and its description.
            MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, fileName, fileName);
        } catch (Exception e) {
            LogUtils.d("保存图片失败 " + e);
        }
    }

    /**
     * 系统下载
     */
    public static void download(Context context, String url) {
        try {
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            // The file is named after the URL's last path segment, so ".../files/game.apk" is
            // saved as game.apk in the public Downloads directory.
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, Uri.parse(url).getLastPathSegment());
            DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
            manager.enqueue(request);
        } catch (Exception e) {
            LogUtils.d("下载失败 " + e);
        }
    }
}
