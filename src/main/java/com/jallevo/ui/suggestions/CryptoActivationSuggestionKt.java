/*
 * Builds the home-screen suggestion card for activating a crypto folder.
 * CryptoActivationSuggestionComponent wraps a CryptoActivationSuggestionContent in a composable
 * lambda inside a ScopedUIComponent. Each time the content composes, it returns early if the
 * "enable_crypto" suggestion is dismissed. Otherwise it lazily resolves an
 * ActivateCryptoSuggestionVisibilityViewModel, collects its visibility provider's state, and shows
 * the card only while that state is true. The card's clicks run the caller's onActivateCrypto
 * through loggingSuggestionOnClick, and its pause action pauses the visibility provider.
 */
package com.jallevo.ui.suggestions;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;

import com.jallevo.PCloudIllustrations;
import com.jallevo.imagevectors.ShieldLockKt;
import com.jallevo.ui.MainHomeSectionScope;
import com.jallevo.ui.MainSectionSuggestionsKt;
import com.jallevo.ui.ScopedUIComponent;
import com.jallevo.ui.SuggestionsDismissalControllerKt;
import com.jallevo.util.LocalViewModelProviderFactory;

import kotlin.jvm.functions.Function3;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.Lazy;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.LazyKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.compose.runtime.State;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.graphics.vector.VectorPainter;
import kotlin.Unit;
import androidx.compose.ui.graphics.vector.VectorPainterKt;

public final class CryptoActivationSuggestionKt {

    /**
     * A single key shared by the dismissal state, the click logging and the card, so all three
     * refer to the same suggestion.
     */
    private static final String EnableCryptoSuggestionKey = "enable_crypto";

    static final class CryptoActivationSuggestionContent extends Lambda implements Function3 {
        /**
         * The caller's activation callback; it is only invoked through the logging wrapper built
         * in invoke.
         */
        final Function0<Unit> onActivateCrypto;

        public CryptoActivationSuggestionContent(Function0<Unit> $onActivateCrypto) {
            // Arity 3: receiver scope, Composer and the changed flags.
            super(3);
            onActivateCrypto = $onActivateCrypto;
        }

