/*
 * Declares a public class with no members, state or behavior.
 */
package com.jallevo.settings;

public class SettingsNavigation {
}
