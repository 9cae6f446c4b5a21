/*
 * Holds the custom permission name strings as constants under the nested permission class.
 */
package com.jallevo;

public final class Manifest {
  public static final class permission {
    public static final String ACCESS_CONTENT = "com.jallevo.pcloud.content.permission.ACCESS_CONTENT";

    public static final String C2D_MESSAGE = "com.jallevo.pcloud.permission.C2D_MESSAGE";
  }
}
