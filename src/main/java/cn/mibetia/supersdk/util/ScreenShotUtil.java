/*
 * Captures an activity's decor view into an ARGB_8888 bitmap and writes it as PNG, either to a
 * given file or to a timestamped file in the app cache. captureScreen returns null for a null,
 * finishing, destroyed or not yet laid out activity, and saveScreenshot then reports false;
 * otherwise it writes on the calling thread or on a new thread.
 */
package cn.mibetia.supersdk.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Canvas;
import android.os.Build;
import android.view.View;

import java.io.FileOutputStream;
import java.io.IOException;

import java.io.File;

/**
 * 屏幕截图工具类
 */
public class ScreenShotUtil {

    private static String getCachePath(Context context, String imageName) {
        File dir = context.getExternalCacheDir();
        // Falls back to the internal cache directory when external storage is unavailable.
        if (dir == null) {
            dir = context.getCacheDir();
        }
        return new File(dir, imageName).getAbsolutePath();
    }

    /**
     * 捕获屏幕并保存到本地
     */
    public static boolean saveScreenshot(Activity act, File imageFile, boolean asyncSave) {
        final Bitmap bitmap = captureScreen(act);
        if (bitmap == null) {
            return false;
        }
        final File file = imageFile != null ? imageFile
                : new File(getCachePath(act, "screenshot_" + System.currentTimeMillis() + ".png"));
        if (asyncSave) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    writeImage(bitmap, file);
                }
            }).start();
            // The async path returns true before the write finishes, so a later write failure is
            // not reported to the caller.
            return true;
        }
        return writeImage(bitmap, file);
    }

    /**
     * 检查存储权限
     */
    public static Boolean checkStoragePermission(Activity act) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        return act.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean isActivityFinishing(Activity act) {
        return act == null || act.isFinishing() || act.isDestroyed();
    }

    /**
     * 捕获指定Activity的屏幕
     */
    private static Bitmap captureScreen(Activity act) {
        if (isActivityFinishing(act)) {
            return null;
        }
        View view = act.getWindow().getDecorView();
        // A view not yet measured has zero size and createBitmap would throw, so null is returned
        // instead.
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * 保存为PNG文件
     */
    private static boolean writeImage(Bitmap bitmap, File file) {
        FileOutputStream out = null;
        try {
            File dir = file.getParentFile();
            if (dir != null && !dir.exists()) {
                // The mkdirs result is not checked; a missing directory surfaces as an IOException
                // from FileOutputStream and a false return.
                dir.mkdirs();
            }
            out = new FileOutputStream(file);
            // Quality 100 is ignored for PNG, which is lossless.
            return bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            return false;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
