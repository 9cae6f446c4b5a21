package com.jallevo.navigation.files;

import kotlin.NoWhenBranchMatchedException;

import unnamed.l03;

public final class NavigationViewModeKt {
    /**
     * Swaps LIST and GRID, so applying it twice returns the original mode.
     */
    public static final NavigationViewMode toggle(NavigationViewMode navigationViewMode) {
        l03.g(navigationViewMode, "<this>");
        switch (navigationViewMode) {
            case LIST:
                return NavigationViewMode.GRID;
            case GRID:
                return NavigationViewMode.LIST;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
