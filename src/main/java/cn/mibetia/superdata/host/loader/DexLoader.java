/*
 * Loads a class from a dex file through a DexClassLoader whose parent is the app's own class
 * loader, then builds an instance with the no-argument constructor. Any Throwable along the way is
 * printed and turned into a null result, so callers must check for null.
 */
package cn.mibetia.superdata.host.loader;

import android.content.Context;

import java.io.File;

import dalvik.system.DexClassLoader;

/**
 * 从dex文件加载插件类并创建实例
 */
public class DexLoader {

    /**
     * 加载dex中的类并用无参构造创建实例
     *
     * @return 实例，加载失败返回null
     */
    public static Object loadInstance(Context context, File dexFile, String className) {
        try {
            // Android 14起不能加载可写的dex文件
            dexFile.setReadOnly();
            // getDir adds the app_ prefix and creates the private directory if it is missing.
            File optimizedDirectory = context.getDir("superdata_odex", Context.MODE_PRIVATE);
            DexClassLoader classLoader = new DexClassLoader(dexFile.getAbsolutePath(),
                    optimizedDirectory.getAbsolutePath(), null, context.getClassLoader());
            // Needs an accessible no-argument constructor; an exception thrown by that constructor
            // also ends in the catch below.
            return classLoader.loadClass(className).newInstance();
        } catch (Throwable e) {
            e.printStackTrace();
            return null;
        }
    }
}
