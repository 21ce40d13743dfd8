package com.jalrevio.ministries;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String LIBRARY_PACKAGE_NAME = "com.jalrevio.ministries";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "ExampleChurch";
  public static final int ID = 393;
  public static final String org = "";
  public static final String domain = "https://admin.church-app.example";
  public static final String pushApiUrl = "https://push.church-app.example";
}
