package com.jallevo.ui.suggestions;

import android.content.Context;

import androidx.compose.ui.platform.h;
import androidx.lifecycle.e;
import androidx.lifecycle.u;

import com.jallevo.PCloudIllustrations;
import com.jallevo.imagevectors.BatteryChargingFullKt;
import com.jallevo.ui.BatteryOptimizationSuggestionViewModel;
import com.jallevo.ui.MainHomeSectionScope;
import com.jallevo.ui.MainSectionSuggestionsKt;
import com.jallevo.ui.SuggestionsDismissalControllerKt;
import com.jallevo.util.LocalViewModelProviderFactory;

import unnamed.cj2;
import unnamed.dg6;
import unnamed.ds0;
import unnamed.fb3;
import unnamed.fh3;
import unnamed.fl3;
import unnamed.i6;
import unnamed.ki2;
import unnamed.l03;
import unnamed.m93;
import unnamed.mb3;
import unnamed.n6;
import unnamed.n76;
import unnamed.qf0;
import unnamed.qj0;
import unnamed.tb7;
import unnamed.tc6;
import unnamed.vj0;
import unnamed.y77;
import unnamed.z27;
import unnamed.z77;

/**
 * Body of the battery-optimizations home suggestion. It draws nothing once the user has dismissed
 * it, or while the view model reports it hidden.
 */
final class BatteryOptimizationsSuggestionContent extends m93 implements cj2 {
    public static final BatteryOptimizationsSuggestionContent INSTANCE = new BatteryOptimizationsSuggestionContent();

    public BatteryOptimizationsSuggestionContent() {
        // Arity 3: scope, composer and the changed flags.
        super(3);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        invoke((MainHomeSectionScope) scope, (qj0) composer, ((Number) changed).intValue());
        return z27.a;
    }

    /**
     * The dismissal check comes first. A dismissed card never creates the view model, registers
     * the launcher or builds the action.
     */
    public final void invoke(MainHomeSectionScope scope, qj0 composer, int changed) {
        l03.g(scope, "$this$$receiver");
        // Each exit path below calls vj0.U when vj0.K is true, matching this vj0.V call. Keep them
        // balanced when adding early returns.
        if (vj0.K()) {
            vj0.V(-203436083, changed, -1, "com.jallevo.ui.suggestions.ComposableSingletons$BatteryOptimizationsSuggestionComponentKt.lambda-1.<anonymous> (BatteryOptimizationsSuggestionComponent.kt:27)");
        }
        if (isDismissed(SuggestionsDismissalControllerKt.rememberSuggestionsDismissState(scope, "battery_optimizations", composer, 56))) {
            if (vj0.K()) {
                vj0.U();
            }
        } else {
            composer.e(-1510508832);
            tb7 owner = fh3.a_4.a(composer, fh3.c);
            // Fails fast with no store owner, rather than creating a view model with nowhere to
            // keep it.
            if (owner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
            } else {
                // Owners that are not an e get the ds0.a.b extras instead of their own.
                ds0 extras = owner instanceof e ? ((e) owner).getDefaultViewModelCreationExtras() : ds0.a.b;
                u.b factory = LocalViewModelProviderFactory.INSTANCE.getCurrent(composer, 6);
                composer.e(1157296644);
                boolean keyChanged = composer.Q(null);
                Object cachedViewModel = composer.f();
                Object viewModelLazy;
                // The lazy delegate is built only when keyChanged is set or the slot holds the
                // empty marker. Otherwise the cached delegate is reused, so recomposition does not
                // repeat the lookup.
                if (keyChanged || (cachedViewModel == qj0.a_4.a())) {
                    viewModelLazy = mb3.a(new ComposableSingletons$BatteryOptimizationsSuggestionComponentKt$1$invoke$$inlined$viewModel$1(factory, owner, extras, null));
                    composer.I(viewModelLazy);
                } else {
                    viewModelLazy = cachedViewModel;
                }

                // This and the next composer.M close the two composer.e groups opened above,
                // innermost first.
                composer.M();
                final fb3<BatteryOptimizationSuggestionViewModel> viewModelDelegate = (fb3) viewModelLazy;
                composer.M();
                // The launcher's result callback holds the delegate, not the view model. The view
                // model is therefore resolved only when a result arrives.
                fl3 launcher = n6.a(new i6(), new BatteryOptimizationLauncherCallback(viewModelDelegate), composer, 8);
                Context context = composer.A(h.g());
                int launcherStamp = fl3.c;
                composer.e(511388516);
                // The non-short-circuit | makes both Q calls run on every pass. The action is
                // rebuilt when either the launcher or the context changes.
                boolean invalid = composer.Q(launcher) | composer.Q(context);
                Object cachedAction = composer.f();
                Object action;
                if (invalid || (cachedAction == qj0.a_4.a())) {
                    action = new EnableBatteryOptimizationsAction(scope, launcher, context);
                    composer.I(action);
                } else {
                    action = cachedAction;
                }

                composer.M();
                ki2<z27> onEnable = (ki2) action;
                // The view model is first resolved here on a normal pass. The card appears only
                // while its state is true.
                if (isSuggestionVisible(n76.b(viewModelOf(viewModelDelegate).getState(), null, composer, 8, 1))) {
                    y77 icon = z77.b(BatteryChargingFullKt.getBatteryChargingFull(PCloudIllustrations.INSTANCE), composer, 0);
                    // The same onEnable instance fills two argument slots. The pause reference
                    // calls the view model's pause.
                    MainSectionSuggestionsKt.SuggestionCard_O9KoJqw(scope, "battery_optimizations", null, qf0.a(com.jallevo.ui.autoupload.R.color.battery_optimizations_suggestion_color, composer, 0), icon, 0L, dg6.a(com.jallevo.ui.autoupload.R.string.label_turn_off_battery_optimization_suggestion, composer, 0), dg6.a(com.jallevo.ui.autoupload.R.string.description_turn_off_battery_optimization_suggestion, composer, 0), dg6.a(com.jallevo.ui.autoupload.R.string.label_turn_off, composer, 0), null, new BatteryOptimizationsPauseReference(viewModelOf(viewModelDelegate)), onEnable, onEnable, composer, y77.I << 12 | 0x38, 0, 274);
                }

                if (vj0.K()) {
                    vj0.U();
                }

            }
        }
    }

    private static final boolean isDismissed(tc6<Boolean> state) {
        return state.getValue().booleanValue();
    }

    static final BatteryOptimizationSuggestionViewModel viewModelOf(fb3<BatteryOptimizationSuggestionViewModel> delegate) {
        return delegate.getValue();
    }

    private static final boolean isSuggestionVisible(tc6<Boolean> state) {
        return state.getValue().booleanValue();
    }
}
