/*
 * Defines a single shared integer limit, MAX_LENGTH, fixed at 140.
 */
package cn.mibetia.superh5sdk.utils;

public class Constants {

    public static final int MAX_LENGTH = 140;
}
