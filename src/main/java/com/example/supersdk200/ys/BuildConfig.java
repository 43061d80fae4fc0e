package com.example.supersdk200.ys;

/**
 * 自动生成的编译期配置类
 */
public final class BuildConfig {
  public static final boolean DEBUG = true;
}
