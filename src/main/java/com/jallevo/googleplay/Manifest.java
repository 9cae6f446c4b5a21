package com.jallevo.googleplay;

public final class Manifest {
  /**
   * Nested class name follows the Android Manifest.permission convention for permission string
   * constants.
   */
  public static final class permission {
    /** Custom google play permission for content access*/
    public static final String ACCESS_CONTENT = "com.jallevo.pcloud.content.permission.ACCESS_CONTENT";
  }
}
