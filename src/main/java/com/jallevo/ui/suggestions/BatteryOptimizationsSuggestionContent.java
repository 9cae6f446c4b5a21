/*
 * Composable body of the home-screen battery optimization suggestion card. It first reads the
 * dismissal state keyed "battery_optimizations" and emits nothing if that state is true. Otherwise
 * it resolves a lazily created BatteryOptimizationSuggestionViewModel from the current
 * ViewModelStoreOwner. It then remembers an activity-result launcher whose callback restarts that
 * view model, and remembers an EnableBatteryOptimizationsAction bound to the launcher and the
 * context. The card appears only while the view model's collected state is true; its pause action
 * pauses the view model, and both click targets run the enable action.
 */
package com.jallevo.ui.suggestions;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;

import com.jallevo.PCloudIllustrations;
import com.jallevo.imagevectors.BatteryChargingFullKt;
import com.jallevo.ui.BatteryOptimizationSuggestionViewModel;
import com.jallevo.ui.MainHomeSectionScope;
import com.jallevo.ui.MainSectionSuggestionsKt;
import com.jallevo.ui.SuggestionsDismissalControllerKt;
import com.jallevo.util.LocalViewModelProviderFactory;

import kotlin.jvm.functions.Function3;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.Lazy;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.LazyKt;
import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.compose.runtime.State;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.vector.VectorPainter;
import kotlin.Unit;
import androidx.compose.ui.graphics.vector.VectorPainterKt;

final class BatteryOptimizationsSuggestionContent extends Lambda implements Function3 {
    /**
     * A stateless singleton; ComposableSingletons wraps this instance in a composable lambda once
     * and reuses it.
     */
    public static final BatteryOptimizationsSuggestionContent INSTANCE = new BatteryOptimizationsSuggestionContent();

