/*
 * Keeps a log of SDK actions in supersdk.bin at the external storage root. write appends records
 * of the form action_millis; and getFiles reads them back as a list, which filterList reduces to
 * the distinct known actions in the order first seen. saveToFile replaces the whole file and clear
 * deletes it. Two static flags gate write: getSdCardPath updates sdCardAvailable on each call, and
 * a failed write clears fileWritable.
 */
package cn.mibetia.supersdk.platform;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Environment;

import cn.mibetia.supersdk.openinternal.LogUtil;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;

import java.util.ArrayList;

public class SdkFileUtil {
    /**
     * Action texts each start with their number and method name. getActions lists them in order 1
     * to 31, and filterList matches against these exact texts.
     */
    public static final String ACTION_BIND_ROLE = "27.bindRole    角色绑定接口";
    public static final String FILE_NAME = "/supersdk.bin";
    public static final String ACTION_ON_WINDOW_FOCUS_CHANGED = "30.onWindowFocusChanged    onWindowFocusChanged接口";
    public static final String ACTION_ON_NEW_INTENT = "31.onNewIntent    生命周期onNewIntent";
    public static final String ACTION_CHECK_BIND_VALID = "28.checkBindValid    查询角色绑定有效性接口";
    public static final String ACTION_ON_ACTIVITY_RESULT = "29.onActivityResult    onActivityResult接口";
    public static final String ACTION_PAY = "3.pay    支付动作";
    public static final String ACTION_ENTER_PLATFORM = "4.enterPlatform    进入 平台";
    public static final String ACTION_LOGOUT = "5.logout    登出接口";
    public static final String ACTION_COLLECT_DATA = "6.collectDate    游戏数据采集";
    public static final String ACTION_ON_CREATE = "7.onCreate    生命周期onCreate";
    public static final String ACTION_ON_RESUME = "8.onResume    生命周期onResume";
    public static final String ACTION_ON_PAUSE = "9.onPause    生命周期onPause";
    public static final String ACTION_ON_START = "10.onStart    生命周期onStart";
    public static final String ACTION_ON_RESTART = "11.onRestart    生命周期onRestart";
    public static final String ACTION_ON_STOP = "12.onStop    生命周期onStop";
    public static final String ACTION_ON_DESTROY = "13.onDestroy    生命周期onDestroy";
    public static final String ACTION_SWITCH_ACCOUNT = "14.switchAccount    切换账号";
    public static final String ACTION_IS_HAS_PLATFORM = "15.isHasPlatform    是否有平台标识";
    public static final String ACTION_IS_HAS_SWITCH_ACCOUNT = "16.isHasSwitchAccount    是否有切换账号标识";
    public static final String ACTION_ENTER_SHARE_BOARD_VIEW = "17.enterShareBoardView    分享面板";
    public static final String ACTION_REGISTER_SHARE_SHAKE = "18.registerShareShake    注册摇一摇";
    public static final String ACTION_UNREGISTER_SHARE_SHAKE = "19.unregisterShareShake    注销摇一摇";
    public static final String ACTION_IS_HAS_SHARE_BOARD = "20.isHasShareBoard    是否有分享按钮";
    public static final String ACTION_IS_HAS_THIRD_NEARBY_USER = "21.isHasThirdNearbyUser    是否有第三方附近用户";
    public static final String ACTION_ENTRY_THIRD_NEARBY_USER = "22.entryThirdNearbyUser    附近用户";
    public static final String ACTION_SET_SHARE_PIC = "23.setSharePic    设置分享图片";
    public static final String ACTION_SET_QQ_SHARE_PIC = "24.setQQSharePic    设置QQ分享图片";
    public static final String ACTION_SET_SHARE_CONTENT = "25.setShareContent    设置分享内容";
    public static final String ACTION_EXIT = "26.EXIT    退出接口";
    /**
     * Ends each record in the file. getFiles splits the joined content on it.
     */
    private static final String LIST_SEPARATOR = ";";
    /**
     * Separates the action from its timestamp inside a record. filterList keeps only the text
     * before the first one.
     */
    private static final String FIELD_SEPARATOR = "_";
    /**
     * Size of the action list, which holds 31 entries.
     */
    public static final int ACTION_COUNT = getInstance().getActions().size();
    public static final String ACTION_INIT = "1.init    初始化动作";
    public static final String ACTION_LOGIN = "2.login    登录动作";
    public static final String TAG = "SuperSdkFileUtil";
    public static SdkFileUtil instance = null;
    /**
     * Set by getSdCardPath from the storage state. write does nothing unless it is true.
     */
    public static Boolean sdCardAvailable = true;
    /**
     * Cleared by writeFile on any IOException. Once it is false, write stops writing, while
     * saveToFile still tries.
     */
    public static Boolean fileWritable = true;
    private static PackageInfo packageInfo;
    /**
     * Built on the first getActions call and reused afterwards.
     */
    private ArrayList<String> actions = null;

