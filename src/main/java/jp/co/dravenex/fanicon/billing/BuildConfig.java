package jp.co.dravenex.fanicon.billing;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");

  public static final String BUILD_TYPE = "release";

  public static final String LIBRARY_PACKAGE_NAME = "jp.co.dravenex.fanicon.billing";

  // Field from the project
   public static final String BILLING_SAVE_KEY = "fanicon.billing";
}
