/*
 * Lazily created singleton that reads and writes one private preferences file for saved accounts,
 * passwords, token, user data, orientation and red-dot flags. Each read returns a default when its
 * key is missing, and each write uses commit, which blocks until saved. Its context comes from
 * Utils, so Utils.init must run first. Passwords pass through AESHelper, and any error there gives
 * an empty result.
 */
package com.obteria.sdk.tools;

import android.content.Context;
import android.content.SharedPreferences;

import com.obteria.sdk.bean.FloatParamBean;

/**
 * 本地存储，文件 yssdk_info
 */
public class SharedPreferencesManage {
    public static final String FILE_NAME = "yssdk_info";
    private static SharedPreferencesManage instance;

    /**
     * synchronized so two threads cannot create two instances. The object holds no state, since
     * each call fetches the preferences again.
     */
    public static synchronized SharedPreferencesManage getInstance() {
        if (instance == null) {
            instance = new SharedPreferencesManage();
        }
        return instance;
    }

    private SharedPreferences sp() {
        return Utils.getApp().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * 登录过的账号列表，逗号分隔，没有时为""
     */
    public String getAccountList() {
        return sp().getString("accounts", "");
    }

    public void setAccountList(String accounts) {
        sp().edit().putString("accounts", accounts).commit();
    }

    public String getUserName() {
        return sp().getString("name", "");
    }

    public void setUserName(String userName) {
        sp().edit().putString("name", userName).commit();
    }

    /**
     * 账号对应的密码(本地加密保存)
     */
    public String getPassword(String userName) {
        // Each account has its own key, password_ plus the name. An empty stored value skips
        // decryption and returns an empty string, and so does a failed decryption.
        String pwd = sp().getString("password_" + userName, "");
        if (pwd.length() == 0) {
            return "";
        }
        try {
            return AESHelper.decrypt(Utils.getApp(), pwd);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public void setPassword(String userName, String password) {
        try {
            // If encryption throws, nothing is written and the old stored password stays.
            sp().edit().putString("password_" + userName, AESHelper.encrypt(password, Utils.getApp())).commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 修改当前账号的密码
     */
    public void setPassword(String password) {
        // Uses the currently saved user name; if none is saved, the key becomes password_ with an
        // empty name.
        setPassword(getUserName(), password);
    }

    public String getToken() {
        return sp().getString("token", "");
    }

    public void setToken(String token) {
        sp().edit().putString("token", token).commit();
    }

    public void setUserData(String userData) {
        sp().edit().putString("userdata", userData).commit();
    }

    /**
     * 屏幕方向：4 横屏，5 竖屏
     */
    public int getScreenOrientation() {
        // When nothing is saved, the default follows the current device orientation: 5 when
        // portrait, 4 otherwise.
        return sp().getInt("screen_orientation", ScreenUtils.isPortrait() ? 5 : 4);
    }

    public void setScreenOrientation(int orientation) {
        sp().edit().putInt("screen_orientation", orientation).commit();
    }

    public void setFloatParams(FloatParamBean.FloatParamData data) {
        // All three flags go into one edit and one commit, so they are saved together. data must
        // not be null.
        sp().edit().putInt("last_news", data.getLastNews())
                .putInt("last_gift", data.getLastGift())
                .putInt("last_message", data.getLastMessage())
                .commit();
    }

    /**
     * 礼包红点，1 显示
     */
    public int getLastGifs() {
        return sp().getInt("last_gift", 0);
    }

    public void setLastGifs(int lastGift) {
        sp().edit().putInt("last_gift", lastGift).commit();
    }

    /**
     * 公告红点，1 显示
     */
    public int getLastNews() {
        return sp().getInt("last_news", 0);
    }

    public void setLastNews(int lastNews) {
        sp().edit().putInt("last_news", lastNews).commit();
    }

    /**
     * 消息红点，1 显示
     */
    public int getLastMessage() {
        return sp().getInt("last_message", 0);
    }

    public void setLastMessage(int lastMessage) {
        sp().edit().putInt("last_message", lastMessage).commit();
    }
}
