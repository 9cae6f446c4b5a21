/*
 * Extension that flips the view mode: LIST becomes GRID and GRID becomes LIST.
 */
package com.jallevo.navigation.files;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

public final class NavigationViewModeKt {
    public static final NavigationViewMode toggle(NavigationViewMode navigationViewMode) {
        Intrinsics.checkNotNullParameter(navigationViewMode, "<this>");
        switch (navigationViewMode) {
            case LIST:
                return NavigationViewMode.GRID;
            case GRID:
                return NavigationViewMode.LIST;
            default:
                // Reached only by a constant with no case above; adding a mode without a case
                // makes toggle throw here.
                throw new NoWhenBranchMatchedException();
        }
    }
}
