package org.rallavio.alpharemote;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "org.rallavio.alpharemote";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 10400;
  public static final String VERSION_NAME = "1.4";
}
