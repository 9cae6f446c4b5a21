/*
 * Holds one private string constant, a key prefixed with the tutorial fragment's class name.
 */
package com.jallevo.navigation.tutorial;

public final class NavigationTutorialFragmentKt {
   private static final String KEY_IS_ROOT = "NavigationTutorialFragment.KEY_IS_ROOT";
}
