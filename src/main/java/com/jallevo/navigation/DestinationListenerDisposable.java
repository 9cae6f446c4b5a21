/*
 * Removes a stored OnDestinationChangedListener from its NavController when dispose is called, so
 * a Compose DisposableEffect can undo the listener registration it made on that same controller.
 */
package com.jallevo.navigation;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.navigation.NavController;

public final class DestinationListenerDisposable implements DisposableEffectResult {
   final NavController navController;
   final NavController.OnDestinationChangedListener listener;

   public DestinationListenerDisposable(NavController navController, NavController.OnDestinationChangedListener listener) {
      this.navController = navController;
      this.listener = listener;
   }

   @Override
   public void dispose() {
      this.navController.removeOnDestinationChangedListener(this.listener);
   }
}
