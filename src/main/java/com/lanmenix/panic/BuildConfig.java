package com.lanmenix.panic;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.lanmenix.panic";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 240050405;
  public static final String VERSION_NAME = "5.4.5";
}
