package cn.mibetia.supersdk.open;

/**
 * 注销回调
 */
public interface SuperLogoutListener {
    /** 渠道已确认退出 */
    void onGameExit();

    /** 渠道没有退出框，由游戏弹出 */
    void onGamePopExitDialog();
}
