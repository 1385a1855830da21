package com.PriviNex.devicedetail;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.PriviNex.devicedetail";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 14;
  public static final String VERSION_NAME = "0.0.1.14";
  // Fields from default config.
  public static final boolean ENABLE_CRASHLYTICS = true;
}
