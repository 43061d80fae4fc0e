package cn.mibetia.supersdk.core;

public final class BuildConfig {
    public static final String APPLICATION_ID = "cn.mibetia.supersdk.core";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String FLAVOR = "";
    public static final int VERSION_CODE = 400;
    public static final String VERSION_NAME = "4.0.0";
    public static final boolean IS_ENV_TEST = false;
    public static final boolean IS_DEV_MODE = false;
    public static final int VERSION_CODE_SDK = 400;
    public static final String VERSION_NAME_SDK = "4.0.0";
    public static final String BUILD_TIME = "201805161208";
    public static final boolean IS_DEBUG_TOOL = false;
}
