/*
 * Holds one constant: the key string for the tutorial screen.
 */
package com.jallevo.ui;

public final class HomeCustomizationTutorialKt {
	public static final String HOME_CUSTOMIZATION_TUTORIAL_SCREEN_KEY = "home_customization_tutorial_screen_key";
}
