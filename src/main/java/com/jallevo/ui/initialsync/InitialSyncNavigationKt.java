/*
 * Registers a nested navigation graph for initial sync whose start destination is a status screen
 * and which also holds an apology screen. The status screen takes its view model from the supplied
 * store owner, collects the sync diff state into Compose state, and passes remembered retry and
 * error callbacks to InitialSyncScreen. When the error callback fires, it reports any error
 * carried by the current state to the view model and moves to the apology screen. The apology
 * screen routes its logout and back press to the caller's callbacks, and the remaining callbacks
 * pass straight through to the screens.
 */
package com.jallevo.ui.initialsync;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;

import com.jallevo.account.AccountEntry;
import com.jallevo.navigation.NavControllerUtilsKt;
import com.jallevo.subscriptions.SubscriptionChannelState;
import com.jallevo.util.LocalViewModelProviderFactory;

import androidx.compose.animation.AnimatedContentScope;
import androidx.activity.compose.BackHandlerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.compose.NavGraphBuilderKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import kotlin.Unit;
import androidx.lifecycle.ViewModelStoreOwner;

public final class InitialSyncNavigationKt {
    /**
     * Route of the whole nested graph; the two destination routes below stay private to this file.
     */
    public static final String InitialSyncNavigation = "initial_sync_navigation";
    private static final String InitialSyncStatusScreen = "initial_sync_status_screen";
    private static final String InitialSyncApologyScreen = "initial_sync_apology_screen";

    public static final void addInitialSyncNavigation(NavGraphBuilder navGraphBuilder, final AccountEntry currentUser, final ViewModelStoreOwner viewModelStoreOwner, final NavController navController, final Function0<Unit> onOpenWiFiSettings, final Function0<Unit> onSyncComplete, final Function0<Unit> onInBackgroundClick, final Function0<Unit> onLogout, final Function0<Unit> onAccountSettingsClick) {
        Intrinsics.checkNotNullParameter(navGraphBuilder, "<this>");
        Intrinsics.checkNotNullParameter(currentUser, "currentUser");
        Intrinsics.checkNotNullParameter(viewModelStoreOwner, "viewModelStoreOwner");
        Intrinsics.checkNotNullParameter(navController, "navController");
        Intrinsics.checkNotNullParameter(onOpenWiFiSettings, "onOpenWiFiSettings");
        Intrinsics.checkNotNullParameter(onSyncComplete, "onSyncComplete");
        Intrinsics.checkNotNullParameter(onInBackgroundClick, "onInBackgroundClick");
        Intrinsics.checkNotNullParameter(onLogout, "onLogout");
        Intrinsics.checkNotNullParameter(onAccountSettingsClick, "onAccountSettingsClick");
        // The status route is passed as the start destination, so entering the graph lands there
        // first.
        NavGraphBuilderKt.navigation$default(navGraphBuilder, InitialSyncStatusScreen, InitialSyncNavigation, null, null, null, null, null, null, nestedGraph -> {
            return InitialSyncNavigationKt.addInitialSyncDestinations(viewModelStoreOwner, currentUser, navController, onInBackgroundClick, onOpenWiFiSettings, onSyncComplete, onAccountSettingsClick, onLogout, (NavGraphBuilder) nestedGraph);
        }, 252, null);
    }

