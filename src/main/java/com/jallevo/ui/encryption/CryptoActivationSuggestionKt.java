/*
 * Defines the home-screen card that suggests activating the crypto folder. It composes nothing
 * once the card's dismissal state is set. Otherwise it remembers a lazy visibility ViewModel from
 * the current ViewModelStoreOwner and collects that ViewModel's provider state. It draws the card
 * with icon, colour and texts only while that state is true. A click logs under the suggestion key
 * and then runs onActivateCrypto, and a dismiss pauses the provider.
 */
package com.jallevo.ui.encryption;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;

import com.jallevo.PCloudIllustrations;
import com.jallevo.component.ScopedUIComponent;
import com.jallevo.imagevectors.ShieldLockKt;
import com.jallevo.ui.DismissalControllerViewModelKt;
import com.jallevo.ui.MainHomeSectionScope;
import com.jallevo.ui.MainSectionSuggestionsKt;
import com.jallevo.util.LocalViewModelProviderFactory;
import com.jallevo.utils.StateProvider;

import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.runtime.State;
import kotlin.LazyKt;
import kotlin.Lazy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.graphics.vector.VectorPainter;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.graphics.vector.VectorPainterKt;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function0;

public final class CryptoActivationSuggestionKt {

    /**
     * This single key names the dismissal record, the click logging and the card itself. Changing
     * it would orphan any dismissal already stored under the old key.
     */
    private static final String EnableCryptoSuggestionKey = "enable_crypto";

    public static final ScopedUIComponent<MainHomeSectionScope> CryptoActivationSuggestionComponent(final Function0<Unit> onActivateCrypto) {
        return new ScopedUIComponent<>(null, ComposableLambdaKt.composableLambdaInstance(-748925264, true, new Function3<MainHomeSectionScope, Composer, Integer, Unit>() {
            @Override
            public Unit invoke(MainHomeSectionScope scope, Composer composer, Integer changed) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-748925264, changed, -1, "com.jallevo.ui.encryption.CryptoActivationSuggestionComponent.<anonymous> (CryptoActivationSuggestion.kt:36)");
                }
                // After a dismissal the lambda returns early, so no ViewModel is created and
                // nothing is composed.
                if (isDismissed(DismissalControllerViewModelKt.rememberDismissState(EnableCryptoSuggestionKey, composer, 6))) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    return Unit.INSTANCE;
                }
                ViewModelStoreOwner viewModelStoreOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, LocalViewModelStoreOwner.$stable);
                // There is no fallback owner, so composing this card outside a ViewModelStoreOwner
                // scope fails at once.
                if (viewModelStoreOwner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                // Owners without defaults get CreationExtras.Empty, and then the initializer
                // builds a plain ViewModelProvider(owner) unless a local factory is present.
                CreationExtras defaultViewModelCreationExtras = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) viewModelStoreOwner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                // This may be null. In that case ActivateCryptoSuggestionViewModelInitializer
                // falls back to the owner's default factory.
                ViewModelProvider.Factory current = LocalViewModelProviderFactory.INSTANCE.getCurrent(composer, 6);
                boolean keyChanged = composer.changed(null);
                Object rememberedLazy = composer.rememberedValue();
                // The Lazy is built only on first composition, or when the key comparison reports
                // a change. Recompositions reuse the same Lazy and therefore the same ViewModel
                // lookup.
                if (keyChanged || rememberedLazy == Composer.Companion.getEmpty()) {
                    rememberedLazy = LazyKt.lazy(new ActivateCryptoSuggestionViewModelInitializer(current, viewModelStoreOwner, defaultViewModelCreationExtras, null));
                    composer.updateRememberedValue(rememberedLazy);
                }
                Lazy<ActivateCryptoSuggestionVisibilityViewModel> viewModelLazy = (Lazy<ActivateCryptoSuggestionVisibilityViewModel>) rememberedLazy;
                // Collecting makes this composition recompose whenever the provider's state flow
                // emits. The 1 in the flags marks the omitted context argument as defaulted.
                State<Boolean> visibilityState = SnapshotStateKt.collectAsState(getActivateCryptoViewModel(viewModelLazy).getSuggestionVisibilityProvider().getState(), null, composer, 0, 1);
                // Masks changed down to its lowest three bits, which carry the change flags for
                // scope. These bits are forwarded to the calls below that also take scope.
                int scopeChanged = changed & 14;
                // Wraps onActivateCrypto in a click handler that logs the click under the
                // suggestion key before it acts.
                Function0<Unit> loggingSuggestionOnClick = MainSectionSuggestionsKt.loggingSuggestionOnClick(scope, EnableCryptoSuggestionKey, onActivateCrypto, composer, scopeChanged | 48);
                if (isSuggestionVisible(visibilityState)) {
                    // Each branch opens a replace group with its own key and closes it at the
                    // shared endReplaceGroup. This keeps the card's remembered slots apart from
                    // the empty branch's slots.
                    composer.startReplaceGroup(1123019807);
                    VectorPainter painter = VectorPainterKt.rememberVectorPainter(ShieldLockKt.getShieldLock(PCloudIllustrations.INSTANCE), composer, 0);
                    long colorResource = ColorResources_androidKt.colorResource(R.color.enable_crypto_suggestion_color, composer, 0);
                    String stringResource = StringResources_androidKt.stringResource(R.string.label_activate_crypto_folder_suggestion, composer, 0);
                    String stringResource2 = StringResources_androidKt.stringResource(R.string.description_activate_crypto_folder_suggestion, composer, 0);
                    StateProvider<Boolean> suggestionVisibilityProvider = getActivateCryptoViewModel(viewModelLazy).getSuggestionVisibilityProvider();
                    // A new pause action is remembered whenever the provider instance changes, so
                    // the callback never targets a stale provider.
                    boolean providerChanged = composer.changedInstance(suggestionVisibilityProvider);
                    Object rememberedValue = composer.rememberedValue();
                    if (providerChanged || rememberedValue == Composer.Companion.getEmpty()) {
                        // Dismissing the card pauses the visibility provider.
                        rememberedValue = new StateProviderPauseAction(suggestionVisibilityProvider);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    MainSectionSuggestionsKt.SuggestionCard_d92BTKI(scope, null, EnableCryptoSuggestionKey, null, colorResource, painter, 0L, stringResource, stringResource2, null, (Function0) rememberedValue, loggingSuggestionOnClick, composer, scopeChanged | 384 | (VectorPainter.$stable << 15), 0, 293);
                } else {
                    composer.startReplaceGroup(1121161202);
                }
                composer.endReplaceGroup();
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            }
        }), 1, null);
    }

    /**
     * Reading the value inside composition subscribes the caller. A later dismissal therefore
     * recomposes the card away.
     */
    private static final boolean isDismissed(State<Boolean> state) {
        return state.getValue().booleanValue();
    }

    /**
     * The first call runs the initializer and fetches or creates the ViewModel. Later calls return
     * the cached instance.
     */
    private static final ActivateCryptoSuggestionVisibilityViewModel getActivateCryptoViewModel(Lazy<ActivateCryptoSuggestionVisibilityViewModel> viewModelLazy) {
        return viewModelLazy.getValue();
    }

    private static final boolean isSuggestionVisible(State<Boolean> state) {
        return state.getValue().booleanValue();
    }
}
