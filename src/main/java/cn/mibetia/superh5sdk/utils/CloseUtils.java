/*
 * Closes any number of Closeables in one call, skipping null entries and a null array.
 */
package cn.mibetia.superh5sdk.utils;

import java.io.Closeable;
import java.io.IOException;

/**
 * 关闭相关工具类
 */
public final class CloseUtils {

    /**
     * Throws even when reached through reflection, so no instance can exist.
     */
    private CloseUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * 关闭IO，忽略null
     */
    public static void closeIO(Closeable... closeables) {
        if (closeables == null) {
            return;
        }
        for (Closeable closeable : closeables) {
            if (closeable != null) {
                // Each close has its own try, so an IOException from one stream is printed and the
                // rest are still closed.
                try {
                    closeable.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
