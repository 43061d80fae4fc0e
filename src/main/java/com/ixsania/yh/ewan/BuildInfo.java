/*
 * Compile-time build constants. gameVersion is logged when EwanGameActivity starts, and the other
 * values describe this release build.
 */
package com.ixsania.yh.ewan;

public final class BuildInfo {

  public static final boolean DEBUG = false;
  public static final int gameVersion = 161;
  public static final String APPLICATION_ID = "com.selvidex.ewan";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "port";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0.0";
}
