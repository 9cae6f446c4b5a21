/*
 * Holds a single private string constant with the key "Unlink".
 */
package com.jallevo.settings;

public final class LogoutPreferenceKt {
  private final static String PREFERENCE_KEY = "Unlink";
}
