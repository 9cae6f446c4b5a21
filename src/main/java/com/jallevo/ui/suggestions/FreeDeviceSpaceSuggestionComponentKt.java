/*
 * Builds the home-section suggestion card that prompts the user to free device space. It is
 * returned as a ScopedUIComponent whose composable body runs in a MainHomeSectionScope. On each
 * composition the body first reads the remembered dismissal state for the suggestion key and emits
 * nothing if that state is true. Otherwise it gets FreeUpSpaceSuggestionViewModel through a
 * remembered Lazy and collects its visibility state. Only while that state is true does it draw a
 * SuggestionCard with an illustration, a colour and three strings. The card also receives a
 * function that pauses the visibility provider, and the logging-wrapped click handler is passed in
 * two callback slots.
 */
package com.jallevo.ui.suggestions;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.graphics.vector.VectorPainter;
import androidx.compose.ui.graphics.vector.VectorPainterKt;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;

import com.jallevo.PCloudIllustrations;
import com.jallevo.imagevectors.DeviceCheckKt;
import com.jallevo.ui.MainHomeSectionScope;
import com.jallevo.ui.MainSectionSuggestionsKt;
import com.jallevo.ui.ScopedUIComponent;
import com.jallevo.ui.SuggestionsDismissalControllerKt;
import com.jallevo.ui.autoupload.R;
import com.jallevo.util.LocalViewModelProviderFactory;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class FreeDeviceSpaceSuggestionComponentKt {
    /**
     * The same key is used for the dismissal lookup, the click logging and the card itself, so all
     * three refer to one suggestion.
     */
    private static final String FreeDeviceSpaceSuggestionKey = "free_device_space";

    /**
     * onFreeDeviceSpaceClick must not be null. It is never called directly here; instead it is
     * wrapped by loggingSuggestionOnClick on each composition.
     */
    public static final ScopedUIComponent<MainHomeSectionScope> FreeDeviceSpaceSuggestionComponent(final Function0<Unit> onFreeDeviceSpaceClick) {
        Intrinsics.checkNotNullParameter(onFreeDeviceSpaceClick, "onFreeDeviceSpaceClick");
        // The body is wrapped as a composable lambda so that Compose can track it and restart it
        // on its own.
        return new ScopedUIComponent<>(null, ComposableLambdaKt.composableLambdaInstance(-261620401, true, new Function3<MainHomeSectionScope, Composer, Integer, Unit>() {
            @Override
            public Unit invoke(MainHomeSectionScope mainHomeSectionScope, Composer composer, Integer changedFlags) {
                invoke(mainHomeSectionScope, composer, changedFlags.intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(final MainHomeSectionScope mainHomeSectionScope, Composer composer, int changedFlags) {
                Intrinsics.checkNotNullParameter(mainHomeSectionScope, "$this$$receiver");
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-261620401, changedFlags, -1, "com.jallevo.ui.suggestions.FreeDeviceSpaceSuggestionComponent.<anonymous> (FreeDeviceSpaceSuggestionComponent.kt:37)");
                }
                // When the dismissal state for this key reads true, the body only closes its trace
                // section and emits no UI. Because the state is read during composition, the body
                // recomposes when that state changes.
                if (invoke$lambda$0(SuggestionsDismissalControllerKt.rememberSuggestionsDismissState(mainHomeSectionScope, FreeDeviceSpaceSuggestionComponentKt.FreeDeviceSpaceSuggestionKey, composer, 56))) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.startReplaceableGroup(-1510508832);
                    ViewModelStoreOwner viewModelStoreOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, LocalViewModelStoreOwner.$stable);
                    // Composition fails fast if no owner is in scope, because the ViewModel would
                    // have no store to live in.
                    if (viewModelStoreOwner == null) {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
                    }
                    // Owners that have a default factory also supply default creation extras; any
                    // other owner gets empty extras.
                    CreationExtras extras = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) viewModelStoreOwner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                    // If this local yields null, the lazy initializer falls back to the owner's
                    // default factory or to the plain owner-based provider.
                    ViewModelProvider.Factory current = LocalViewModelProviderFactory.INSTANCE.getCurrent(composer, 6);
                    composer.startReplaceableGroup(1157296644);
                    // changed(null) compares against a constant, so the Lazy is created on first
                    // composition and then reused from the slot table. The factory, owner and
                    // extras captured at that point are kept, even if they change later.
                    boolean changed = composer.changed((Object) null);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                        // The key argument is null, so the provider stores and looks up the model
                        // under its default key for the class.
                        rememberedValue = LazyKt.lazy(new FreeDeviceSpaceSuggestionComponentKt$FreeDeviceSpaceSuggestionComponent$1$invoke$$inlined$viewModel$1(current, viewModelStoreOwner, extras, null));
                        composer.updateRememberedValue(rememberedValue);
                    }
                    composer.endReplaceableGroup();
                    Lazy lazy = (Lazy) rememberedValue;
                    composer.endReplaceableGroup();
                    // The first read of the Lazy performs the ViewModel lookup, and every later
                    // read returns the cached instance.
                    final FreeUpSpaceSuggestionViewModel viewModel = invoke$lambda$1(lazy);
                    // Collecting the visibility provider's state here makes this body recompose
                    // whenever that state changes, so the card appears or disappears to match it.
                    State collectAsState = SnapshotStateKt.collectAsState(viewModel.getSuggestionVisibilityProvider().getState(), null, composer, 8, 1);
                    // The click handler wraps onFreeDeviceSpaceClick with logging under the same
                    // key. It is built whether or not the card ends up visible.
                    final Function0<Unit> loggingSuggestionOnClick = MainSectionSuggestionsKt.loggingSuggestionOnClick(mainHomeSectionScope, FreeDeviceSpaceSuggestionComponentKt.FreeDeviceSpaceSuggestionKey, onFreeDeviceSpaceClick, composer, 56);
                    if (invoke$lambda$2(collectAsState)) {
                        // The painter, colour and strings are only resolved from resources while
                        // the visibility state is true.
                        VectorPainter rememberVectorPainter = VectorPainterKt.rememberVectorPainter(DeviceCheckKt.getDeviceCheck(PCloudIllustrations.INSTANCE), composer, 0);
                        long colorResource = ColorResources_androidKt.colorResource(R.color.free_device_space_suggestion_color, composer, 0);
                        String stringResource = StringResources_androidKt.stringResource(R.string.label_free_up_device_space_suggestion, composer, 0);
                        String stringResource2 = StringResources_androidKt.stringResource(R.string.description_free_up_device_space_suggestion, composer, 0);
                        String stringResource3 = StringResources_androidKt.stringResource(R.string.label_free_up_space, composer, 0);
                        // A new pause function reference, bound to the view model's visibility
                        // provider, is created on each composition. The same logging click handler
                        // is passed for two separate callback parameters.
                        MainSectionSuggestionsKt.SuggestionCard_O9KoJqw(mainHomeSectionScope, FreeDeviceSpaceSuggestionComponentKt.FreeDeviceSpaceSuggestionKey, null, colorResource, rememberVectorPainter, 0L, stringResource, stringResource2, stringResource3, null, new FreeDeviceSpaceSuggestionComponentKt$FreeDeviceSpaceSuggestionComponent$1$1(viewModel.getSuggestionVisibilityProvider()), loggingSuggestionOnClick, loggingSuggestionOnClick, composer, (VectorPainter.$stable << 12) | 56, 0, 274);
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }

            // These helpers unwrap the dismissal state, the Lazy and the visibility state. Reading
            // State.getValue during composition subscribes the body to changes in that state.
            private static final boolean invoke$lambda$0(State<Boolean> state) {
                return state.getValue().booleanValue();
            }

            private static final FreeUpSpaceSuggestionViewModel invoke$lambda$1(Lazy<FreeUpSpaceSuggestionViewModel> lazy) {
                return lazy.getValue();
            }

            private static final boolean invoke$lambda$2(State<Boolean> state) {
                return state.getValue().booleanValue();
            }
        }), 1, null);
    }
}
