package com.fenrotra.android;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.fenrotra.android";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "default_";
  public static final int VERSION_CODE = 123;
  public static final String VERSION_NAME = "1.0.0.35";
  // Fields from default config.
  public static final String HTTP_BASE_URL = "https://api.vendor.example";
  public static final String BUILD_COUNTRY = "default";
}
