/*
 * Helpers over Jetpack Navigation: lookups that fail fast instead of returning null, resolution of
 * parent graphs and their ViewModelStoreOwners, and NavOptionsBuilder shortcuts for popping.
 * requireCurrentDestination and requireCurrentBackStackEntry throw IllegalStateException when
 * there is nothing current, and requireParent throws IllegalArgumentException.
 * getParentBackStackEntry chains these lookups, so its failures surface as those same exceptions.
 * navigateAndPopCurrentRoute combines navigate with popInclusive so the screen being left is
 * removed. None of the helpers keeps state of its own.
 */
package com.jallevo.navigation;

import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.NavOptionsBuilder;
import kotlin.Unit;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.JvmSuppressWildcards;

public final class NavControllerUtilsKt {
   /**
    * Replaces the current screen with route. The options builder runs before the navigation
    * happens, so getCurrentDestination still returns the screen being left, and popInclusive
    * removes that screen as well. If there is no current destination, or it has no route, no pop
    * is set and route is simply pushed on top.
    */
   @JvmSuppressWildcards
   public static final void navigateAndPopCurrentRoute(NavController $this$navigateAndPopCurrentRoute, String route) {
      Intrinsics.checkNotNullParameter($this$navigateAndPopCurrentRoute, "<this>");
      Intrinsics.checkNotNullParameter(route, "route");
      $this$navigateAndPopCurrentRoute.navigate(route, $this$navigate -> {
         Intrinsics.checkNotNullParameter($this$navigate, "$this$navigate");
         NavDestination past = $this$navigateAndPopCurrentRoute.getCurrentDestination();
         if (past != null) {
            String pastRoute = past.getRoute();
            if (pastRoute != null) {
               NavControllerUtilsKt.popInclusive($this$navigate, pastRoute);
            }
         }

         return Unit.INSTANCE;
      });
   }

   /**
    * Checks every enclosing graph, from the immediate parent up to the root, but never the
    * destination itself. For example, a destination in graph "b" nested in graph "a" is a child of
    * both "a" and "b", yet never of its own route. A null route matches the first parent that has
    * no route.
    */
   public static final boolean isChildOf(NavDestination $this$isChildOf, String route) {
      Intrinsics.checkNotNullParameter($this$isChildOf, "<this>");
      // Walk up the graph hierarchy looking for a parent with the given route
      for (NavDestination parent = $this$isChildOf.getParent(); parent != null; parent = parent.getParent()) {
         if (Intrinsics.areEqual(parent.getRoute(), route)) {
            return true;
         }
      }

      return false;
   }

   /**
    * Resolves the owner scoped to graph through the graph's id; the controller rejects a graph
    * that has no entry on the back stack.
    */
   public static final ViewModelStoreOwner getNavGraphViewModelStoreOwner(NavController $this$navGraphViewModelStoreOwner, NavGraph graph) {
      Intrinsics.checkNotNullParameter($this$navGraphViewModelStoreOwner, "<this>");
      Intrinsics.checkNotNullParameter(graph, "graph");
      return $this$navGraphViewModelStoreOwner.getViewModelStoreOwner(graph.getId());
   }

   public static final ViewModelStoreOwner getCurrentNavGraphViewModelStoreOwner(NavController $this$currentNavGraphViewModelStoreOwner) {
      Intrinsics.checkNotNullParameter($this$currentNavGraphViewModelStoreOwner, "<this>");
      NavGraph currentGraph = getCurrentDestinationNavGraph($this$currentNavGraphViewModelStoreOwner);
      // A null graph comes either from an empty back stack or from a current destination with no
      // parent, and both cases end in the same IllegalStateException.
      if (currentGraph == null) {
         throw new IllegalStateException("The navagation back stack is empty.".toString());
      } else {
         return getNavGraphViewModelStoreOwner($this$currentNavGraphViewModelStoreOwner, currentGraph);
      }
   }

   /**
    * Returns the graph that directly contains the current destination, or null when there is no
    * current destination or it has no parent.
    */
   public static final NavGraph getCurrentDestinationNavGraph(NavController $this$currentDestinationNavGraph) {
      Intrinsics.checkNotNullParameter($this$currentDestinationNavGraph, "<this>");
      NavDestination currentDestination = $this$currentDestinationNavGraph.getCurrentDestination();
      return currentDestination != null ? currentDestination.getParent() : null;
   }

   public static final void clearBackStack(NavOptionsBuilder $this$clearBackStack) {
      Intrinsics.checkNotNullParameter($this$clearBackStack, "<this>");
      // The empty lambda sets no options, so inclusive keeps its default of false and the entry
      // for destination id 0 itself stays.
      $this$clearBackStack.popUpTo(0, $this$popUpTo -> Unit.INSTANCE);
   }

