/*
 * Helpers for files under the app's private storage. One makes or finds a subdirectory of the
 * files directory; the other streams an asset into a file in chunks.
 */
package cn.mibetia.superdata.host.util;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 文件工具类
 */
public class FileUtils {

    /**
     * 应用私有目录下的子目录，不存在则创建
     *
     * @return 子目录的绝对路径
     */
    public static String getSubDirectory(Context context, String name) {
        File dir = new File(context.getFilesDir(), name);
        if (!dir.exists()) {
            // The result of mkdirs is not checked, so the path is returned either way.
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }

    /**
     * 把assets中的文件复制到目标文件
     */
    public static void copyAssetToFile(Context context, String assetName, File dest) throws IOException {
        InputStream in = null;
        OutputStream out = null;
        try {
            in = context.getAssets().open(assetName);
            // FileOutputStream truncates dest, so an existing file is overwritten rather than
            // appended to.
            out = new FileOutputStream(dest);
            byte[] buffer = new byte[8192];
            int count;
            while ((count = in.read(buffer)) != -1) {
                // Only count bytes are written, because the last read usually fills just part of
                // the buffer.
                out.write(buffer, 0, count);
            }
            out.flush();
        } finally {
            // Nested finally blocks make sure out is closed even if closing in throws.
            try {
                if (in != null) {
                    in.close();
                }
            } finally {
                if (out != null) {
                    out.close();
                }
            }
        }
    }
}
