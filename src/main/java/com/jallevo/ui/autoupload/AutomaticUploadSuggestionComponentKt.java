/*
 * Builds the home-section suggestion card that prompts the user to turn on automatic upload,
 * packaged as a ScopedUIComponent for MainHomeSectionScope. Each time the content lambda composes,
 * it first reads the dismiss state stored under a fixed key and renders nothing once that is set.
 * Otherwise it gets EnableAutoUploadSuggestionViewModel from the current ViewModelStoreOwner and
 * collects its visibility state. While that state is true, a SuggestionCard is shown: a click logs
 * an event and then runs the caller's callback, and the card's other callback pauses the view
 * model's visibility provider.
 */
package com.jallevo.ui.autoupload;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;

import com.jallevo.PCloudIllustrations;
import com.jallevo.component.ScopedUIComponent;
import com.jallevo.imagevectors.CloudUploadKt;
import com.jallevo.tracking.EventsLogger;
import com.jallevo.tracking.LoggingDecoratorsKt;
import com.jallevo.ui.DismissalControllerViewModelKt;
import com.jallevo.ui.MainHomeSectionScope;
import com.jallevo.ui.MainSectionSuggestionsKt;
import com.jallevo.util.LocalViewModelProviderFactory;
import com.jallevo.utils.StateProvider;

import kotlin.jvm.internal.AdaptedFunctionReference;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import androidx.compose.ui.graphics.vector.VectorPainter;
import androidx.compose.ui.graphics.vector.VectorPainterKt;
import androidx.lifecycle.ViewModelStoreOwner;

public final class AutomaticUploadSuggestionComponentKt {
    /**
     * The same key is passed to rememberDismissState, to the card and to the click event, so
     * changing it also changes which stored dismissal this card reads.
     */
    private static final String AutomaticUploadSuggestionKey = "enable_auto_upload";

