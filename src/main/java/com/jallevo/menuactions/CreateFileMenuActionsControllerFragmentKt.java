/*
 * Declares an empty final class with no fields or methods.
 */
package com.jallevo.menuactions;

public final class CreateFileMenuActionsControllerFragmentKt {
}
