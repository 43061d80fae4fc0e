/*
 * Floating-window position, with a single constant.
 */
package cn.mibetia.supersdk.ewanfloat;

/**
 * 悬浮窗位置
 */
public enum CwFloatPlace {
    left_bottom
}
