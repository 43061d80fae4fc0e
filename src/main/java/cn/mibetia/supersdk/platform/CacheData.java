/*
 * Process-wide singleton that caches the init response and the current login, each mirrored in
 * preferences so a restarted process can recover them. Init is stored in ResponseInit's toSave()
 * format and rebuilt with its string constructor. Login is stored as a JSON object holding openid,
 * areaId, sign and token. clear() empties both the memory copies and the stored copies.
 */
package cn.mibetia.supersdk.platform;

import android.content.Context;

import cn.mibetia.supersdk.open.SuperLogin;
import cn.mibetia.supersdk.openinternal.LogUtil;
import cn.mibetia.supersdk.openinternal.ResponseInit;

import cn.mibetia.supersdk.util.PreferenceHelper;

import org.json.JSONException;
import org.json.JSONObject;

public class CacheData
{
  private static CacheData instance;
  private static final String TAG = LogUtil.makeLogTag("CacheData");
  // 初始化应答的本地记录
  private static final String KEY_INIT = "SuperSdkInit";
  private SuperLogin login;
  private ResponseInit init;

  private CacheData()
  {
  }

  /**
   * The single instance is created lazily on first use.
   */
  public static CacheData getInstance()
  {
    if (instance == null) {
      instance = new CacheData();
    }
    return instance;
  }

  public void initialize(Context context, ResponseInit responseInit)
  {
    // 保存初始化应答，并以 toSave() 的格式持久化
    this.init = responseInit;
    PreferenceHelper.getInstance(context).putString(KEY_INIT, responseInit.toSave());
  }

  public void clear(Context context)
  {
    this.init = null;
    this.login = null;
    PreferenceHelper.getInstance(context).putString(KEY_INIT, "");
    PreferenceHelper.getInstance(context).putString(PreferenceHelper.KEY_USER, "");
  }

  /**
   * After clear() or in a new process, the object is rebuilt from the stored string, even an empty
   * one, so this never returns null.
   */
  public ResponseInit getInit(Context context)
  {
    // 进程重启后从本地记录恢复
    if (this.init == null) {
      this.init = new ResponseInit(PreferenceHelper.getInstance(context).getString(KEY_INIT, ""));
    }
    return this.init;
  }

  public synchronized SuperLogin getLogin(Context context)
  {
    // 进程重启后从本地记录恢复
    String saved = this.login == null ? PreferenceHelper.getInstance(context).getString(PreferenceHelper.KEY_USER, "") : "";
    if (saved.length() > 0) {
      try {
        JSONObject json = new JSONObject(saved);
        this.login = new SuperLogin();
        this.login.setOpenid(json.optString("openid"));
        this.login.setAreaId(json.optString("areaId"));
        this.login.setSign(json.optString("sign"));
        this.login.setToken(json.optString("token"));
      } catch (JSONException e) {
        LogUtil.e(TAG, "restore login error: " + e.getMessage());
      }
    }
    return this.login;
  }

  public synchronized void setLogin(Context context, SuperLogin superLogin)
  {
    this.login = superLogin;
    String saved = "";
    // A null login is stored as an empty string, which getLogin treats as no login.
    if (superLogin != null) {
      try {
        JSONObject json = new JSONObject();
        json.put("openid", superLogin.getOpenid());
        json.put("areaId", superLogin.getAreaId());
        json.put("sign", superLogin.getSign());
        json.put("token", superLogin.getToken());
        saved = json.toString();
      } catch (JSONException e) {
        LogUtil.e(TAG, "save login error: " + e.getMessage());
      }
    }
    PreferenceHelper.getInstance(context).putString(PreferenceHelper.KEY_USER, saved);
  }
}
