package com.zensatec.cee;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");

  public static final String APPLICATION_ID = "com.zensatec.cee";

  public static final String BUILD_TYPE = "release";

  public static final String VERSION_NAME = "0.9.9.5";

  public static final int VERSION_CODE = 203;

  public static final String WEB_CLIENT_ID = "YOUR_WEB_CLIENT_ID.apps.googleusercontent.com";
}
