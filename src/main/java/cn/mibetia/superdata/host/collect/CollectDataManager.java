/*
 * Loads a data-collection plugin from a dex file once per process and forwards each collection
 * call to it on a new background thread. The plugin instance is kept in the shared static
 * collector, which is filled under the class lock by loadCollector. loadCollector chooses among
 * numbered dex files in the app's dex subdirectory, may extract the dex bundled in assets, and
 * falls back from the highest version downward when a file fails to load. If anything fails,
 * reportError builds a JSON record of device and exception details, and writeErrorLog stores it as
 * a timestamped file in a directory it prunes to the two newest entries before each write.
 */
package cn.mibetia.superdata.host.collect;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.SparseArray;

import cn.mibetia.superdata.common.ISuperData;
import cn.mibetia.superdata.host.loader.DexLoader;
import cn.mibetia.superdata.host.util.FileUtils;
import cn.mibetia.superdata.host.util.JsonUtils;
import cn.mibetia.superh5sdk.utils.StringUtils;
import cn.mibetia.superdata.host.open.Version;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

public class CollectDataManager {
    private static final String collectDataTag = StringUtils.fromKey("CollectDataManager");
    /**
     * Plugin instance shared by every collect thread; assigned only inside the class-level lock
     * and reused by all later calls once non-null.
     */
    private static ISuperData collector;

