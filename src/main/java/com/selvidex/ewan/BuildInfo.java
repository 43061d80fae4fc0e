/*
 * Compile-time constants for the app id, version, flavor, build type and game version; the
 * activity logs GAME_VERSION at startup, and DEBUG is false for this release build.
 */
package com.selvidex.ewan;

/**
 * 编译信息
 */
public final class BuildInfo {

  /**
   * 应用id
   */
  public static final String APPLICATION_ID = "com.selvidex.ewan";

  /**
   * 应用版本号
   */
  public static final int VERSION_CODE = 1;

  /**
   * 应用版本名称
   */
  public static final String VERSION_NAME = "1.0.0";

  public static final String FLAVOR = "port";

  /**
   * Debug模式
   */
  public static final boolean DEBUG = false;

  /**
   * 编译类型
   */
  public static final String BUILD_TYPE = "release";

  /**
   * 游戏版本
   */
  public static final int GAME_VERSION = 161;

}
