package com.jalrevio.webview;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "SampleChurch";
  public static final String LIBRARY_PACKAGE_NAME = "com.jalrevio.webview";
  public static final String domain = "https://admin.church-app.example";
  public static final String pushApiUrl = "https://push.church-app.example";
  public static final String org = "";
  public static final int ID = 393;
  public static final boolean DEBUG = false;
}
