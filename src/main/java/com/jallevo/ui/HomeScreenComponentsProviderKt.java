/*
 * Declares an empty class with no fields or methods.
 */
package com.jallevo.ui;

public final class HomeScreenComponentsProviderKt {
}
