/*
 * Declares an empty final class with no fields or methods.
 */
package com.jallevo.ui.settings;

public final class SettingsFragmentKt {
}