    private SdkFileUtil() {
    }

    /**
     * Shallow copy. A null list gives a new empty list, so callers can always add to the result.
     */
    public static ArrayList copyList(ArrayList list) {
        return list == null ? new ArrayList() : new ArrayList(list);
    }

    /**
     * Order-preserving union: list's items come first, then other's items not yet present. For
     * example, [a,b] and [b,c] give [a,b,c]. Duplicates already inside list are kept.
     */
    public static ArrayList<String> mergeLists(ArrayList<String> list, ArrayList<String> other) {
        ArrayList<String> merged = copyList(list);
        if (other != null) {
            for (String item : other) {
                if (!merged.contains(item)) {
                    merged.add(item);
                }
            }
        }
        return merged;
    }

    /**
     * getSdCardPath also calls this on every lookup.
     */
    public static void setSdCardAvailable(Boolean available) {
        sdCardAvailable = available;
    }

    /**
     * Overwrites the file with s exactly as given, with no separators added. Does nothing when
     * storage is not mounted.
     */
    public static void saveToFile(String s, Context context) {
        String path = getSdCardPath(context);
        if (path == null) {
            return;
        }
        writeFile(path + FILE_NAME, s, false);
    }

    /**
     * Lazy singleton. It is synchronized, so concurrent first calls create only one instance.
     */
    public static synchronized SdkFileUtil getInstance() {
        if (instance == null) {
            instance = new SdkFileUtil();
        }
        return instance;
    }

    /**
     * Maps raw records to known actions. The text before the first underscore, trimmed, is kept if
     * it appears in getActions and is not yet in the result.
     */
    public static ArrayList<String> filterList(ArrayList<String> list) {
        ArrayList<String> actionList = getInstance().getActions();
        ArrayList<String> filtered = new ArrayList<String>();
        if (list == null) {
            return filtered;
        }
        for (String item : list) {
            // For example, ACTION_LOGIN followed by _ and a timestamp yields ACTION_LOGIN. A null
            // item becomes an empty string, which matches no action.
            String action = item == null ? "" : item.split(FIELD_SEPARATOR)[0].trim();
            if (actionList.contains(action) && !filtered.contains(action)) {
                filtered.add(action);
            }
        }
        return filtered;
    }

    /**
     * Builds the path from external storage directly, unlike getFiles and saveToFile, which go
     * through getSdCardPath.
     */
    public static void clear() {
        File file = new File(Environment.getExternalStorageDirectory().getPath() + FILE_NAME);
        if (file.exists()) {
            file.delete();
        }
    }

