/*
 * Registers the initial sync flow as a nested navigation graph with two destinations: a status
 * screen that shows sync progress, and an apology screen reached from it. The status destination
 * resolves an InitialSyncViewModel from the caller's ViewModelStoreOwner, collects its diff state
 * flow, and hands that state to InitialSyncScreen along with retry, apology and pass-through
 * callbacks. Choosing the apology path moves navController to the apology route. The apology
 * destination wires onLogout into its content and sends back presses to onInBackgroundClick.
 */
package com.jallevo.initialsync;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;

import androidx.navigation.compose.NavGraphBuilderKt;

import com.jallevo.account.AccountEntry;
import com.jallevo.navigation.NavigationUtilsKt;
import com.jallevo.subscriptions.SubscriptionChannelState;
import com.jallevo.util.LocalViewModelProviderFactory;

import androidx.navigation.NavHostController;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.functions.Function4;
import kotlin.Lazy;
import androidx.navigation.NavGraphBuilder;
import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.activity.compose.BackHandlerKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.lifecycle.ViewModel;
import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.compose.runtime.State;
import androidx.compose.runtime.ComposerKt;
import androidx.navigation.NavBackStackEntry;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;

public final class InitialSyncNavigationKt {
   /**
    * Route strings for the nested graph and its two screens. The registrations and the apology
    * navigation below repeat them as literals, so a changed value must be changed there too. Only
    * the graph route is public, for callers navigating into the flow.
    */
   private static final String InitialSyncApologyScreen = "initial_sync_apology_screen";
   public static final String InitialSyncNavigation = "initial_sync_navigation";
   private static final String InitialSyncStatusScreen = "initial_sync_status_screen";

