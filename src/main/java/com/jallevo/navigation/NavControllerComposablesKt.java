/*
 * Composable helpers that tie navigation state to the composition. executeOnDestinationChange
 * registers an OnDestinationChangedListener inside a DisposableEffect keyed on a back stack entry,
 * and DestinationListenerDisposable removes it when the key changes or the call leaves
 * composition. rememberParentEntry caches the parent graph's back stack entry for each entry
 * instance, and getCurrentViewModelStoreOwner reads LocalViewModelStoreOwner. Each function
 * brackets its work in Composer groups and keeps its results in the Composer's remembered slots,
 * so it has to be called while composing.
 */
package com.jallevo.navigation;

import android.os.Bundle;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.EffectsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.Unit;
import androidx.lifecycle.ViewModelStoreOwner;

public final class NavControllerComposablesKt {
   /**
    * Runs action for every destination change except one whose destination equals the observed
    * entry's own destination. When bit 1 of $default is set, destination is replaced by the
    * current back stack entry.
    */
   public static final void executeOnDestinationChange(NavController $this$executeOnDestinationChange, NavBackStackEntry destination, Function3<? super NavController, ? super NavDestination, ? super Bundle, Unit> action, Composer $composer, int $changed, int $default) {
      Intrinsics.checkNotNullParameter($this$executeOnDestinationChange, "<this>");
      Intrinsics.checkNotNullParameter(action, "action");
      $composer = $composer.startRestartGroup(-311381693);
      int $dirty = $changed;
      // Each parameter owns a group of bits in $changed. When the caller did not supply that
      // state, the Composer is asked, and 4/2 (receiver), 32/16 (destination) or 256/128 (action)
      // records changed or unchanged.
      if (($changed & 6) == 0) {
         $dirty = ($composer.changed($this$executeOnDestinationChange) ? 4 : 2) | $changed;
      }

      if (($changed & 48) == 0) {
         // A defaulted destination is recorded as unchanged (16), because its real value is only
         // resolved further down.
         $dirty |= ($default & 1) == 0 && $composer.changed(destination) ? 32 : 16;
      }

      if (($changed & 384) == 0) {
         $dirty |= $composer.changed(action) ? 256 : 128;
      }

      // 147 masks bit 1 plus the unchanged bits 2, 16 and 128, so equality with 146 means all
      // three parameters were unchanged and the previous output can be reused when the Composer
      // allows skipping.
      if (($dirty & 147) == 146 && $composer.getSkipping()) {
         $composer.skipToGroupEnd();
      } else {
         $composer.startDefaults();
         // On a restart with valid defaults the default block is skipped, and the destination
         // passed back in by the restart lambda is kept.
         if (($changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
            $composer.skipToGroupEnd();
            if (($default & 1) != 0) {
               // -113 clears bits 16, 32 and 64, which drops the destination's recorded change
               // state.
               $dirty &= -113;
            }
         } else if (($default & 1) != 0) {
            // Default value: the current back stack entry
            destination = $this$executeOnDestinationChange.getCurrentBackStackEntry();
            // With an empty back stack there is no default to use, so the call fails with
            // IllegalStateException.
            if (destination == null) {
               throw new IllegalStateException("Called before there is a current backstack entry.");
            }
            $dirty &= -113;
         }

         $composer.endDefaults();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-311381693, $dirty, -1, "com.jallevo.navigation.executeOnDestinationChange (NavControllerComposables.kt:25)");
         }

         $composer.startReplaceableGroup(-1746271574);
         // The effect lambda is rebuilt on first composition, or when the destination, the action
         // (256 within its bit group) or the controller changes.
         boolean invalid = $composer.changed(destination) | ($dirty & 896) == 256 | $composer.changed($this$executeOnDestinationChange);
         Object remembered = $composer.rememberedValue();
         if (invalid || remembered == Composer.Companion.getEmpty()) {
            // destination is reassigned above, so Java needs an effectively final copy for the
            // lambdas to capture.
            NavBackStackEntry entry = destination;
            remembered = (Function1<DisposableEffectScope, DisposableEffectResult>) $this$DisposableEffect -> {
               Intrinsics.checkNotNullParameter($this$DisposableEffect, "$this$DisposableEffect");
               NavController.OnDestinationChangedListener listener = (controller, newDestination, arguments) -> {
                  Intrinsics.checkNotNullParameter(controller, "controller");
                  Intrinsics.checkNotNullParameter(newDestination, "destination");
                  // Only react to destinations other than the observed entry's own
                  if (!Intrinsics.areEqual(newDestination, entry.getDestination())) {
                     action.invoke(controller, newDestination, arguments);
                  }
               };
               // The listener is added only when the effect runs. The same instance goes into the
               // disposable below, so dispose removes exactly this listener.
               $this$executeOnDestinationChange.addOnDestinationChangedListener(listener);
               return new DestinationListenerDisposable($this$executeOnDestinationChange, listener);
            };
            $composer.updateRememberedValue(remembered);
         }

         Function1<DisposableEffectScope, DisposableEffectResult> effect = (Function1<DisposableEffectScope, DisposableEffectResult>) remembered;
         $composer.endReplaceableGroup();
         // The effect is keyed on destination alone: a new entry disposes the old listener and
         // registers a fresh one. $dirty >> 3 & 14 moves the destination's bits (16, 32, 64) into
         // the first key's slot (2, 4, 8).
         EffectsKt.DisposableEffect(destination, effect, $composer, $dirty >> 3 & 14);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      // Effectively final copy for the restart lambda, so that a re-run receives the resolved
      // entry.
      NavBackStackEntry finalDestination = destination;
      ScopeUpdateScope scopeUpdateScope = $composer.endRestartGroup();
      if (scopeUpdateScope != null) {
         // When the Composer re-runs this scope, the lambda calls the function again with the same
         // arguments and with bit 1 set in $changed.
         scopeUpdateScope.updateScope((nextComposer, nextChanged) -> {
            NavControllerComposablesKt.executeOnDestinationChange($this$executeOnDestinationChange, finalDestination, action, nextComposer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
            return Unit.INSTANCE;
         });
      }

   }

   /**
    * Throws IllegalArgumentException when no ViewModelStoreOwner is provided at this point in the
    * composition.
    */
   public static final ViewModelStoreOwner getCurrentViewModelStoreOwner(Composer $composer, int $changed) {
      $composer.startReplaceableGroup(-1363553832);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-1363553832, $changed, -1, "com.jallevo.navigation.<get-currentViewModelStoreOwner> (NavControllerComposables.kt:14)");
      }

      ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent($composer, LocalViewModelStoreOwner.$stable);
      if (owner == null) {
         throw new IllegalArgumentException("No LocalViewModelStoreOwner found.".toString());
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }

