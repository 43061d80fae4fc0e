package cn.mibetia.supersdk.ewanfloat;

/**
 * 悬浮窗位置
 */
public enum CwFloatPlace {
    left_top, left_mid, left_bottom, right_top, right_mid, right_bottom
}
