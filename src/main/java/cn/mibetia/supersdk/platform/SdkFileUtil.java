package cn.mibetia.supersdk.platform;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;

import com.bangcle.andJni.JniLib1526443865;

import java.util.ArrayList;

public class SdkFileUtil {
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
    private static final String LIST_SEPARATOR = ";";
    private static final String FIELD_SEPARATOR = "_";
    public static final int ACTION_COUNT = getInstance().getActions().size();
    public static final String ACTION_INIT = "1.init    初始化动作";
    public static final String ACTION_LOGIN = "2.login    登录动作";
    public static final String TAG = "SuperSdkFileUtil";
    public static SdkFileUtil instance = null;
    public static Boolean sdCardAvailable = true;
    public static Boolean fileWritable = true;
    private static PackageInfo packageInfo;
    private ArrayList<String> actions = null;

    private SdkFileUtil() {
    }

    public static ArrayList copyList(ArrayList list) {
        return (ArrayList) JniLib1526443865.cL(new Object[]{list, 323});
    }

    public static ArrayList<String> mergeLists(ArrayList<String> list, ArrayList<String> other) {
        return (ArrayList) JniLib1526443865.cL(new Object[]{list, other, 324});
    }

    public static void setSdCardAvailable(Boolean available) {
        JniLib1526443865.cV(new Object[]{available, 325});
    }

    public static void saveToFile(String s, Context context) {
        JniLib1526443865.cV(new Object[]{s, context, 326});
    }

    public static synchronized SdkFileUtil getInstance() {
        return (SdkFileUtil) JniLib1526443865.cL(new Object[]{327});
    }

    public static ArrayList<String> filterList(ArrayList<String> list) {
        return (ArrayList) JniLib1526443865.cL(new Object[]{list, 328});
    }

    public static void clear() {
        JniLib1526443865.cV(new Object[]{329});
    }

    public static ArrayList<String> getFiles(Activity activity) {
        return (ArrayList) JniLib1526443865.cL(new Object[]{activity, 330});
    }

    public static String getSdCardPath(Context context) {
        return (String) JniLib1526443865.cL(new Object[]{context, 331});
    }

    public static void write(String s) {
        JniLib1526443865.cV(new Object[]{s, 332});
    }

    public ArrayList<String> getActions() {
        return (ArrayList) JniLib1526443865.cL(new Object[]{this, 322});
    }

}
