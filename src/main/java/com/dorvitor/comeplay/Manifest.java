package com.dorvitor.comeplay;

/**
 * Custom permission names built on the app package.
 */
public final class Manifest {
  public static final class permission {
    public static final String JPUSH_MESSAGE="com.dorvitor.comeplay.permission.JPUSH_MESSAGE";

    public static final String MIPUSH_RECEIVE="com.dorvitor.comeplay.permission.MIPUSH_RECEIVE";
  }
}
