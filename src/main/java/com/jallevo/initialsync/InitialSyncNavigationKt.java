package com.jallevo.initialsync;

import androidx.lifecycle.e;
import androidx.lifecycle.u;

import androidx.navigation.compose.d;

import com.jallevo.account.AccountEntry;
import com.jallevo.navigation.NavigationUtilsKt;
import com.jallevo.subscriptions.SubscriptionChannelState;
import com.jallevo.util.LocalViewModelProviderFactory;

import unnamed.b14;
import unnamed.ds0;
import unnamed.ej2;
import unnamed.fb3;
import unnamed.i14;
import unnamed.ki2;
import unnamed.ki7;
import unnamed.ku;
import unnamed.l03;
import unnamed.m93;
import unnamed.mb3;
import unnamed.mi2;
import unnamed.n76;
import unnamed.nb7;
import unnamed.oh;
import unnamed.oj2;
import unnamed.qj0;
import unnamed.tb7;
import unnamed.tc6;
import unnamed.vj0;
import unnamed.x04;
import unnamed.xi0;
import unnamed.z27;

/**
 * Registers the nested graph "initial_sync_navigation". The sync status screen is its start
 * destination. The apology screen is reached only from the status screen's apology callback.
 */
public final class InitialSyncNavigationKt {
   private static final String InitialSyncApologyScreen = "initial_sync_apology_screen";
   public static final String InitialSyncNavigation = "initial_sync_navigation";
   private static final String InitialSyncStatusScreen = "initial_sync_status_screen";

