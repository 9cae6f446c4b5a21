/*
 * Composable helpers that expose the DismissControllerViewModel of the nearest ViewModelStoreOwner
 * as a DismissalController. dismissalController remembers a lazy lookup at its call site.
 * rememberDismissState reads that controller and passes it, together with a key, to
 * isDismissedState to obtain a boolean state.
 */
package com.jallevo.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;

import com.jallevo.dismissal.DismissalController;
import com.jallevo.dismissal.DismissalUtilsKt;
import com.jallevo.util.LocalViewModelProviderFactory;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class DismissalControllerViewModelKt {
   public static final Lazy<DismissalController> dismissalController(Composer composer, int changed) {
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-17531702, changed, -1, "com.jallevo.ui.dismissalController (DismissalControllerViewModel.kt:20)");
      }

      ViewModelStoreOwner viewModelStoreOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, LocalViewModelStoreOwner.$stable);
      if (viewModelStoreOwner == null) {
         // Fails at composition time when no ViewModelStoreOwner is in scope.
         throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
      } else {
         final CreationExtras extras;
         if (viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory) {
            extras = ((HasDefaultViewModelProviderFactory)viewModelStoreOwner).getDefaultViewModelCreationExtras();
         } else {
            extras = CreationExtras.Empty.INSTANCE;
         }

         final ViewModelProvider.Factory factory = LocalViewModelProviderFactory.INSTANCE.getCurrent(composer, 6);
         // The key is null on every composition, so after the first composition the remembered
         // lazy value is reused rather than rebuilt.
         boolean keyChanged = composer.changed((Object)null);
         Object remembered = composer.rememberedValue();
         if (keyChanged || remembered == Composer.Companion.getEmpty()) {
            // The view model is looked up only when the Lazy is first read, not during
            // composition. The factory, extras and owner captured here come from the composition
            // that created the Lazy.
            remembered = LazyKt.lazy(new Function0<ViewModel>() {
               // The view model is requested without a key
               private final String key = null;

               @Override
               public ViewModel invoke() {
                  ViewModelProvider provider;
                  // Factory choice, in order: the factory from LocalViewModelProviderFactory, then
                  // the owner's default factory with its extras, then the ViewModelProvider
                  // constructor that takes only the owner.
                  if (factory != null) {
                     provider = new ViewModelProvider(viewModelStoreOwner.getViewModelStore(), factory, extras);
                  } else if (viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory) {
                     provider = new ViewModelProvider(viewModelStoreOwner.getViewModelStore(), ((HasDefaultViewModelProviderFactory)viewModelStoreOwner).getDefaultViewModelProviderFactory(), extras);
                  } else {
                     provider = new ViewModelProvider(viewModelStoreOwner);
                  }

                  String viewModelKey = key;
                  if (viewModelKey != null) {
                     return provider.get(viewModelKey, DismissControllerViewModel.class);
                  }
                  // Without a key the instance is stored under its class, so all callers on the
                  // same store share one view model.
                  return provider.get(DismissControllerViewModel.class);
               }
            });
            composer.updateRememberedValue(remembered);
         }

         // The cast holds because DismissControllerViewModel implements DismissalController.
         Lazy<DismissalController> controller = (Lazy<DismissalController>)remembered;
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }

         return controller;
      }
   }

   public static final State<Boolean> rememberDismissState(String key, Composer composer, int changed) {
      Intrinsics.checkNotNullParameter(key, "key");
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-689626813, changed, -1, "com.jallevo.ui.rememberDismissState (DismissalControllerViewModel.kt:14)");
      }

      DismissalController controller = rememberDismissState$lambda$0(dismissalController(composer, 0));
      // Moves key's three change bits (mask 14) up one parameter slot to mask 112, because key is
      // the second argument of isDismissedState. For example, changed 6 becomes 48.
      int dismissedStateChanged = changed << 3 & 112;
      State<Boolean> dismissedState = DismissalUtilsKt.isDismissedState(controller, key, composer, dismissedStateChanged);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      return dismissedState;
   }

   private static final DismissalController rememberDismissState$lambda$0(Lazy<? extends DismissalController> controller) {
      return (DismissalController)controller.getValue();
   }
}
