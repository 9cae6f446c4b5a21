/*
 * Declares an empty final class in the home package; it has no fields or methods.
 */
package com.jallevo.ui.home;

public final class HomeScreenComponentsProviderKt {
}
