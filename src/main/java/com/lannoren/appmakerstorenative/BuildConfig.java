package com.lannoren.appmakerstorenative;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.example.apps.appSampleStore";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "appSampleStore";
  public static final int VERSION_CODE = 280;
  public static final String VERSION_NAME = "1.0";
  public static final String API_DOMAIN = "https://api.example";
  public static final String APP_UID = "YOUR_APP_UID";
  public static final int API_VERSION = 19;
}