    /**
     * Returns at once; each call runs on its own thread. The error path casts args[0] and args[1]
     * to String as app id and packet id, so callers pass at least two Strings first.
     */
    public static void collect(final Context context, final Object... args) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // 同时采集时只由一个线程加载插件
                    synchronized (CollectDataManager.class) {
                        // Only the first thread loads; others wait on the lock and then see the
                        // loaded instance. If loading yields null, the field stays null,
                        // collector.collect throws, and that failure is reported; the next call
                        // tries to load again.
                        if (collector == null) {
                            collector = (ISuperData) loadCollector(context);
                        }
                    }
                    // Prepends the host version code, e.g. args ("a", "p") become [hostVersion,
                    // "a", "p"].
                    Object[] params = new Object[args.length + 1];
                    params[0] = Version.getHostVersionCode();
                    for (int i = 0; i < args.length; i++) {
                        params[i + 1] = args[i];
                    }
                    collector.collect(context, params);
                } catch (Exception e) {
                    e.printStackTrace();
                    reportError(context, (String) args[0], (String) args[1], e);
                }
            }
        }).start();
    }

    /**
     * With no usable numbered dex on disk it loads the bundled one; otherwise it may add the
     * bundled version to the candidates, then loads the newest candidate that works.
     */
    private static Object loadCollector(Context context) throws IOException {
        Object collector = null;
        File dexDirectory = new File(getDexDir(context));
        File[] files = dexDirectory.listFiles();
        if (files == null || files.length <= 0) {
            // none dexFile, load bundled collector
            collector = loadBundledCollector(context);
        } else {
            SparseArray<File> dexArray = new SparseArray<>();
            for (File file : files) {
                String fileName = file.getName();
                // Keeps names of digits followed by dex, such as 45.dex; every other entry in the
                // directory is deleted. SparseArray keeps keys sorted ascending, so index 0 is the
                // lowest version.
                if (fileName.matches("^\\d+.dex")) {
                    // format: 45.dex
                    dexArray.put(parseDexVersion(fileName), file);
                } else {
                    file.delete();
                }
            }

            if (dexArray.size() == 0) {
                // none dexFile, load bundled collector
                collector = loadBundledCollector(context);
            } else {
                // have dexFiles, load latest loader. if loader invalid delete it until a loader loads.
                int bundledDexVersion = readBundledVersion(context);
                File bundledDexFile = dexArray.get(bundledDexVersion);
                // The bundled dex joins the candidates only if its version is missing on disk and
                // is newer than the lowest one there. For example, disk {40, 45} with bundled 42
                // becomes {40, 42, 45}, while disk {45} with bundled 42 stays {45}.
                if (bundledDexFile == null && dexArray.keyAt(0) < bundledDexVersion) {
                    bundledDexFile = extractBundledDex(context);
                    dexArray.put(bundledDexVersion, bundledDexFile);
                }
                collector = loadLatestCollector(context, dexArray);
            }
        }
        return collector;
    }

    private static int parseDexVersion(String fileName) {
        return Integer.parseInt(fileName.substring(0, fileName.lastIndexOf(".")));
    }

    /**
     * Tries the highest version; on a null result it deletes that file and recurses on the rest,
     * ending with the bundled dex when none remain. After a success it deletes the lowest versions
     * until two remain, e.g. {40, 42, 45} loading 45 leaves {42, 45}.
     */
    private static Object loadLatestCollector(Context context, SparseArray<File> dexArray) {
        Object collector = null;
        if (dexArray.size() == 0) {
            collector = loadBundledCollector(context);
        } else {
            File dexFile = dexArray.valueAt(dexArray.size() - 1);
            collector = loadCollectorFromFile(context, dexFile);
            if (collector == null) {
                int unavailVersion = dexArray.keyAt(dexArray.size() - 1);
                dexArray.get(unavailVersion).delete();
                dexArray.remove(unavailVersion);
                collector = loadLatestCollector(context, dexArray);
            } else {
                while (dexArray.size() > 2) {
                    int firstVersion = dexArray.keyAt(0);
                    dexArray.valueAt(0).delete();
                    dexArray.remove(firstVersion);
                }
            }
        }
        return collector;
    }

    /**
     * The extracted file is deleted after loading, so this path leaves no bundled dex on disk.
     * IOException is rethrown unchecked and ends in collect's catch.
     */
    private static Object loadBundledCollector(Context context) {
        Object collector = null;
        try {
            File dexFile = extractBundledDex(context);
            collector = loadCollectorFromFile(context, dexFile);
            dexFile.delete();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return collector;
    }

    /**
     * Uses the first .bin asset under superdata and takes the text after its first underscore as
     * the version. For example, core_45.bin gives core_45, then 45, then <dexDir>/45.dex.
     */
    private static File extractBundledDex(Context context) throws IOException {
        String fileName = "";
        String[] assets = context.getAssets().list("superdata");
        for (String asset : assets) {
            if (asset.endsWith(".bin")) {
                fileName = asset.substring(0, asset.lastIndexOf("."));
                break;
            }
        }
        File dexFile = new File(getDexDir(context) + "/" + fileName.split("_")[1] + ".dex");
        FileUtils.copyAssetToFile(context, "superdata/" + fileName + ".bin", dexFile);
        return dexFile;
    }

    private static int readBundledVersion(Context context) {
        String fileName = "";
        try {
            String[] assets = context.getAssets().list("superdata");
            for (String asset : assets) {
                if (asset.endsWith(".bin")) {
                    fileName = asset;
                    break;
                }
            }
        } catch (IOException e) {
            return -1;
        }
        // Derives the same number as extractBundledDex: core_45.bin splits to 45.bin, and
        // parseDexVersion cuts at the last dot to give 45.
        return parseDexVersion(fileName.split("_")[1]);
    }

    // get dex directory
    private static String getDexDir(Context context) {
        return FileUtils.getSubDirectory(context, "superdata");
    }

    private static Object loadCollectorFromFile(Context context, File file) {
        // Callers treat a null return as a failed load.
        return DexLoader.loadInstance(context, file, "cn.mibetia.superdata.core.logic.Collector");
    }

    /**
     * Collects app and device details plus the full trace text into a flat string map. Any failure
     * here is only printed, so reporting never throws out of the worker thread.
     */
    private static void reportError(Context context, String appId, String packetId, Exception e) {
        try {
            Map<String, String> errInfo = new HashMap<>();
            errInfo.put("ErrorType", "SuperData");
            errInfo.put("AppId", appId);
            errInfo.put("PacketId", packetId);
            errInfo.put("PackageName", context.getPackageName());
            errInfo.put("IMEI", getImei(context));
            errInfo.put("Model", Build.MANUFACTURER + " " + Build.MODEL);
            errInfo.put("SysVer", Build.VERSION.RELEASE);
            errInfo.put("Cause", e.getLocalizedMessage());
            StringWriter sw = new StringWriter();
            PrintWriter printWriter = new PrintWriter(sw);
            e.printStackTrace(printWriter);
            Throwable cause = e.getCause();
            while (cause != null) {
                cause.printStackTrace(printWriter);
                cause = cause.getCause();
            }
            printWriter.close();
            String exception = sw.toString();
            errInfo.put("Detail", exception);

            writeErrorLog(context, JsonUtils.toJson(errInfo));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private static void writeErrorLog(Context context, String log) {
        // Names are millisecond timestamps, so the TreeMap's name order puts the oldest first.
        String fileName = String.valueOf(System.currentTimeMillis());
        // 含设备标识, 写在应用私有目录
        File dir = new File(context.getFilesDir().getPath() + "/changwan/networklogs");
        try {
            File[] files = dir.listFiles();
            // 保留2个错误记录
            TreeMap<String, File> map = new TreeMap<>();
            // Removes files.length - 2 of the oldest. For example, 5 files lose 3, and the new log
            // then makes 3 again.
            if (files != null && files.length >= 3) {
                for (File f : files) {
                    map.put(f.getName(), f);
                }
                for (int i = 0; i <= files.length - 3; i++) {
                    File removeFile = map.remove(map.firstKey());
                    removeFile.delete();
                }
            }

            File errorLog = new File(dir, fileName);
            writeText(errorLog.getAbsolutePath(), log, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Blank text returns false without touching the file. An IOException is rethrown as
     * RuntimeException, which writeErrorLog catches.
     */
    public static boolean writeText(String path, String text, boolean append) {
        if (text == null || text.trim().length() == 0) {
            return false;
        }

        FileWriter fw = null;
        try {
            ensureDirectory(path);
            fw = new FileWriter(path, append);
            fw.write(text);
            return true;
        } catch (IOException e) {
            throw new RuntimeException("IOException occurred. ", e);
        } finally {
            if (fw != null) {
                try {
                    fw.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Returns true when the parent directory already exists or mkdirs creates it.
     */
    public static boolean ensureDirectory(String path) {
        String parentPath = getParentPath(path);
        if (path == null || path.trim().length() == 0) {
            return false;
        }
        File dir = new File(parentPath);
        if (dir.exists() && dir.isDirectory()) {
            return true;
        }
        return dir.mkdirs();
    }

    /**
     * Cuts at the last separator, e.g. "/a/b/log" gives "/a/b"; a path without a separator gives
     * "".
     */
    public static String getParentPath(String path) {
        if (path == null || path.trim().length() == 0) {
            return path;
        }

        int pos = path.lastIndexOf(File.separator);
        if (pos == -1){
            return "";
        }

        return path.substring(0, pos);
    }


    /**
     * Returns "0" whenever the id is null, empty or refused by the platform.
     */
    private static String getImei(Context context) {
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String imei = null;
        try {
            imei = manager.getDeviceId();
        } catch (SecurityException e) {
            // Android 10起普通应用无权读取IMEI
        }
        if (imei == null || imei.length() == 0) {
            imei = "0";
        }
        return imei;
    }
}
