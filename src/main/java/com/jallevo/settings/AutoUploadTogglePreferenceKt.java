/*
 * Holds a single private string constant with the key "AutoUploadToggle".
 */
package com.jallevo.settings;

public final class AutoUploadTogglePreferenceKt {
  private final static String PREFERENCE_KEY = "AutoUploadToggle";
}
