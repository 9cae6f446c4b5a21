package com.jallevo.ui.navigation;

import unnamed.po7;
import unnamed.rla;

public final class NavDestinationUtilsKt {
    // Walks up the hierarchy until the parent is the root graph.
    public static final rla getTopLevelDestination(rla destination) {
        while (true) {
            rla parent = destination.G();
            // A destination without a parent, such as the root, is returned as is.
            if ((parent != null ? parent.G() : null) == null) {
                return destination;
            }

            destination = destination.G();
            po7.e(destination);
        }
    }
}