    /**
     * Runs as the nested graph's builder: it receives the captured arguments with the nested
     * builder last, and it adds two destinations.
     */
    private static final Unit addInitialSyncDestinations(final ViewModelStoreOwner viewModelStoreOwner, final AccountEntry accountEntry, final NavController navController, final Function0<Unit> onInBackgroundClick, final Function0<Unit> onOpenWiFiSettings, final Function0<Unit> onSyncComplete, final Function0<Unit> onAccountSettingsClick, final Function0<Unit> onLogout, NavGraphBuilder navGraphBuilder) {
        Intrinsics.checkNotNullParameter(navGraphBuilder, "$this$navigation");
        NavGraphBuilderKt.composable$default(navGraphBuilder, InitialSyncStatusScreen, null, null, null, null, null, null, ComposableLambdaKt.composableLambdaInstance(-1385464902, true, (Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit>) (composableScope, navBackStackEntry, composer, changed) -> {
            CreationExtras defaultViewModelCreationExtras;
            Intrinsics.checkNotNullParameter(composableScope, "$this$composable");
            Intrinsics.checkNotNullParameter(navBackStackEntry, "it");
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1385464902, changed, -1, "com.jallevo.ui.initialsync.addInitialSyncNavigation.<anonymous>.<anonymous> (InitialSyncNavigation.kt:37)");
            }

            // Creation extras come from the owner when it supplies defaults and are empty
            // otherwise; they are computed on each composition but used only when the lazy view
            // model is first resolved.
            if (viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory) {
                defaultViewModelCreationExtras = ((HasDefaultViewModelProviderFactory) viewModelStoreOwner).getDefaultViewModelCreationExtras();
            } else {
                defaultViewModelCreationExtras = CreationExtras.Empty.INSTANCE;
            }
            // A factory provided through the composition local takes precedence when the view
            // model is created.
            ViewModelProvider.Factory current = LocalViewModelProviderFactory.INSTANCE.getCurrent(composer, 6);
            // The key is always null, so the lazy holder is built once for this slot and kept
            // across recompositions.
            boolean keyChanged = composer.changed((Object) null);
            Object rememberedViewModel = composer.rememberedValue();
            if (keyChanged || rememberedViewModel == Composer.Companion.getEmpty()) {
                // Lazy defers the lookup until first read; the next line reads it at once, so it
                // resolves during the first composition.
                rememberedViewModel = LazyKt.lazy(() -> {
                    return createInitialSyncViewModel(current, viewModelStoreOwner, defaultViewModelCreationExtras, null);
                });
                composer.updateRememberedValue(rememberedViewModel);
            }
            final Lazy<InitialSyncViewModel> viewModelLazy = (Lazy<InitialSyncViewModel>) rememberedViewModel;
            // The collected State tracks the flow, so each new diff state recomposes this
            // destination.
            final State<SubscriptionChannelState> diffState = SnapshotStateKt.collectAsState(initialSyncViewModel(viewModelLazy).getDiffStateFlow$initialsync_release(), null, composer, 0, 1);
            SubscriptionChannelState channelState = subscriptionState(diffState);
            final InitialSyncViewModel model = initialSyncViewModel(viewModelLazy);

            // The retry callback is rebuilt only when the view model instance changes, which gives
            // the screen a stable lambda.
            boolean modelChanged = composer.changedInstance(model);
            Object rememberedRetry = composer.rememberedValue();
            if (modelChanged || rememberedRetry == Composer.Companion.getEmpty()) {
                rememberedRetry = (Function0<Unit>) () -> {
                    return retryInitialSync(model);
                };
                composer.updateRememberedValue(rememberedRetry);
            }
            // The error callback is replaced when any of its three keys changes. It reads the
            // state when invoked, not when created, so it always sees the latest value.
            boolean errorKeysChanged = composer.changed(diffState) | composer.changedInstance(viewModelLazy) | composer.changedInstance(navController);
            Object rememberedOnError = composer.rememberedValue();
            if (errorKeysChanged || rememberedOnError == Composer.Companion.getEmpty()) {
                rememberedOnError = (Function0<Unit>) () -> {
                    return onInitialSyncError(diffState, viewModelLazy, navController);
                };
                composer.updateRememberedValue(rememberedOnError);
            }
            InitialSyncScreenKt.InitialSyncScreen(channelState, accountEntry, (Function0) rememberedOnError, onInBackgroundClick, (Function0) rememberedRetry, onOpenWiFiSettings, onSyncComplete, onAccountSettingsClick, composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            return Unit.INSTANCE;
        }), 126, null);