    /**
     * Returns an empty list when storage is unmounted, when the file is absent, or when reading
     * fails part way. In the last case nothing is added, because splitting happens only after the
     * whole read.
     */
    public static ArrayList<String> getFiles(Activity activity) {
        ArrayList<String> list = new ArrayList<String>();
        String path = getSdCardPath(activity);
        if (path == null) {
            return list;
        }
        File file = new File(path + FILE_NAME);
        if (!file.exists()) {
            return list;
        }
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new InputStreamReader(new FileInputStream(file), "UTF-8"));
            StringBuilder content = new StringBuilder();
            String line;
            // Lines are joined with no separator, so line breaks inside the file vanish before
            // splitting.
            while ((line = reader.readLine()) != null) {
                content.append(line);
            }
            // Empty pieces, such as the one after the final semicolon, are dropped.
            for (String item : content.toString().split(LIST_SEPARATOR)) {
                if (item.trim().length() > 0) {
                    list.add(item.trim());
                }
            }
        } catch (IOException e) {
            LogUtil.e(TAG, "getFiles failed: " + e);
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    LogUtil.e(TAG, "close failed: " + e);
                }
            }
        }
        return list;
    }

    /**
     * Also records the mount check in sdCardAvailable on every call.
     */
    public static String getSdCardPath(Context context) {
        if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            setSdCardAvailable(false);
            return null;
        }
        setSdCardAvailable(true);
        return Environment.getExternalStorageDirectory().getPath();
    }

    public static void write(String s) {
        // Skips silently when storage was last seen unmounted or an earlier write failed.
        if (!Boolean.TRUE.equals(sdCardAvailable) || !Boolean.TRUE.equals(fileWritable)) {
            return;
        }
        // Appends one record. For example, write(ACTION_PAY) adds ACTION_PAY, an underscore, the
        // current millis and a semicolon.
        writeFile(Environment.getExternalStorageDirectory().getPath() + FILE_NAME,
                s + FIELD_SEPARATOR + System.currentTimeMillis() + LIST_SEPARATOR, true);
    }

    /**
     * Encodes text as UTF-8, and append false truncates the file first. Any IOException, including
     * a path that cannot be opened, sets fileWritable to false.
     */
    private static void writeFile(String file, String text, boolean append) {
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file, append);
            out.write(text.getBytes("UTF-8"));
        } catch (IOException e) {
            fileWritable = false;
            LogUtil.e(TAG, "write failed: " + e);
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    LogUtil.e(TAG, "close failed: " + e);
                }
            }
        }
    }

    /**
     * Fills the list on the first call. The same list object is returned every time, so a caller
     * that modifies it changes it for all callers.
     */
    public ArrayList<String> getActions() {
        if (actions == null) {
            actions = new ArrayList<String>();
            actions.add(ACTION_INIT);
            actions.add(ACTION_LOGIN);
            actions.add(ACTION_PAY);
            actions.add(ACTION_ENTER_PLATFORM);
            actions.add(ACTION_LOGOUT);
            actions.add(ACTION_COLLECT_DATA);
            actions.add(ACTION_ON_CREATE);
            actions.add(ACTION_ON_RESUME);
            actions.add(ACTION_ON_PAUSE);
            actions.add(ACTION_ON_START);
            actions.add(ACTION_ON_RESTART);
            actions.add(ACTION_ON_STOP);
            actions.add(ACTION_ON_DESTROY);
            actions.add(ACTION_SWITCH_ACCOUNT);
            actions.add(ACTION_IS_HAS_PLATFORM);
            actions.add(ACTION_IS_HAS_SWITCH_ACCOUNT);
            actions.add(ACTION_ENTER_SHARE_BOARD_VIEW);
            actions.add(ACTION_REGISTER_SHARE_SHAKE);
            actions.add(ACTION_UNREGISTER_SHARE_SHAKE);
            actions.add(ACTION_IS_HAS_SHARE_BOARD);
            actions.add(ACTION_IS_HAS_THIRD_NEARBY_USER);
            actions.add(ACTION_ENTRY_THIRD_NEARBY_USER);
            actions.add(ACTION_SET_SHARE_PIC);
            actions.add(ACTION_SET_QQ_SHARE_PIC);
            actions.add(ACTION_SET_SHARE_CONTENT);
            actions.add(ACTION_EXIT);
            actions.add(ACTION_BIND_ROLE);
            actions.add(ACTION_CHECK_BIND_VALID);
            actions.add(ACTION_ON_ACTIVITY_RESULT);
            actions.add(ACTION_ON_WINDOW_FOCUS_CHANGED);
            actions.add(ACTION_ON_NEW_INTENT);
        }
        return actions;
    }

}
