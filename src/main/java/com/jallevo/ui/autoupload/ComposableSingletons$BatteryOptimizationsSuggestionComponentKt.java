/*
 * Holds the single composable lambda that renders the battery-optimization suggestion card in the
 * home section. The lambda returns early once dismissed under "battery_optimizations". Otherwise
 * it gets BatteryOptimizationSuggestionViewModel and shows the card only while the view model's
 * state is true. A click logs two events and asks ActivityUtilsKt to prompt the user to ignore
 * battery optimizations through an activity-result launcher, with a toast as the fallback. Any
 * result that comes back from that activity restarts the view model, and the card's other callback
 * pauses it.
 */
package com.jallevo.ui.autoupload;

import android.content.Context;
import android.widget.Toast;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;

import com.jallevo.PCloudIllustrations;
import com.jallevo.imagevectors.BatteryChargingFullKt;
import com.jallevo.tracking.EventsLogger;
import com.jallevo.tracking.LoggingDecoratorsKt;
import com.jallevo.ui.DismissalControllerViewModelKt;
import com.jallevo.ui.MainHomeSectionScope;
import com.jallevo.ui.MainSectionSuggestionsKt;
import com.jallevo.ui.autoupload.settings.BatteryOptimizationSuggestionViewModel;
import com.jallevo.util.LocalViewModelProviderFactory;
import com.jallevo.utils.ActivityUtilsKt;
import com.jallevo.utils.StateProviderKt;

import androidx.activity.compose.ActivityResultRegistryKt;
import kotlin.jvm.internal.AdaptedFunctionReference;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.activity.compose.ManagedActivityResultLauncher;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import androidx.compose.ui.graphics.vector.VectorPainter;
import androidx.compose.ui.graphics.vector.VectorPainterKt;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;
import androidx.activity.result.ActivityResult;

