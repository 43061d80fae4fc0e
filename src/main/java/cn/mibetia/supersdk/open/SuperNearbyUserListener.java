/*
 * Single callback, fired when the nearby-user view is closed.
 */
package cn.mibetia.supersdk.open;

/**
 * 第三方附近用户回调
 */
public interface SuperNearbyUserListener {
    void onCloseView();
}