    public BatteryOptimizationsSuggestionContent() {
        // Arity 3: receiver scope, Composer and the changed flags.
        super(3);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        invoke((MainHomeSectionScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(MainHomeSectionScope scope, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(scope, "$this$$receiver");
        // Each exit path below calls ComposerKt.traceEventEnd when ComposerKt.isTraceInProgress() is true, matching this ComposerKt.traceEventStart call. Keep them
        // balanced when adding early returns.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-203436083, changed, -1, "com.jallevo.ui.suggestions.ComposableSingletons$BatteryOptimizationsSuggestionComponentKt.lambda-1.<anonymous> (BatteryOptimizationsSuggestionComponent.kt:27)");
        }
        // Dismissal is checked before any owner lookup, so a dismissed card never creates the view
        // model, the launcher or the action in this composition.
        if (isDismissed(SuggestionsDismissalControllerKt.rememberSuggestionsDismissState(scope, "battery_optimizations", composer, 56))) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // This outer group spans the owner lookup and the remembered lazy. The first
            // endReplaceableGroup closes the inner remember group, and the second closes this one.
            composer.startReplaceableGroup(-1510508832);
            ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, LocalViewModelStoreOwner.$stable);
            if (owner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
            } else {
                // Owners that are not a HasDefaultViewModelProviderFactory get the CreationExtras.Empty extras instead of their own.
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                // A null factory here makes the lazy fall back to the owner's default factory, or
                // to a plain ViewModelProvider(owner).
                ViewModelProvider.Factory factory = LocalViewModelProviderFactory.INSTANCE.getCurrent(composer, 6);
                composer.startReplaceableGroup(1157296644);
                // The remember key is a constant null. The Lazy is therefore built when the slot
                // is empty, and later recompositions get the stored instance back.
                boolean keyChanged = composer.changed(null);
                Object cachedViewModel = composer.rememberedValue();
                Object viewModelLazy;
                if (keyChanged || (cachedViewModel == Composer.Companion.getEmpty())) {
                    // LazyKt.lazy defers the ViewModelProvider lookup until viewModelOf first
                    // reads the delegate.
                    viewModelLazy = LazyKt.lazy(new ComposableSingletons$BatteryOptimizationsSuggestionComponentKt$1$invoke$$inlined$viewModel$1(factory, owner, extras, null));
                    composer.updateRememberedValue(viewModelLazy);
                } else {
                    viewModelLazy = cachedViewModel;
                }

                composer.endReplaceableGroup();
                // The launcher callback, the state collection and the pause reference all share
                // this delegate, so all three reach the same view model.
                final Lazy<BatteryOptimizationSuggestionViewModel> viewModelDelegate = (Lazy) viewModelLazy;
                composer.endReplaceableGroup();
                // StartActivityForResult launches a plain Intent. On return,
                // BatteryOptimizationLauncherCallback restarts the view model whatever the result
                // code is.
                ManagedActivityResultLauncher launcher = ActivityResultRegistryKt.rememberLauncherForActivityResult(new StartActivityForResult(), new BatteryOptimizationLauncherCallback(viewModelDelegate), composer, 8);
                Context context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                int launcherStamp = ManagedActivityResultLauncher.$stable;
                composer.startReplaceableGroup(511388516);
                // The non-short-circuit | makes both changed() calls run and record their slots on
                // every pass. The action is rebuilt when either the launcher or the context
                // instance changes.
                boolean invalid = composer.changed(launcher) | composer.changed(context);
                Object cachedAction = composer.rememberedValue();
                Object action;
                if (invalid || (cachedAction == Composer.Companion.getEmpty())) {
                    action = new EnableBatteryOptimizationsAction(scope, launcher, context);
                    composer.updateRememberedValue(action);
                } else {
                    action = cachedAction;
                }

                composer.endReplaceableGroup();
                // The same remembered action serves as both click callbacks of the card.
                Function0<Unit> onEnable = (Function0) action;
                // Reading the collected state during composition makes this body recompose when
                // the view model's state changes. The card is emitted only while the value is
                // true.
                if (isSuggestionVisible(SnapshotStateKt.collectAsState(viewModelOf(viewModelDelegate).getState(), null, composer, 8, 1))) {
                    VectorPainter icon = VectorPainterKt.rememberVectorPainter(BatteryChargingFullKt.getBatteryChargingFull(PCloudIllustrations.INSTANCE), composer, 0);
                    // The card arguments are, in order: scope, the key shared with the dismissal
                    // state, a color resource, the battery illustration, a title, description and
                    // button label from string resources, the pause reference, and onEnable for
                    // both click targets.
                    MainSectionSuggestionsKt.SuggestionCard_O9KoJqw(scope, "battery_optimizations", null, ColorResources_androidKt.colorResource(com.jallevo.ui.autoupload.R.color.battery_optimizations_suggestion_color, composer, 0), icon, 0L, StringResources_androidKt.stringResource(com.jallevo.ui.autoupload.R.string.label_turn_off_battery_optimization_suggestion, composer, 0), StringResources_androidKt.stringResource(com.jallevo.ui.autoupload.R.string.description_turn_off_battery_optimization_suggestion, composer, 0), StringResources_androidKt.stringResource(com.jallevo.ui.autoupload.R.string.label_turn_off, composer, 0), null, new BatteryOptimizationsPauseReference(viewModelOf(viewModelDelegate)), onEnable, onEnable, composer, VectorPainter.$stable << 12 | 0x38, 0, 274);
                }

                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }

            }
        }
    }

    /**
     * Unboxes the remembered dismissal State. Reading it here ties recomposition to dismissal
     * changes.
     */
    private static final boolean isDismissed(State<Boolean> state) {
        return state.getValue().booleanValue();
    }

    /**
     * The first call triggers the provider lookup, and later calls return the view model cached by
     * the Lazy. It is package-private so BatteryOptimizationLauncherCallback can reach the same
     * instance.
     */
    static final BatteryOptimizationSuggestionViewModel viewModelOf(Lazy<BatteryOptimizationSuggestionViewModel> delegate) {
        return delegate.getValue();
    }

    /**
     * Unboxes the visibility collected from the view model's state.
     */
    private static final boolean isSuggestionVisible(State<Boolean> state) {
        return state.getValue().booleanValue();
    }
}
