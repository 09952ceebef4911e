package com.welvoria.zeemish;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.welvoria.zeemish";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "23.0";
  public static final int VERSION_CODE = 23;
}