    /**
     * onEnableAutoUploadClick must be non-null; it is captured by the content lambda and runs
     * after the click event is logged.
     */
    public static final ScopedUIComponent<MainHomeSectionScope> AutomaticUploadSuggestionComponent(
            final Function0<Unit> onEnableAutoUploadClick) {
        Intrinsics.checkNotNullParameter(onEnableAutoUploadClick, "onEnableAutoUploadClick");
        return new ScopedUIComponent<>(null, ComposableLambdaKt.composableLambdaInstance(-697308750, true,
                new Function3<MainHomeSectionScope, Composer, Integer, Unit>() {
            public final void invoke(MainHomeSectionScope mainHomeSectionScope, Composer composer, int $changed) {
                Intrinsics.checkNotNullParameter(mainHomeSectionScope, "$this$MainSectionSubcomponent");
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-697308750, $changed, -1, "com.jallevo.ui.autoupload.AutomaticUploadSuggestionComponent.<anonymous> (AutomaticUploadSuggestionComponent.kt:21)");
                }
                // Dismissal is checked before anything else, so a dismissed card never creates the
                // view model or subscribes to its state. The early return still ends the trace
                // section when tracing is on.
                if (AutomaticUploadSuggestionComponentKt.isDismissed(DismissalControllerViewModelKt.rememberDismissState(AutomaticUploadSuggestionComponentKt.AutomaticUploadSuggestionKey, composer, 6))) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                        return;
                    }
                    return;
                }
                // The owner's ViewModelStore holds the view model, so a missing owner is a hard
                // error rather than an empty card.
                final ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, LocalViewModelStoreOwner.$stable);
                CreationExtras creationExtras;
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                } else if (owner instanceof HasDefaultViewModelProviderFactory) {
                    creationExtras = ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras();
                } else {
                    creationExtras = CreationExtras.Empty.INSTANCE;
                }
                final CreationExtras extras = creationExtras;
                // If a factory is provided through LocalViewModelProviderFactory, it takes
                // precedence inside the lazy below.
                final ViewModelProvider.Factory factory = LocalViewModelProviderFactory.INSTANCE.getCurrent(composer, 6);
                // The view model is requested without an explicit key
                final String key = null;
                // The comparison is against a constant null, so the lazy is built only when the
                // remembered slot is empty and is reused on later recompositions.
                boolean changed = composer.changed((Object) null);
                Object remembered = composer.rememberedValue();
                if (changed || remembered == Composer.Companion.getEmpty()) {
                    remembered = LazyKt.lazy(new Function0<EnableAutoUploadSuggestionViewModel>() {
                        public final EnableAutoUploadSuggestionViewModel invoke() {
                            ViewModelProvider p;
                            // The provider is chosen in this order: the composition-local factory,
                            // then the owner's default factory, then ViewModelProvider(owner).
                            // Each option reads from the owner's store, so repeated lookups return
                            // the same instance for the owner's lifetime.
                            if (factory != null) {
                                p = new ViewModelProvider(owner.getViewModelStore(), factory, extras);
                            } else if (owner instanceof HasDefaultViewModelProviderFactory) {
                                p = new ViewModelProvider(owner.getViewModelStore(), ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelProviderFactory(), extras);
                            } else {
                                p = new ViewModelProvider(owner);
                            }
                            if (key != null) {
                                return p.get(key, EnableAutoUploadSuggestionViewModel.class);
                            }
                            return p.get(EnableAutoUploadSuggestionViewModel.class);
                        }
                    });
                    composer.updateRememberedValue(remembered);
                }
                Lazy viewModelDelegate = (Lazy) remembered;
                // Reading the lazy here creates or fetches the view model on first composition,
                // even if the card then turns out to be hidden.
                EnableAutoUploadSuggestionViewModel viewModel = AutomaticUploadSuggestionComponentKt.getViewModel(viewModelDelegate);
                // Collecting the provider's state means any change in visibility recomposes this
                // content.
                State suggestionIsVisibleDelegate = SnapshotStateKt.collectAsState(viewModel.getSuggestionVisibilityProvider().getState(), null, composer, 0, 1);
                // The click handler is rebuilt only when a different callback instance is passed,
                // so otherwise the card receives the same lambda on every recomposition.
                changed = composer.changed(onEnableAutoUploadClick);
                remembered = composer.rememberedValue();
                if (changed || remembered == Composer.Companion.getEmpty()) {
                    remembered = new Function0<Unit>() {
                        public final Unit invoke() {
                            // The event is logged before the caller's action runs, so the click is
                            // recorded even if onEnableAutoUploadClick throws.
                            LoggingDecoratorsKt.event("home_suggestion_card_click", SetsKt.emptySet(), MapsKt.emptyMap(), AutomaticUploadSuggestionComponentKt.AutomaticUploadSuggestionKey, EventsLogger.Companion.getDefault());
                            onEnableAutoUploadClick.invoke();
                            return Unit.INSTANCE;
                        }
                    };
                    composer.updateRememberedValue(remembered);
                }
                Function0 onSuggestionClick = (Function0) remembered;
                // Each branch opens its own replace group so the composer can tell the shown and
                // hidden states apart. The shared endReplaceGroup below closes whichever group was
                // opened.
                if (AutomaticUploadSuggestionComponentKt.isSuggestionVisible(suggestionIsVisibleDelegate)) {
                    composer.startReplaceGroup(1232401255);
                    VectorPainter autoUploadIcon = VectorPainterKt.rememberVectorPainter(CloudUploadKt.getCloudUpload(PCloudIllustrations.INSTANCE), composer, 0);
                    long iconColor = ColorResources_androidKt.colorResource(R.color.auto_upload_suggestion_color, composer, 0);
                    String title = StringResources_androidKt.stringResource(R.string.label_automatic_upload_suggestion, composer, 0);
                    String description = StringResources_androidKt.stringResource(R.string.description_automatic_upload_suggestion, composer, 0);
                    // The pause action is cached per provider instance, so a different provider
                    // returned by the view model yields a new pauser.
                    StateProvider<Boolean> suggestionVisibilityProvider = viewModel.getSuggestionVisibilityProvider();
                    changed = composer.changedInstance(suggestionVisibilityProvider);
                    remembered = composer.rememberedValue();
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        // Reference to StateProvider.pause() with its Boolean result dropped
                        final class SuggestionVisibilityPauser implements Function0<Unit> {
                            private final Object receiver;

                            SuggestionVisibilityPauser(Object stateProvider) {
                                this.receiver = stateProvider;
                            }

                            public Unit invoke() {
                                pause();
                                return Unit.INSTANCE;
                            }

                            public final void pause() {
                                ((StateProvider) this.receiver).pause();
                            }
                        }
                        SuggestionVisibilityPauser suggestionVisibilityPauser = new SuggestionVisibilityPauser(suggestionVisibilityProvider);
                        remembered = suggestionVisibilityPauser;
                        composer.updateRememberedValue(suggestionVisibilityPauser);
                    }
                    // Passes the scope, the shared key, the tint, the icon, the title and the
                    // description. The pauser and the click handler go in as the card's two
                    // callbacks.
                    MainSectionSuggestionsKt.SuggestionCard_d92BTKI(mainHomeSectionScope, null, AutomaticUploadSuggestionComponentKt.AutomaticUploadSuggestionKey, null, iconColor, autoUploadIcon, 0L, title, description, null, (Function0) remembered, onSuggestionClick, composer, ($changed & 14) | 384 | VectorPainter.$stable << 15, 0, 293);
                } else {
                    composer.startReplaceGroup(1231036976);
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
        }), 1, null);
    }

    /**
     * Unwraps the Boolean held by the state returned from rememberDismissState.
     */
    private static final boolean isDismissed(State<Boolean> state) {
        return state.getValue().booleanValue();
    }

    /**
     * Forcing the lazy runs the provider lookup the first time only; after that the cached view
     * model is returned.
     */
    private static final EnableAutoUploadSuggestionViewModel getViewModel(Lazy<EnableAutoUploadSuggestionViewModel> lazy) {
        return lazy.getValue();
    }

    /**
     * Unwraps the collected visibility flag that decides whether the card is drawn.
     */
    private static final boolean isSuggestionVisible(State<Boolean> state) {
        return state.getValue().booleanValue();
    }
}