        NavGraphBuilderKt.composable$default(navGraphBuilder, InitialSyncApologyScreen, null, null, null, null, null, null, ComposableLambdaKt.composableLambdaInstance(-440699485, true, (Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit>) (composableScope, navBackStackEntry, composer, changed) -> {
            Intrinsics.checkNotNullParameter(composableScope, "$this$composable");
            Intrinsics.checkNotNullParameter(navBackStackEntry, "it");
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-440699485, changed, -1, "com.jallevo.ui.initialsync.addInitialSyncNavigation.<anonymous>.<anonymous> (InitialSyncNavigation.kt:58)");
            }

            // Logout from the apology screen goes straight to the caller's onLogout.
            InitialSyncApologyScreenKt.InitialSyncApologyScreen(WindowInsetsPadding_androidKt.systemBarsPadding(Modifier.Companion), onLogout, composer, 0, 0);
            // The back handler lambda is rebuilt only when onInBackgroundClick changes.
            boolean callbackChanged = composer.changed(onInBackgroundClick);
            Object rememberedOnBack = composer.rememberedValue();
            if (callbackChanged || rememberedOnBack == Composer.Companion.getEmpty()) {
                rememberedOnBack = (Function0<Unit>) () -> {
                    return onBackPressed(onInBackgroundClick);
                };
                composer.updateRememberedValue(rememberedOnBack);
            }
            // While the apology screen is shown, a back press runs onInBackgroundClick instead of
            // popping the destination; the handler keeps its default enabled state.
            BackHandlerKt.BackHandler(false, (Function0) rememberedOnBack, composer, 0, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            return Unit.INSTANCE;
        }), 126, null);
        return Unit.INSTANCE;
    }

    // Resolves the view model through the given factory, the owner's default factory or the owner itself.
    private static final InitialSyncViewModel createInitialSyncViewModel(ViewModelProvider.Factory factory, ViewModelStoreOwner viewModelStoreOwner, CreationExtras creationExtras, String key) {
        ViewModelProvider viewModelProvider;
        // With a local factory, the provider uses it and the given extras, but the store still
        // comes from the owner, so instances are shared with anything else using that store.
        if (factory != null) {
            viewModelProvider = new ViewModelProvider(viewModelStoreOwner.getViewModelStore(), factory, creationExtras);
        } else if (viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory) {
            viewModelProvider = new ViewModelProvider(viewModelStoreOwner.getViewModelStore(), ((HasDefaultViewModelProviderFactory) viewModelStoreOwner).getDefaultViewModelProviderFactory(), creationExtras);
        } else {
            // Taken only when there is no local factory and the owner offers no default factory.
            viewModelProvider = new ViewModelProvider(viewModelStoreOwner);
        }

        if (key != null) {
            return viewModelProvider.get(key, InitialSyncViewModel.class);
        }
        // Without a key, repeated calls against the same store return the one stored instance for
        // this class.
        return viewModelProvider.get(InitialSyncViewModel.class);
    }

    private static final InitialSyncViewModel initialSyncViewModel(Lazy<InitialSyncViewModel> lazy) {
        return lazy.getValue();
    }

    private static final SubscriptionChannelState subscriptionState(State<SubscriptionChannelState> state) {
        return state.getValue();
    }

    private static final Unit retryInitialSync(InitialSyncViewModel viewModel) {
        viewModel.retryInitialSync();
        return Unit.INSTANCE;
    }

    /**
     * With a null state or no error, nothing is reported, but the screen still moves to the
     * apology page.
     */
    private static final Unit onInitialSyncError(State<SubscriptionChannelState> state, Lazy<InitialSyncViewModel> lazy, NavController navController) {
        SubscriptionChannelState channelState = subscriptionState(state);
        Throwable error = channelState != null ? channelState.error() : null;
        if (error != null) {
            initialSyncViewModel(lazy).reportInitialSyncError(error);
        }
        // Navigation happens in both cases, after the report when there is one.
        NavControllerUtilsKt.navigateAndPopCurrentRoute(navController, InitialSyncApologyScreen);
        return Unit.INSTANCE;
    }

    private static final Unit onBackPressed(Function0 callback) {
        callback.invoke();
        return Unit.INSTANCE;
    }
}
