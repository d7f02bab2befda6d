package com.syledex.passorder_boss;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");

  public static final String APPLICATION_ID = "com.syledex.passorder_boss";

  public static final String BUILD_TYPE = "release";

  public static final String VERSION_NAME = "2.21.6";

  public static final int VERSION_CODE = 233;
}