public final class ComposableSingletons$BatteryOptimizationsSuggestionComponentKt {
    /**
     * This is the only instance, created at class load, through which the component accessor
     * reaches the lambda.
     */
    public static final ComposableSingletons$BatteryOptimizationsSuggestionComponentKt INSTANCE = new ComposableSingletons$BatteryOptimizationsSuggestionComponentKt();
    /**
     * The lambda is created once when the class initialises and is untracked; it captures no outer
     * state, so all components share it.
     */
    private static Function3<MainHomeSectionScope, Composer, Integer, Unit> lambda$_406880988 = (Function3) ComposableLambdaKt.composableLambdaInstance(-406880988, false, new Function3<MainHomeSectionScope, Composer, Integer, Unit>() {
        public final void invoke(MainHomeSectionScope mainHomeSectionScope, Composer composer, int $changed) {
            CreationExtras defaultExtras;
            Intrinsics.checkNotNullParameter(mainHomeSectionScope, "$this$MainSectionSubcomponent");
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-406880988, $changed, -1, "com.jallevo.ui.autoupload.ComposableSingletons$BatteryOptimizationsSuggestionComponentKt.lambda$-406880988.<anonymous> (BatteryOptimizationsSuggestionComponent.kt:26)");
            }
            // Dismissal is checked first, so a dismissed card never resolves the view model,
            // registers a launcher or collects state. The early return still ends the trace
            // section when tracing is on.
            if (ComposableSingletons$BatteryOptimizationsSuggestionComponentKt.isDismissed(DismissalControllerViewModelKt.rememberDismissState("battery_optimizations", composer, 6))) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                    return;
                }
                return;
            }
            // A missing ViewModelStoreOwner is a hard error. Owners with a default factory supply
            // their own creation extras, and any other owner gets empty extras.
            final ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, LocalViewModelStoreOwner.$stable);
            if (owner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            } else if (owner instanceof HasDefaultViewModelProviderFactory) {
                defaultExtras = ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras();
            } else {
                defaultExtras = CreationExtras.Empty.INSTANCE;
            }
            final CreationExtras extras = defaultExtras;
            // If a factory is provided through the composition local, it is preferred over the
            // owner's defaults inside the lazy.
            final ViewModelProvider.Factory current = LocalViewModelProviderFactory.INSTANCE.getCurrent(composer, 6);
            // The comparison is against a constant null, so the lazy is built only when the
            // remembered slot is empty and is reused afterwards.
            boolean changed = composer.changed((Object) null);
            Object remembered = composer.rememberedValue();
            if (changed || remembered == Composer.Companion.getEmpty()) {
                remembered = LazyKt.lazy(new Function0<BatteryOptimizationSuggestionViewModel>() {
                    // The view model is requested without an explicit key
                    private final String key = null;

                    public final BatteryOptimizationSuggestionViewModel invoke() {
                        ViewModelProvider p;
                        // The provider is chosen in this order: the composition-local factory,
                        // then the owner's default factory, then ViewModelProvider(owner). Lookups
                        // go through the owner's store, so the same instance comes back for the
                        // owner's lifetime.
                        if (current != null) {
                            p = new ViewModelProvider(owner.getViewModelStore(), current, extras);
                        } else if (owner instanceof HasDefaultViewModelProviderFactory) {
                            p = new ViewModelProvider(owner.getViewModelStore(), ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelProviderFactory(), extras);
                        } else {
                            p = new ViewModelProvider(owner);
                        }
                        if (key != null) {
                            return p.get(key, BatteryOptimizationSuggestionViewModel.class);
                        }
                        return p.get(BatteryOptimizationSuggestionViewModel.class);
                    }
                });
                composer.updateRememberedValue(remembered);
            }
            // The Lazy is kept rather than the view model itself, so the result callback can
            // capture it and resolve the instance only when a result arrives.
            final Lazy viewModelDelegate = (Lazy) remembered;
            // This generic contract returns whatever activity the prompt helper launches as an
            // ActivityResult.
            StartActivityForResult contract = new StartActivityForResult();
            // The result callback is rebuilt only when a different Lazy instance appears, which
            // happens only if the slot above is rebuilt.
            changed = composer.changedInstance(viewModelDelegate);
            remembered = composer.rememberedValue();
            if (changed || remembered == Composer.Companion.getEmpty()) {
                remembered = new Function1<ActivityResult, Unit>() {
                    public final Unit invoke(ActivityResult it) {
                        Intrinsics.checkNotNullParameter(it, "it");
                        // Any returned result restarts the view model's state through
                        // StateProviderKt. The result code and data are not inspected.
                        StateProviderKt.restart(ComposableSingletons$BatteryOptimizationsSuggestionComponentKt.getViewModel(viewModelDelegate));
                        return Unit.INSTANCE;
                    }
                };
                composer.updateRememberedValue(remembered);
            }
            // The launcher is remembered and registered with the current activity result registry.
            // Its result is delivered to the callback above.
            final ManagedActivityResultLauncher launcher = ActivityResultRegistryKt.rememberLauncherForActivityResult(contract, (Function1) remembered, composer, 0);
            // The context is needed both by the prompt helper and by the error toast.
            final Context context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // Bitwise or, rather than short-circuit or, makes both changed() calls run, so both
            // slots are recorded. A change in either the launcher or the context rebuilds the
            // click handler.
            changed = composer.changed(launcher) | composer.changed(context);
            remembered = composer.rememberedValue();
            if (changed || remembered == Composer.Companion.getEmpty()) {
                remembered = new Function0<Unit>() {
                    public final Unit invoke() {
                        // Two events are logged: the generic card click tagged with this card's
                        // key, and a battery-specific event tagged "home_screen_suggestion".
                        LoggingDecoratorsKt.event("home_suggestion_card_click", SetsKt.emptySet(), MapsKt.emptyMap(), "battery_optimizations", EventsLogger.Companion.getDefault());
                        LoggingDecoratorsKt.event("ignore_battery_optimizations", SetsKt.emptySet(), MapsKt.emptyMap(), "home_screen_suggestion", EventsLogger.Companion.getDefault());
                        // The helper receives the launcher and context plus a fallback lambda. The
                        // fallback shows a short toast with the generic unknown-error string.
                        ActivityUtilsKt.attemptToPromptIgnoreBatteryOptimizations(launcher, context, new Function0<Unit>() {
                            public final Unit invoke() {
                                Toast.makeText(context, com.jallevo.ui.autoupload.R.string.error_unknown, 0).show();
                                return Unit.INSTANCE;
                            }
                        });
                        return Unit.INSTANCE;
                    }
                };
                composer.updateRememberedValue(remembered);
            }
            Function0 onClick = (Function0) remembered;
            // Visibility is collected directly from the view model's own state, so a restart or
            // any other change to it recomposes this content.
            if (ComposableSingletons$BatteryOptimizationsSuggestionComponentKt.isSuggestionVisible(SnapshotStateKt.collectAsState(ComposableSingletons$BatteryOptimizationsSuggestionComponentKt.getViewModel(viewModelDelegate).getState(), null, composer, 0, 1))) {
                // Separate replace groups for the shown and hidden branches let the composer tell
                // the two apart. The shared endReplaceGroup closes whichever one was opened.
                composer.startReplaceGroup(-992300136);
                VectorPainter batteryIcon = VectorPainterKt.rememberVectorPainter(BatteryChargingFullKt.getBatteryChargingFull(PCloudIllustrations.INSTANCE), composer, 0);
                long iconColor = ColorResources_androidKt.colorResource(com.jallevo.ui.autoupload.R.color.battery_optimizations_suggestion_color, composer, 0);
                String stringResource = StringResources_androidKt.stringResource(com.jallevo.ui.autoupload.R.string.label_turn_off_battery_optimization_suggestion, composer, 0);
                String stringResource2 = StringResources_androidKt.stringResource(com.jallevo.ui.autoupload.R.string.description_turn_off_battery_optimization_suggestion, composer, 0);
                // The view model instance also keys the cached pause action, so a new view model
                // gets a new reference.
                BatteryOptimizationSuggestionViewModel batteryOptimizationSuggestionViewModel = ComposableSingletons$BatteryOptimizationsSuggestionComponentKt.getViewModel(viewModelDelegate);
                changed = composer.changedInstance(batteryOptimizationSuggestionViewModel);
                remembered = composer.rememberedValue();
                if (changed || remembered == Composer.Companion.getEmpty()) {
                    // Reference to the view model's pause() with its Boolean result dropped
                    final class PauseViewModelReference implements Function0<Unit> {
                        private final Object receiver;

                        PauseViewModelReference(Object viewModel) {
                            this.receiver = viewModel;
                        }

                        public Unit invoke() {
                            pauseViewModel();
                            return Unit.INSTANCE;
                        }

                        public final void pauseViewModel() {
                            ((BatteryOptimizationSuggestionViewModel) this.receiver).pause();
                        }
                    }
                    PauseViewModelReference pauseViewModelReference = new PauseViewModelReference(batteryOptimizationSuggestionViewModel);
                    remembered = pauseViewModelReference;
                    composer.updateRememberedValue(pauseViewModelReference);
                }
                // Passes the scope, the key, the tint, the icon, the title and the description.
                // The pause reference and the click handler go in as the card's two callbacks.
                MainSectionSuggestionsKt.SuggestionCard_d92BTKI(mainHomeSectionScope, null, "battery_optimizations", null, iconColor, batteryIcon, 0L, stringResource, stringResource2, null, (Function0) remembered, onClick, composer, ($changed & 14) | 384 | VectorPainter.$stable << 15, 0, 293);
            } else {
                composer.startReplaceGroup(-994976738);
            }
            composer.endReplaceGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        public Unit invoke(MainHomeSectionScope p1, Composer p2, Integer p3) {
            invoke(p1, p2, p3.intValue());
            return Unit.INSTANCE;
        }
    });

    /**
     * The constructor is private, so INSTANCE is the only instance.
     */
    private ComposableSingletons$BatteryOptimizationsSuggestionComponentKt() {
    }

    /**
     * Unwraps the Boolean held by the state returned from rememberDismissState.
     */
    private static final boolean isDismissed(State<Boolean> state) {
        return state.getValue().booleanValue();
    }

    /**
     * Forcing the lazy resolves the view model through the chosen provider on first access and
     * returns the cached one afterwards.
     */
    private static final BatteryOptimizationSuggestionViewModel getViewModel(Lazy<BatteryOptimizationSuggestionViewModel> lazy) {
        return lazy.getValue();
    }

    /**
     * Unwraps the collected Boolean that decides whether the card is drawn.
     */
    private static final boolean isSuggestionVisible(State<Boolean> state) {
        return state.getValue().booleanValue();
    }

    /**
     * BatteryOptimizationsSuggestionComponent calls this accessor to get the shared lambda.
     */
    public final Function3<MainHomeSectionScope, Composer, Integer, Unit> getLambda$_406880988$autoupload_release() {
        return lambda$_406880988;
    }
}