        @Override
        public Object invoke(Object scope, Object composer, Object changed) {
            invoke((MainHomeSectionScope) scope, (Composer) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(MainHomeSectionScope scope, Composer $composer, int $changed) {
            Intrinsics.checkNotNullParameter(scope, "$this$$receiver");
            // Paired with ComposerKt.traceEventEnd on each exit path below. The key matches the one given to ComposableLambdaKt.composableLambdaInstance in
            // CryptoActivationSuggestionComponent.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1120143246, $changed, -1, "com.jallevo.ui.suggestions.CryptoActivationSuggestionComponent.<anonymous> (CryptoActivationSuggestion.kt:37)");
            }
            // A dismissed card returns before the owner lookup, the view model and the click
            // wrapper are created.
            if (isDismissed(SuggestionsDismissalControllerKt.rememberSuggestionsDismissState(scope, EnableCryptoSuggestionKey, $composer, 56))) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            } else {
                // This outer group spans the owner lookup and the remembered lazy. The two
                // endReplaceableGroup calls close the inner remember group first, then this one.
                $composer.startReplaceableGroup(-1510508832);
                ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent($composer, LocalViewModelStoreOwner.$stable);
                // Without a ViewModelStoreOwner in the composition, the suggestion throws instead
                // of rendering.
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
                } else {
                    // Owners that are not a HasDefaultViewModelProviderFactory get the CreationExtras.Empty extras.
                    CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                    // A null factory leaves the provider choice to the fallback chain inside the
                    // lazy.
                    ViewModelProvider.Factory factory = LocalViewModelProviderFactory.INSTANCE.getCurrent($composer, 6);

                    $composer.startReplaceableGroup(1157296644);
                    // The key is null on every pass, so the Lazy built when the slot is empty is
                    // reused by later recompositions.
                    boolean changed = $composer.changed(null);
                    Object cachedViewModel = $composer.rememberedValue();
                    Object viewModelLazy;
                    if (changed || (cachedViewModel == Composer.Companion.getEmpty())) {
                        viewModelLazy = LazyKt.lazy(new CryptoActivationSuggestionKt$CryptoActivationSuggestionComponent$1$invoke$$inlined$viewModel$1(factory, owner, extras, null));
                        $composer.updateRememberedValue(viewModelLazy);
                    } else {
                        viewModelLazy = cachedViewModel;
                    }
                    $composer.endReplaceableGroup();

                    // It is read twice below through viewModelOf. The first read performs the
                    // provider lookup, and the second returns the cached instance.
                    Lazy<ActivateCryptoSuggestionVisibilityViewModel> viewModelDelegate = (Lazy) viewModelLazy;
                    $composer.endReplaceableGroup();
                    // The collected state comes from the view model's visibility provider, not
                    // from the view model itself. That same provider is the receiver of the pause
                    // reference.
                    State visibility = SnapshotStateKt.collectAsState(viewModelOf(viewModelDelegate).getSuggestionVisibilityProvider().getState(), null, $composer, 8, 1);
                    // Wraps onActivateCrypto under the suggestion key. It is built whether or not
                    // the card ends up visible, and both click targets use it.
                    Function0<Unit> onActivate = MainSectionSuggestionsKt.loggingSuggestionOnClick(scope, EnableCryptoSuggestionKey, onActivateCrypto, $composer, 56);
                    // The card is emitted only while the collected visibility is true.
                    if (isSuggestionVisible(visibility)) {
                        VectorPainter icon = VectorPainterKt.rememberVectorPainter(ShieldLockKt.getShieldLock(PCloudIllustrations.INSTANCE), $composer, 0);
                        // The arguments are, in order: scope, key, color, the shield illustration,
                        // title, description, button label, the pause reference, and the click
                        // wrapper for both click targets.
                        MainSectionSuggestionsKt.SuggestionCard_O9KoJqw(scope, EnableCryptoSuggestionKey, null,
                                ColorResources_androidKt.colorResource(com.jallevo.ui.encryption.R.color.enable_crypto_suggestion_color, $composer, 0),
                                icon,
                                0L,
                                StringResources_androidKt.stringResource(com.jallevo.ui.encryption.R.string.label_activate_crypto_folder_suggestion, $composer, 0),
                                StringResources_androidKt.stringResource(com.jallevo.ui.encryption.R.string.description_activate_crypto_folder_suggestion, $composer, 0),
                                StringResources_androidKt.stringResource(com.jallevo.ui.encryption.R.string.activate, $composer, 0),
                                null,
                                new CryptoActivationPauseReference(viewModelOf(viewModelDelegate).getSuggestionVisibilityProvider()),
                                onActivate,
                                onActivate,
                                $composer, VectorPainter.$stable << 12 | 0x38, 0, 274);
                    }

                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }

                }
            }
        }

        /**
         * Unboxes the remembered dismissal State; reading it here ties recomposition to dismissal
         * changes.
         */
        private static final boolean isDismissed(State<Boolean> state) {
            return state.getValue().booleanValue();
        }

        /**
         * The first call triggers the provider lookup, and later calls return the view model
         * cached by the Lazy.
         */
        private static final ActivateCryptoSuggestionVisibilityViewModel viewModelOf(Lazy<ActivateCryptoSuggestionVisibilityViewModel> delegate) {
            return delegate.getValue();
        }

        /**
         * Unboxes the visibility collected from the provider's state.
         */
        private static final boolean isSuggestionVisible(State<Boolean> state) {
            return state.getValue().booleanValue();
        }
    }

    /**
     * onActivateCrypto must be non-null; Intrinsics.checkNotNullParameter checks it. A new ScopedUIComponent and content
     * instance is created on every call.
     */
    public static final ScopedUIComponent<MainHomeSectionScope> CryptoActivationSuggestionComponent(final Function0<Unit> onActivateCrypto) {
        Intrinsics.checkNotNullParameter(onActivateCrypto, "onActivateCrypto");
        // The composable lambda here is created with its tracking flag true, whereas the battery
        // card's singleton lambda passes false.
        return new ScopedUIComponent<>(null, ComposableLambdaKt.composableLambdaInstance(-1120143246, true, new CryptoActivationSuggestionContent(onActivateCrypto)), 1, null);
    }
}
