package com.jallevo.ui.suggestions;

import androidx.lifecycle.e;
import androidx.lifecycle.u;

import com.jallevo.PCloudIllustrations;
import com.jallevo.imagevectors.ShieldLockKt;
import com.jallevo.ui.MainHomeSectionScope;
import com.jallevo.ui.MainSectionSuggestionsKt;
import com.jallevo.ui.ScopedUIComponent;
import com.jallevo.ui.SuggestionsDismissalControllerKt;
import com.jallevo.util.LocalViewModelProviderFactory;

import unnamed.cj2;
import unnamed.dg6;
import unnamed.ds0;
import unnamed.fb3;
import unnamed.fh3;
import unnamed.ki2;
import unnamed.l03;
import unnamed.m93;
import unnamed.mb3;
import unnamed.n76;
import unnamed.qf0;
import unnamed.qj0;
import unnamed.tb7;
import unnamed.tc6;
import unnamed.vj0;
import unnamed.xi0;
import unnamed.y77;
import unnamed.z27;
import unnamed.z77;

/**
 * Builds the crypto-folder activation suggestion for the home section.
 */
public final class CryptoActivationSuggestionKt {

    /**
     * Used both for the dismissal state and as the card's id. Changing it resets remembered
     * dismissals under the old key.
     */
    private static final String EnableCryptoSuggestionKey = "enable_crypto";

    /**
     * Body of the crypto suggestion. onActivateCrypto comes from the caller, and one instance is
     * created per component.
     */
    static final class CryptoActivationSuggestionContent extends m93 implements cj2 {
        final ki2<z27> onActivateCrypto;

        public CryptoActivationSuggestionContent(ki2<z27> $onActivateCrypto) {
            super(3);
            onActivateCrypto = $onActivateCrypto;
        }

        @Override
        public Object invoke(Object scope, Object composer, Object changed) {
            invoke((MainHomeSectionScope) scope, (qj0) composer, ((Number) changed).intValue());
            return z27.a;
        }

        /**
         * Order matters. The dismissal check first, then the view model, then the visibility
         * state, then the card. A dismissed card skips all of the later steps.
         */
        public final void invoke(MainHomeSectionScope scope, qj0 $composer, int $changed) {
            l03.g(scope, "$this$$receiver");
            // Paired with vj0.U on each exit path below. The key matches the one given to xi0.c in
            // CryptoActivationSuggestionComponent.
            if (vj0.K()) {
                vj0.V(-1120143246, $changed, -1, "com.jallevo.ui.suggestions.CryptoActivationSuggestionComponent.<anonymous> (CryptoActivationSuggestion.kt:37)");
            }
            if (isDismissed(SuggestionsDismissalControllerKt.rememberSuggestionsDismissState(scope, EnableCryptoSuggestionKey, $composer, 56))) {
                if (vj0.K()) {
                    vj0.U();
                }
            } else {
                $composer.e(-1510508832);
                tb7 owner = fh3.a_4.a($composer, fh3.c);
                // Without a store owner the view model could not be kept, so this throws instead.
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
                } else {
                    // Owners that are not an e get the ds0.a.b extras.
                    ds0 extras = owner instanceof e ? ((e) owner).getDefaultViewModelCreationExtras() : ds0.a.b;
                    u.b factory = LocalViewModelProviderFactory.INSTANCE.getCurrent($composer, 6);

                    $composer.e(1157296644);
                    boolean changed = $composer.Q(null);
                    Object cachedViewModel = $composer.f();
                    Object viewModelLazy;
                    // The delegate is created only when changed is set or the slot is empty.
                    // Otherwise the cached delegate is reused across recompositions.
                    if (changed || (cachedViewModel == qj0.a_4.a())) {
                        viewModelLazy = mb3.a(new CryptoActivationSuggestionKt$CryptoActivationSuggestionComponent$1$invoke$$inlined$viewModel$1(factory, owner, extras, null));
                        $composer.I(viewModelLazy);
                    } else {
                        viewModelLazy = cachedViewModel;
                    }
                    // This and the next composer.M balance the two composer.e calls above.
                    $composer.M();

                    fb3<ActivateCryptoSuggestionVisibilityViewModel> viewModelDelegate = (fb3) viewModelLazy;
                    $composer.M();
                    // Visibility comes from the view model's provider, not the view model itself.
                    // The same provider receives pause below.
                    tc6 visibility = n76.b(viewModelOf(viewModelDelegate).getSuggestionVisibilityProvider().getState(), null, $composer, 8, 1);
                    // This wraps onActivateCrypto with click logging under the same key. It runs
                    // before the visibility check, so it is composed even while the card is
                    // hidden.
                    ki2<z27> onActivate = MainSectionSuggestionsKt.loggingSuggestionOnClick(scope, EnableCryptoSuggestionKey, onActivateCrypto, $composer, 56);
                    if (isSuggestionVisible(visibility)) {
                        y77 icon = z77.b(ShieldLockKt.getShieldLock(PCloudIllustrations.INSTANCE), $composer, 0);
                        // onActivate fills two argument slots. The pause reference is bound to the
                        // visibility provider.
                        MainSectionSuggestionsKt.SuggestionCard_O9KoJqw(scope, EnableCryptoSuggestionKey, null,
                                qf0.a(com.jallevo.ui.encryption.R.color.enable_crypto_suggestion_color, $composer, 0),
                                icon,
                                0L,
                                dg6.a(com.jallevo.ui.encryption.R.string.label_activate_crypto_folder_suggestion, $composer, 0),
                                dg6.a(com.jallevo.ui.encryption.R.string.description_activate_crypto_folder_suggestion, $composer, 0),
                                dg6.a(com.jallevo.ui.encryption.R.string.activate, $composer, 0),
                                null,
                                new CryptoActivationPauseReference(viewModelOf(viewModelDelegate).getSuggestionVisibilityProvider()),
                                onActivate,
                                onActivate,
                                $composer, y77.I << 12 | 0x38, 0, 274);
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

        private static final ActivateCryptoSuggestionVisibilityViewModel viewModelOf(fb3<ActivateCryptoSuggestionVisibilityViewModel> delegate) {
            return delegate.getValue();
        }

        private static final boolean isSuggestionVisible(tc6<Boolean> state) {
            return state.getValue().booleanValue();
        }
    }

    /**
     * onActivateCrypto must be non-null; l03.g checks it. A new ScopedUIComponent and content
     * instance is created on every call.
     */
    public static final ScopedUIComponent<MainHomeSectionScope> CryptoActivationSuggestionComponent(final ki2<z27> onActivateCrypto) {
        l03.g(onActivateCrypto, "onActivateCrypto");
        return new ScopedUIComponent<>(null, xi0.c(-1120143246, true, new CryptoActivationSuggestionContent(onActivateCrypto)), 1, null);
    }
}
