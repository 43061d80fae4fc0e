/*
 * Maps server status codes to user messages kept in a static SparseArray that is filled lazily.
 * Each accessor loads the built-in table first when the array is empty, so putMessage adds to or
 * overrides the defaults rather than replacing them. clearCache makes the next access reload them.
 * Unknown codes get 未知错误.
 */
package cn.mibetia.supersdk.platform;

import android.util.SparseArray;


public class StatusCodes
{
  public static final int CODE_120000 = 120000;
  public static final int CODE_120027 = 120027;
  public static final int CODE_120030 = 120030;
  public static final int CODE_120031 = 120031;
  public static final int CODE_120032 = 120032;
  public static final int CODE_120033 = 120033;
  public static final int CODE_120034 = 120034;
  public static final int CODE_120035 = 120035;
  public static final int CODE_120036 = 120036;
  public static final int CODE_120037 = 120037;
  public static final int CODE_120038 = 120038;
  public static final int CODE_120039 = 120039;
  public static final int CODE_120040 = 120040;
  public static final int CODE_120041 = 120041;
  public static final int CODE_200001 = 200001;
  public static final int CODE_210001 = 210001;
  public static final int CODE_220001 = 220001;
  public static final int CODE_230001 = 230001;
  public static final int CODE_303001 = 303001;
  public static final int CODE_303002 = 303002;
  public static final int CODE_303003 = 303003;
  public static final int CODE_303004 = 303004;
  public static final int CODE_303005 = 303005;
  public static final int CODE_303006 = 303006;
  private static SparseArray<String> messages = new SparseArray<>();

  /**
   * Messages added with putMessage are lost here; the next lookup reloads only the built-in table.
   */
  public static void clearCache()
  {
    messages.clear();
  }

  public static String getMessage(int code)
  {
    // An empty array is the only sign that the table has not been loaded.
    if (messages.size() == 0) {
      loadMessages();
    }
    String message = messages.get(code);
    // getMessage(303003) returns 验证码错误, while getMessage(1) finds nothing and returns 未知错误.
    return message == null ? "未知错误" : message;
  }

  public static boolean hasMessage(int code)
  {
    if (messages.size() == 0) {
      loadMessages();
    }
    return messages.get(code) != null;
  }

  public static void putMessage(int code, String message)
  {
    // Loading before the put matters: putting into an empty array would make its size non-zero,
    // and the defaults would then never load.
    if (messages.size() == 0) {
      loadMessages();
    }
    messages.put(code, message);
  }

  // 服务器错误码对应的提示，服务器返回的 errorMsg 为空时使用
  private static void loadMessages()
  {
    messages.put(CODE_120000, "服务器繁忙，请稍后再试");
    messages.put(CODE_120027, "请求参数错误");
    messages.put(CODE_120030, "签名校验失败");
    messages.put(CODE_120031, "应用不存在");
    messages.put(CODE_120032, "渠道不存在");
    messages.put(CODE_120033, "应用未开通该渠道");
    messages.put(CODE_120034, "渠道参数错误");
    messages.put(CODE_120035, "包标识错误");
    messages.put(CODE_120036, "请求已过期");
    messages.put(CODE_120037, "订单创建失败");
    messages.put(CODE_120038, "订单不存在");
    messages.put(CODE_120039, "订单金额错误");
    messages.put(CODE_120040, "用户验证失败");
    messages.put(CODE_120041, "用户不存在");
    messages.put(CODE_200001, "登录验证失败");
    messages.put(CODE_210001, "支付下单失败");
    messages.put(CODE_220001, "数据上报失败");
    messages.put(CODE_230001, "角色绑定失败");
    messages.put(CODE_303001, "手机号码错误");
    messages.put(CODE_303002, "验证码发送失败");
    messages.put(CODE_303003, "验证码错误");
    messages.put(CODE_303004, "验证码已过期");
    messages.put(CODE_303005, "该角色已绑定手机");
    messages.put(CODE_303006, "该手机已绑定其他角色");
  }
}