   /**
    * Pops up to and including the entry for route. Returns the same builder so calls can be
    * chained.
    */
   public static final NavOptionsBuilder popInclusive(NavOptionsBuilder $this$popInclusive, String route) {
      Intrinsics.checkNotNullParameter($this$popInclusive, "<this>");
      Intrinsics.checkNotNullParameter(route, "route");
      $this$popInclusive.popUpTo(route, $this$popUpTo -> {
         Intrinsics.checkNotNullParameter($this$popUpTo, "$this$popUpTo");
         $this$popUpTo.setInclusive(true);
         return Unit.INSTANCE;
      });
      return $this$popInclusive;
   }

   /**
    * Id-based form of the route overload, with the same inclusive pop and chaining.
    */
   public static final NavOptionsBuilder popInclusive(NavOptionsBuilder $this$popInclusive, int routeId) {
      Intrinsics.checkNotNullParameter($this$popInclusive, "<this>");
      $this$popInclusive.popUpTo(routeId, $this$popUpTo -> {
         Intrinsics.checkNotNullParameter($this$popUpTo, "$this$popUpTo");
         $this$popUpTo.setInclusive(true);
         return Unit.INSTANCE;
      });
      return $this$popInclusive;
   }

   /**
    * Non-null form of currentDestination; throws IllegalStateException when there is none, for
    * example on an empty back stack.
    */
   public static final NavDestination requireCurrentDestination(NavController $this$requireCurrentDestination) {
      Intrinsics.checkNotNullParameter($this$requireCurrentDestination, "<this>");
      NavDestination currentDestination = $this$requireCurrentDestination.getCurrentDestination();
      if (currentDestination == null) {
         throw new IllegalStateException("NavController.currentDestination is null. The navigation back stack is empty or there is set NavGraph.".toString());
      } else {
         return currentDestination;
      }
   }

   /**
    * Non-null form of currentBackStackEntry, with the same IllegalStateException when nothing is
    * current.
    */
   public static final NavBackStackEntry requireCurrentBackStackEntry(NavController $this$requireCurrentBackStackEntry) {
      Intrinsics.checkNotNullParameter($this$requireCurrentBackStackEntry, "<this>");
      NavBackStackEntry currentEntry = $this$requireCurrentBackStackEntry.getCurrentBackStackEntry();
      if (currentEntry == null) {
         throw new IllegalStateException("NavController.currentBackStackEntry is null. The navigation back stack is empty or there is set NavGraph.".toString());
      } else {
         return currentEntry;
      }
   }

   /**
    * Pops only when backStackEntry is the top entry, and then returns popBackStack's result;
    * otherwise nothing changes and the result is false. A repeated call with an entry that was
    * already popped finds a different top, so it returns false instead of popping another screen.
    */
   public static final boolean popBackStackEntry(NavController $this$popBackStackEntry, NavBackStackEntry backStackEntry) {
      Intrinsics.checkNotNullParameter($this$popBackStackEntry, "<this>");
      Intrinsics.checkNotNullParameter(backStackEntry, "backStackEntry");
      return Intrinsics.areEqual($this$popBackStackEntry.getCurrentBackStackEntry(), backStackEntry) ? $this$popBackStackEntry.popBackStack() : false;
   }

   /**
    * Throws IllegalArgumentException, naming the destination, when it has no enclosing graph.
    */
   public static final NavGraph requireParent(NavDestination $this$requireParent) {
      Intrinsics.checkNotNullParameter($this$requireParent, "<this>");
      NavGraph parent = $this$requireParent.getParent();
      if (parent == null) {
         throw new IllegalArgumentException(("Destination " + $this$requireParent + " does not have a parent.").toString());
      } else {
         return parent;
      }
   }

   /**
    * Uses the current entry, so an empty back stack throws IllegalStateException before any parent
    * lookup.
    */
   public static final NavBackStackEntry getParentBackStackEntry(NavController $this$parentBackStackEntry) {
      Intrinsics.checkNotNullParameter($this$parentBackStackEntry, "<this>");
      return getParentBackStackEntry($this$parentBackStackEntry, requireCurrentBackStackEntry($this$parentBackStackEntry));
   }

   /**
    * Finds the back stack entry of the graph that directly contains the entry's destination,
    * looked up by that graph's id.
    */
   public static final NavBackStackEntry getParentBackStackEntry(NavController $this$parentBackStackEntry, NavBackStackEntry navBackStackEntry) {
      Intrinsics.checkNotNullParameter($this$parentBackStackEntry, "<this>");
      Intrinsics.checkNotNullParameter(navBackStackEntry, "navBackStackEntry");
      return $this$parentBackStackEntry.getBackStackEntry(requireParent(navBackStackEntry.getDestination()).getId());
   }
}
