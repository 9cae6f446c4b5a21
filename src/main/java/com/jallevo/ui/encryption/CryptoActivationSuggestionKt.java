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

import unnamed.bo8;
import unnamed.e13;
import unnamed.eng;
import unnamed.ih2;
import unnamed.ix1;
import unnamed.lq1;
import unnamed.m3f;
import unnamed.o68;
import unnamed.p38;
import unnamed.pwe;
import unnamed.qwg;
import unnamed.rg6;
import unnamed.rwg;
import unnamed.u1h;
import unnamed.v8f;
import unnamed.yh2;
import unnamed.zf6;

public final class CryptoActivationSuggestionKt {

    /**
     * The dismiss state, the click logging and the card all use this one key, so all three stay in
     * step only while they share it.
     */
    private static final String EnableCryptoSuggestionKey = "enable_crypto";

    /**
     * Builds the home-section card that offers to activate crypto. It renders nothing once it has
     * been dismissed under this key, or while the visibility provider reports false.
     */
    public static final ScopedUIComponent<MainHomeSectionScope> CryptoActivationSuggestionComponent(final zf6<eng> onActivateCrypto) {
        return new ScopedUIComponent<>(null, ix1.c(-748925264, true, new rg6<MainHomeSectionScope, ih2, Integer, eng>() {
            @Override
            public eng invoke(MainHomeSectionScope scope, ih2 composer, Integer changed) {
                if (yh2.m()) {
                    yh2.q(-748925264, changed, -1, "com.jallevo.ui.encryption.CryptoActivationSuggestionComponent.<anonymous> (CryptoActivationSuggestion.kt:36)");
                }
                // This returns before any view model lookup, so a dismissed card never creates the
                // visibility view model.
                if (isDismissed(DismissalControllerViewModelKt.rememberDismissState(EnableCryptoSuggestionKey, composer, 6))) {
                    if (yh2.m()) {
                        yh2.p();
                    }
                    return eng.a;
                }
                u1h viewModelStoreOwner = bo8.a.c(composer, bo8.c);
                // The card cannot resolve its view model without a store owner in the composition,
                // so that case throws.
                if (viewModelStoreOwner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                e13 defaultViewModelCreationExtras = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) viewModelStoreOwner).getDefaultViewModelCreationExtras() : e13.b.c;
                ViewModelProvider.Factory current = LocalViewModelProviderFactory.INSTANCE.getCurrent(composer, 6);
                boolean keyChanged = composer.X(null);
                // The lazy view model lookup is remembered, so recompositions reuse it instead of
                // building a new initializer each time.
                Object rememberedLazy = composer.F();
                if (keyChanged || rememberedLazy == ih2.a.a()) {
                    // The key is null, so the view model is fetched by class and shares the
                    // owner's single per-class instance.
                    rememberedLazy = o68.a(new ActivateCryptoSuggestionViewModelInitializer(current, viewModelStoreOwner, defaultViewModelCreationExtras, null));
                    composer.v(rememberedLazy);
                }
                p38<ActivateCryptoSuggestionVisibilityViewModel> viewModelLazy = (p38<ActivateCryptoSuggestionVisibilityViewModel>) rememberedLazy;
                m3f<Boolean> visibilityState = pwe.b(getActivateCryptoViewModel(viewModelLazy).getSuggestionVisibilityProvider().getState(), null, composer, 0, 1);
                // 14 is binary 1110, so this keeps only the change bits that belong to the first
                // parameter, scope, and passes them on.
                int scopeChanged = changed & 14;
                // The click handler is built on every composition, even when the card ends up
                // hidden.
                zf6<eng> loggingSuggestionOnClick = MainSectionSuggestionsKt.loggingSuggestionOnClick(scope, EnableCryptoSuggestionKey, onActivateCrypto, composer, scopeChanged | 48);
                if (isSuggestionVisible(visibilityState)) {
                    composer.Y(1123019807);
                    qwg painter = rwg.g(ShieldLockKt.getShieldLock(PCloudIllustrations.INSTANCE), composer, 0);
                    long colorResource = lq1.a(R.color.enable_crypto_suggestion_color, composer, 0);
                    String stringResource = v8f.a(R.string.label_activate_crypto_folder_suggestion, composer, 0);
                    String stringResource2 = v8f.a(R.string.description_activate_crypto_folder_suggestion, composer, 0);
                    StateProvider<Boolean> suggestionVisibilityProvider = getActivateCryptoViewModel(viewModelLazy).getSuggestionVisibilityProvider();
                    // The pause action is rebuilt only when the provider instance changes, so the
                    // card's dismiss callback stays the same object across recompositions.
                    boolean providerChanged = composer.H(suggestionVisibilityProvider);
                    Object rememberedValue = composer.F();
                    if (providerChanged || rememberedValue == ih2.a.a()) {
                        // Dismissing the card pauses the visibility provider.
                        rememberedValue = new StateProviderPauseAction(suggestionVisibilityProvider);
                        composer.v(rememberedValue);
                    }
                    MainSectionSuggestionsKt.SuggestionCard_d92BTKI(scope, null, EnableCryptoSuggestionKey, null, colorResource, painter, 0L, stringResource, stringResource2, null, (zf6) rememberedValue, loggingSuggestionOnClick, composer, scopeChanged | 384 | (qwg.K << 15), 0, 293);
                } else {
                    composer.Y(1121161202);
                }
                composer.S();
                if (yh2.m()) {
                    yh2.p();
                }
                return eng.a;
            }
        }), 1, null);
    }

    private static final boolean isDismissed(m3f<Boolean> state) {
        return state.getValue().booleanValue();
    }

    private static final ActivateCryptoSuggestionVisibilityViewModel getActivateCryptoViewModel(p38<ActivateCryptoSuggestionVisibilityViewModel> viewModelLazy) {
        return viewModelLazy.getValue();
    }

    private static final boolean isSuggestionVisible(m3f<Boolean> state) {
        return state.getValue().booleanValue();
    }
}