         $composer.endReplaceableGroup();
         return owner;
      }
   }

   /**
    * currentEntry defaults to the current back stack entry, which throws IllegalStateException on
    * an empty back stack. The parent lookup runs again only when a different entry instance
    * arrives, not on every recomposition.
    */
   public static final NavBackStackEntry rememberParentEntry(NavController $this$rememberParentEntry, NavBackStackEntry currentEntry, Composer $composer, int $changed, int $default) {
      Intrinsics.checkNotNullParameter($this$rememberParentEntry, "<this>");
      $composer.startReplaceableGroup(1047002553);
      if (($default & 1) != 0) {
         currentEntry = NavControllerUtilsKt.requireCurrentBackStackEntry($this$rememberParentEntry);
      }

      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(1047002553, $changed, -1, "com.jallevo.navigation.rememberParentEntry (NavControllerComposables.kt:17)");
      }

      $composer.startReplaceableGroup(5004770);
      boolean changed = $composer.changedInstance(currentEntry);
      Object remembered = $composer.rememberedValue();
      if (changed || remembered == Composer.Companion.getEmpty()) {
         // Fails in requireParent if the entry's destination has no enclosing graph.
         remembered = NavControllerUtilsKt.getParentBackStackEntry($this$rememberParentEntry, currentEntry);
         $composer.updateRememberedValue(remembered);
      }

      NavBackStackEntry parent = (NavBackStackEntry)remembered;
      $composer.endReplaceableGroup();
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      $composer.endReplaceableGroup();
      return parent;
   }
}
