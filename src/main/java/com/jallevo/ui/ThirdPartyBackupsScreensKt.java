/*
 * Navigation helpers for the backups flow: one looks up a destination by route in the current back
 * stack, and the other pops back to the parent of a given entry.
 */
package com.jallevo.ui;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.jallevo.navigation.NavControllerUtilsKt;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public final class ThirdPartyBackupsScreensKt {
    public static final NavDestination findDestinationInBackStack
            (
                    final NavController navController,
                    final String route) {
        Intrinsics.checkNotNullParameter((Object)navController, "<this>");
        Intrinsics.checkNotNullParameter((Object)route, "route");
        // Walks the current back stack from its first entry and stops at the first one whose
        // destination route equals route. With routes [home, list, detail] and route "list", the
        // list destination is returned; with "settings" the iterator runs out, next stays null,
        // and null is returned.
        final Iterator iterator = ((Iterable) navController.getCurrentBackStack().getValue()).iterator();
        Object next;
        do {
            if (!iterator.hasNext()) {
                next = null;
                break;
            }
            next = iterator.next();
        } while (!Intrinsics.areEqual((Object)((NavBackStackEntry)next).getDestination().getRoute(), (Object)route));
        final NavBackStackEntry navBackStackEntry = (NavBackStackEntry)next;
        if (navBackStackEntry != null) {
            return navBackStackEntry.getDestination();
        }
        return null;
    }

    public static final void popBackStackEntry(final NavController navController, final NavBackStackEntry navBackStackEntry) {
        Intrinsics.checkNotNullParameter((Object)navController, "<this>");
        Intrinsics.checkNotNullParameter((Object)navBackStackEntry, "backStackEntry");
        // Pops to the parent entry's destination with inclusive set to false, so the parent stays
        // on top and the entries above it are removed.
        navController.popBackStack(NavControllerUtilsKt.getParentBackStackEntry(navController, navBackStackEntry).getDestination().getId(), false);
    }
}
