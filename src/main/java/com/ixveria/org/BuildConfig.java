package com.ixveria.org;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.ventus.world";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "normal";
  public static final int VERSION_CODE = 730;
  public static final String VERSION_NAME = "1.0";
  public static final boolean openvpn3 = true;
}