   /**
    * Every argument is checked for null before any destination is registered. The callbacks are
    * captured by the screens and invoked later from composition and user actions.
    */
   public static final void addInitialSyncNavigation(i14 builder, AccountEntry currentUser, tb7 viewModelStoreOwner, b14 navController, ki2<z27> onOpenWiFiSettings, ki2<z27> onSyncComplete, ki2<z27> onInBackgroundClick, ki2<z27> onLogout, ki2<z27> onAccountSettingsClick) {
      l03.g(builder, "<this>");
      l03.g(currentUser, "currentUser");
      l03.g(viewModelStoreOwner, "viewModelStoreOwner");
      l03.g(navController, "navController");
      l03.g(onOpenWiFiSettings, "onOpenWiFiSettings");
      l03.g(onSyncComplete, "onSyncComplete");
      l03.g(onInBackgroundClick, "onInBackgroundClick");
      l03.g(onLogout, "onLogout");
      l03.g(onAccountSettingsClick, "onAccountSettingsClick");

      // Builds the nested graph holding the sync status screen and the apology screen.
      final class NavigationGraph extends m93 implements mi2 {
         NavigationGraph() {
            super(1);
         }

         public final void invoke(i14 navigation) {
            l03.g(navigation, "$this$navigation");

            final class StatusScreen extends m93 implements ej2 {
               StatusScreen() {
                  super(4);
               }

               public final void invoke(oh scope, x04 entry, qj0 composer, int changedFlags) {
                  l03.g(scope, "$this$composable");
                  l03.g(entry, "it");
                  if (vj0.K()) {
                     vj0.V(-1187616362, changedFlags, -1, "com.jallevo.initialsync.addInitialSyncNavigation.<anonymous>.<anonymous> (InitialSyncNavigation.kt:38)");
                  }

                  // The view model is scoped to the supplied owner, not to the back stack entry.
                  // Every composition using the same owner therefore shares one
                  // InitialSyncViewModel.
                  tb7 owner = viewModelStoreOwner;
                  composer.e(-1510508832);
                  ds0 extras;
                  // Owners that provide default creation extras pass them on; any other owner gets
                  // empty extras.
                  if (owner instanceof e) {
                     extras = ((e)owner).getDefaultViewModelCreationExtras();
                  } else {
                     extras = ds0.a.b;
                  }

                  u.b factory = LocalViewModelProviderFactory.INSTANCE.getCurrent(composer, 6);

                  // Lazily resolves the view model from the owner's store.
                  final class ViewModelInitializer extends m93 implements ki2 {
                     ViewModelInitializer() {
                        super(0);
                     }

                     public final nb7 invoke() {
                        u provider;
                        // Factory precedence: the locally provided factory first, then the owner's
                        // default factory, then a plain provider built from the owner.
                        if (factory != null) {
                           provider = new u(owner.getViewModelStore(), factory, extras);
                        } else {
                           tb7 storeOwner = owner;
                           if (storeOwner instanceof e) {
                              provider = new u(storeOwner.getViewModelStore(), ((e)owner).getDefaultViewModelProviderFactory(), extras);
                           } else {
                              provider = new u(storeOwner);
                           }
                        }

                        // The key is always null here, so the provider's default class-based key
                        // is used.
                        String key = null;
                        nb7 viewModel;
                        if (key != null) {
                           viewModel = provider.b(key, InitialSyncViewModel.class);
                        } else {
                           viewModel = provider.a(InitialSyncViewModel.class);
                        }

                        return viewModel;
                     }
                  }

                  // The initializer is remembered with a constant key, so recomposition keeps the
                  // same lazy holder. The view model is resolved on first read, not on each
                  // recomposition.
                  composer.e(1157296644);
                  boolean changed = composer.Q(null);
                  Object remembered = composer.f();
                  if (changed || remembered == qj0.a_4.a()) {
                     remembered = mb3.a(new ViewModelInitializer());
                     composer.I(remembered);
                  }

                  composer.M();
                  final fb3 lazyViewModel = (fb3)remembered;
                  composer.M();
                  // Reading the collected state during composition makes the screen recompose
                  // whenever the view model emits a new diff state.
                  SubscriptionChannelState state = stateOf(n76.b(viewModelOf(lazyViewModel).getDiffStateFlow$pcloud_ui_release(), null, composer, 8, 1));

                  final class RetrySync extends oj2 implements ki2 {
                     RetrySync(Object receiver) {
                        super(0, receiver, InitialSyncViewModel.class, "retryInitialSync", "retryInitialSync()V", 0);
                     }

                     public Object invoke() {
                        this.retry();
                        return z27.a;
                     }

                     public final void retry() {
                        ((InitialSyncViewModel)receiver).retryInitialSync();
                     }
                  }

                  // The retry callback is bound to the view model instance resolved above.
                  RetrySync onRetry = new RetrySync(viewModelOf(lazyViewModel));

                  final class ShowApology extends m93 implements ki2 {
                     ShowApology() {
                        super(0);
                     }

                     public Object invoke() {
                        this.showApology();
                        return z27.a;
                     }

                     public final void showApology() {
                        // This route string must match the apology destination registered below;
                        // it repeats the value of InitialSyncApologyScreen.
                        NavigationUtilsKt.navigateAndPopCurrentRoute(navController, "initial_sync_apology_screen");
                     }
                  }

                  InitialSyncScreenKt.InitialSyncScreen(
                     state,
                     currentUser,
                     new ShowApology(),
                     onInBackgroundClick,
                     onRetry,
                     onOpenWiFiSettings,
                     onSyncComplete,
                     onAccountSettingsClick,
                     composer,
                     72
                  );
                  if (vj0.K()) {
                     vj0.U();
                  }

               }

               public Object invoke(Object scope, Object entry, Object composer, Object changedFlags) {
                  this.invoke((oh)scope, (x04)entry, (qj0)composer, ((Number)changedFlags).intValue());
                  return z27.a;
               }
            }

            final class ApologyScreen extends m93 implements ej2 {
               ApologyScreen() {
                  super(4);
               }

               public final void invoke(oh scope, x04 entry, qj0 composer, int changedFlags) {
                  l03.g(scope, "$this$composable");
                  l03.g(entry, "it");
                  if (vj0.K()) {
                     vj0.V(2105401421, changedFlags, -1, "com.jallevo.initialsync.addInitialSyncNavigation.<anonymous>.<anonymous> (InitialSyncNavigation.kt:57)");
                  }

                  InitialSyncApologyScreenKt.InitialSyncApologyScreen(ki7.d(androidx.compose.ui.e.b_3), onLogout, composer, 0, 0);
                  // Captured so the remembered back handler can compare it across recompositions.
                  ki2<z27> backgroundClick = onInBackgroundClick;

                  final class MoveToBackground extends m93 implements ki2 {
                     MoveToBackground() {
                        super(0);
                     }

                     public Object invoke() {
                        this.moveToBackground();
                        return z27.a;
                     }

                     public final void moveToBackground() {
                        backgroundClick.invoke();
                     }
                  }

                  // The handler is keyed on onInBackgroundClick, so a new callback replaces the
                  // stored one instead of the stale one being kept.
                  composer.e(1157296644);
                  boolean changed = composer.Q(backgroundClick);
                  Object remembered = composer.f();
                  if (changed || remembered == qj0.a_4.a()) {
                     remembered = new MoveToBackground();
                     composer.I(remembered);
                  }

                  composer.M();
                  // Back presses send the sync to the background.
                  ku.a(false, (ki2)remembered, composer, 0, 1);
                  if (vj0.K()) {
                     vj0.U();
                  }

               }

               public Object invoke(Object scope, Object entry, Object composer, Object changedFlags) {
                  this.invoke((oh)scope, (x04)entry, (qj0)composer, ((Number)changedFlags).intValue());
                  return z27.a;
               }
            }

            // Route strings must stay equal to the private constants. The start destination passed
            // to d.j and the apology navigation above depend on them.
            d.c(
               navigation,
               "initial_sync_status_screen",
               null,
               null,
               null,
               null,
               null,
               null,
               xi0.c(-1187616362, true, new StatusScreen()),
               126,
               null
            );
            d.c(
               navigation,
               "initial_sync_apology_screen",
               null,
               null,
               null,
               null,
               null,
               null,
               xi0.c(2105401421, true, new ApologyScreen()),
               126,
               null
            );
         }

         public Object invoke(Object navigation) {
            this.invoke((i14)navigation);
            return z27.a;
         }
      }

      // The graph is registered under InitialSyncNavigation and opens at the status screen.
      d.j(
         builder,
         "initial_sync_status_screen",
         "initial_sync_navigation",
         null,
         null,
         null,
         null,
         null,
         null,
         new NavigationGraph(),
         252,
         null
      );
   }

   /**
    * Reading the value triggers the lazy initializer on first use.
    */
   private static final InitialSyncViewModel viewModelOf(fb3 lazyViewModel) {
      return (InitialSyncViewModel)lazyViewModel.getValue();
   }

   private static final SubscriptionChannelState stateOf(tc6 state) {
      return (SubscriptionChannelState)state.getValue();
   }
}