   /**
    * Call while building a NavHost graph. The nested graph starts at the status screen, so
    * navigating to InitialSyncNavigation opens it first. The callbacks are only captured here and
    * run later from the destinations.
    */
   public static final void addInitialSyncNavigation(NavGraphBuilder builder, AccountEntry currentUser, ViewModelStoreOwner viewModelStoreOwner, NavHostController navController, Function0<Unit> onOpenWiFiSettings, Function0<Unit> onSyncComplete, Function0<Unit> onInBackgroundClick, Function0<Unit> onLogout, Function0<Unit> onAccountSettingsClick) {
      // Each check fails at once with an exception naming the parameter, before any graph is
      // built.
      Intrinsics.checkNotNullParameter(builder, "<this>");
      Intrinsics.checkNotNullParameter(currentUser, "currentUser");
      Intrinsics.checkNotNullParameter(viewModelStoreOwner, "viewModelStoreOwner");
      Intrinsics.checkNotNullParameter(navController, "navController");
      Intrinsics.checkNotNullParameter(onOpenWiFiSettings, "onOpenWiFiSettings");
      Intrinsics.checkNotNullParameter(onSyncComplete, "onSyncComplete");
      Intrinsics.checkNotNullParameter(onInBackgroundClick, "onInBackgroundClick");
      Intrinsics.checkNotNullParameter(onLogout, "onLogout");
      Intrinsics.checkNotNullParameter(onAccountSettingsClick, "onAccountSettingsClick");

      // Builds the nested graph holding the sync status screen and the apology screen.
      final class NavigationGraph extends Lambda implements Function1 {
         NavigationGraph() {
            super(1);
         }

         /**
          * Adds the two composable destinations to the nested graph, status first and then
          * apology.
          */
         public final void invoke(NavGraphBuilder navigation) {
            Intrinsics.checkNotNullParameter(navigation, "$this$navigation");

            final class StatusScreen extends Lambda implements Function4 {
               StatusScreen() {
                  super(4);
               }

               /**
                * Runs each time the status destination composes. The view model comes from the
                * outer owner, not from this back stack entry, so the entry is only null-checked.
                */
               public final void invoke(AnimatedContentScope scope, NavBackStackEntry entry, Composer composer, int changedFlags) {
                  Intrinsics.checkNotNullParameter(scope, "$this$composable");
                  Intrinsics.checkNotNullParameter(entry, "it");
                  if (ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventStart(-1187616362, changedFlags, -1, "com.jallevo.initialsync.addInitialSyncNavigation.<anonymous>.<anonymous> (InitialSyncNavigation.kt:38)");
                  }

                  // Scoping to this owner rather than to the NavBackStackEntry means the same
                  // InitialSyncViewModel is returned for as long as the owner's ViewModelStore
                  // lives, even if the destination leaves the back stack and comes back.
                  ViewModelStoreOwner owner = viewModelStoreOwner;
                  composer.startReplaceableGroup(-1510508832);
                  CreationExtras extras;
                  // Creation extras come from the owner's defaults when it provides them and are
                  // otherwise empty; every provider built below receives them.
                  if (owner instanceof HasDefaultViewModelProviderFactory) {
                     extras = ((HasDefaultViewModelProviderFactory)owner).getDefaultViewModelCreationExtras();
                  } else {
                     extras = CreationExtras.Empty.INSTANCE;
                  }

                  ViewModelProvider.Factory factory = LocalViewModelProviderFactory.INSTANCE.getCurrent(composer, 6);

                  // Lazily resolves the view model from the owner's store.
                  final class ViewModelInitializer extends Lambda implements Function0 {
                     ViewModelInitializer() {
                        super(0);
                     }

                     public final ViewModel invoke() {
                        ViewModelProvider provider;
                        // Factory choice, in order: the composition-local factory with the extras
                        // above; otherwise the owner's default factory with the same extras;
                        // otherwise the single-argument provider. In each case provider.get
                        // returns the instance already in the store when there is one.
                        if (factory != null) {
                           provider = new ViewModelProvider(owner.getViewModelStore(), factory, extras);
                        } else {
                           ViewModelStoreOwner storeOwner = owner;
                           if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                              provider = new ViewModelProvider(storeOwner.getViewModelStore(), ((HasDefaultViewModelProviderFactory)owner).getDefaultViewModelProviderFactory(), extras);
                           } else {
                              provider = new ViewModelProvider(storeOwner);
                           }
                        }

                        String key = null;
                        ViewModel viewModel;
                        if (key != null) {
                           viewModel = provider.get(key, InitialSyncViewModel.class);
                        } else {
                           viewModel = provider.get(InitialSyncViewModel.class);
                        }

                        return viewModel;
                     }
                  }

                  // The Lazy is remembered in the composition, so recomposition reuses it instead
                  // of building a new provider on every pass.
                  composer.startReplaceableGroup(1157296644);
                  boolean changed = composer.changed(null);
                  Object remembered = composer.rememberedValue();
                  // On the first composition rememberedValue is the Empty marker, so a new Lazy is
                  // stored; later passes find that Lazy and skip this branch.
                  if (changed || remembered == Composer.Companion.getEmpty()) {
                     remembered = LazyKt.lazy(new ViewModelInitializer());
                     composer.updateRememberedValue(remembered);
                  }

                  composer.endReplaceableGroup();
                  final Lazy lazyViewModel = (Lazy)remembered;
                  composer.endReplaceableGroup();
                  // Reading the Lazy here runs the initializer on the first pass. The flow is
                  // collected as Compose State and unwrapped by stateOf, so this body recomposes
                  // whenever the view model publishes a new SubscriptionChannelState.
                  SubscriptionChannelState state = stateOf(SnapshotStateKt.collectAsState(viewModelOf(lazyViewModel).getDiffStateFlow$pcloud_ui_release(), null, composer, 8, 1));

                  // Retry callback bound to the view model instance it was built with; each call
                  // runs retryInitialSync on that instance and returns Unit.
                  final class RetrySync extends Lambda implements Function0 {
                     private final Object receiver;

                     RetrySync(Object receiver) {
                        super(0);
                        this.receiver = receiver;
                     }

                     public Object invoke() {
                        this.retry();
                        return Unit.INSTANCE;
                     }

                     public final void retry() {
                        ((InitialSyncViewModel)receiver).retryInitialSync();
                     }
                  }

                  RetrySync onRetry = new RetrySync(viewModelOf(lazyViewModel));

                  final class ShowApology extends Lambda implements Function0 {
                     ShowApology() {
                        super(0);
                     }

                     public Object invoke() {
                        this.showApology();
                        return Unit.INSTANCE;
                     }

                     /**
                      * Moves the shared navController to the apology route through
                      * navigateAndPopCurrentRoute.
                      */
                     public final void showApology() {
                        NavigationUtilsKt.navigateAndPopCurrentRoute(navController, "initial_sync_apology_screen");
                     }
                  }

                  // The four caller callbacks pass through unchanged; only the apology and retry
                  // actions are created here.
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
                  if (ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventEnd();
                  }

               }

               /**
                * Generic Function4 entry point: casts the raw arguments and unboxes the change
                * flags, then delegates to the typed invoke.
                */
               public Object invoke(Object scope, Object entry, Object composer, Object changedFlags) {
                  this.invoke((AnimatedContentScope)scope, (NavBackStackEntry)entry, (Composer)composer, ((Number)changedFlags).intValue());
                  return Unit.INSTANCE;
               }
            }

            final class ApologyScreen extends Lambda implements Function4 {
               ApologyScreen() {
                  super(4);
               }

               /**
                * Composes the apology destination: apology content inset by system bar padding
                * with onLogout as its action, plus a back handler.
                */
               public final void invoke(AnimatedContentScope scope, NavBackStackEntry entry, Composer composer, int changedFlags) {
                  Intrinsics.checkNotNullParameter(scope, "$this$composable");
                  Intrinsics.checkNotNullParameter(entry, "it");
                  if (ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventStart(2105401421, changedFlags, -1, "com.jallevo.initialsync.addInitialSyncNavigation.<anonymous>.<anonymous> (InitialSyncNavigation.kt:57)");
                  }

                  InitialSyncApologyScreenKt.InitialSyncApologyScreen(WindowInsetsPadding_androidKt.systemBarsPadding(androidx.compose.ui.Modifier.Companion), onLogout, composer, 0, 0);
                  // A local copy, so the back-press wrapper and its remember key refer to the same
                  // callback.
                  Function0<Unit> backgroundClick = onInBackgroundClick;

                  final class MoveToBackground extends Lambda implements Function0 {
                     MoveToBackground() {
                        super(0);
                     }

                     public Object invoke() {
                        this.moveToBackground();
                        return Unit.INSTANCE;
                     }

                     public final void moveToBackground() {
                        backgroundClick.invoke();
                     }
                  }

                  // The wrapper is remembered and keyed on the callback, so a new MoveToBackground
                  // is made only on the first pass or when a different onInBackgroundClick
                  // instance arrives.
                  composer.startReplaceableGroup(1157296644);
                  boolean changed = composer.changed(backgroundClick);
                  Object remembered = composer.rememberedValue();
                  if (changed || remembered == Composer.Companion.getEmpty()) {
                     remembered = new MoveToBackground();
                     composer.updateRememberedValue(remembered);
                  }

                  composer.endReplaceableGroup();
                  // Back presses send the sync to the background.
                  BackHandlerKt.BackHandler(false, (Function0)remembered, composer, 0, 1);
                  if (ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventEnd();
                  }

               }

               public Object invoke(Object scope, Object entry, Object composer, Object changedFlags) {
                  this.invoke((AnimatedContentScope)scope, (NavBackStackEntry)entry, (Composer)composer, ((Number)changedFlags).intValue());
                  return Unit.INSTANCE;
               }
            }

            // Registers StatusScreen under the status route; only the route and the content are
            // given here.
            NavGraphBuilderKt.composable$default(
               navigation,
               "initial_sync_status_screen",
               null,
               null,
               null,
               null,
               null,
               null,
               ComposableLambdaKt.composableLambdaInstance(-1187616362, true, new StatusScreen()),
               126,
               null
            );
            // Registers ApologyScreen under the apology route, the target of ShowApology.
            NavGraphBuilderKt.composable$default(
               navigation,
               "initial_sync_apology_screen",
               null,
               null,
               null,
               null,
               null,
               null,
               ComposableLambdaKt.composableLambdaInstance(2105401421, true, new ApologyScreen()),
               126,
               null
            );
         }

         public Object invoke(Object navigation) {
            this.invoke((NavGraphBuilder)navigation);
            return Unit.INSTANCE;
         }
      }

      // Adds the nested graph with InitialSyncNavigation as its route and the status screen as its
      // start destination; NavigationGraph builds its contents.
      NavGraphBuilderKt.navigation$default(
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
    * Unwraps the remembered Lazy. The first call runs ViewModelInitializer, and later calls return
    * the same InitialSyncViewModel.
    */
   private static final InitialSyncViewModel viewModelOf(Lazy lazyViewModel) {
      return (InitialSyncViewModel)lazyViewModel.getValue();
   }

   /**
    * Reads the current value of a collected State. Read inside composition, this makes the caller
    * recompose when the value changes.
    */
   private static final SubscriptionChannelState stateOf(State state) {
      return (SubscriptionChannelState)state.getValue();
   }
}
