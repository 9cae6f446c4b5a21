/*
 * Finds the ancestor of a destination that sits directly under the root graph.
 */
package com.jallevo.ui.navigation;

import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavDestination;

public final class NavDestinationUtilsKt {
    // Walks up the hierarchy until the parent is the root graph.
    public static final NavDestination getTopLevelDestination(NavDestination destination) {
        // Starting from B in root > A > B, the loop moves to A and returns it. A destination with
        // no parent is returned as it is.
        while (true) {
            NavDestination parent = destination.getParent();
            if ((parent != null ? parent.getParent() : null) == null) {
                return destination;
            }

            destination = destination.getParent();
            Intrinsics.checkNotNull(destination);
        }
    }
}
