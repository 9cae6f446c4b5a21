/*
 * Builds the home-section suggestion card that asks the user to migrate uploaded media.
 * MediaUploadMigrationSuggestionComponent wraps a composable lambda in a ScopedUIComponent. On
 * each composition the lambda reads a remembered dismissal state for the key
 * "media_upload_migration" and returns at once if it is set. Otherwise it gets the view model
 * lazily and collects the visibility provider's state. It draws SuggestionCard only while that
 * state is true. A click logs an event under the same key and then runs the caller's callback; a
 * second callback given to the card pauses the visibility provider.
 */
package com.jallevo.ui.autoupload.migration;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;

import com.jallevo.PCloudIllustrations;
import com.jallevo.component.ScopedUIComponent;
import com.jallevo.imagevectors.CloudSyncKt;
import com.jallevo.tracking.EventsLogger;
import com.jallevo.tracking.LoggingDecoratorsKt;
import com.jallevo.ui.DismissalControllerViewModelKt;
import com.jallevo.ui.MainHomeSectionScope;
import com.jallevo.ui.MainSectionSuggestionsKt;
import com.jallevo.ui.autoupload.R;
import com.jallevo.util.LocalViewModelProviderFactory;
import com.jallevo.utils.StateProvider;

import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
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

public final class MediaUploadMigrationSuggestionComponentKt {
    /**
     * One string keys the dismissal state, the card, and the click event, so all three stay tied
     * to this one suggestion.
     */
    private static final String MediaUploadMigrationSuggestionKey = "media_upload_migration";

    /**
     * The caller's callback is captured in the composable lambda and runs on every click that
     * reaches MediaUploadMigrationSuggestionComponent$lambda$0$3$0.
     */
    public static final ScopedUIComponent<MainHomeSectionScope> MediaUploadMigrationSuggestionComponent(final Function0<Unit> onMigrateUploadedMedia) {
        return new ScopedUIComponent<>(null, ComposableLambdaKt.composableLambdaInstance(-841246254, true, new Function3() {
            @Override
            public final Object invoke(Object obj, Object obj2, Object obj3) {
                return MediaUploadMigrationSuggestionComponentKt.MediaUploadMigrationSuggestionComponent$lambda$0(onMigrateUploadedMedia, (MainHomeSectionScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            }
        }), 1, null);
    }

    /**
     * Reads the dismissal state; true means the card was dismissed.
     */
    private static final boolean MediaUploadMigrationSuggestionComponent$lambda$0$0(State<Boolean> state) {
        return state.getValue().booleanValue();
    }

    /**
     * The first call creates the view model through the remembered Lazy, and later calls return
     * the same instance.
     */
    private static final MediaUploadMigrationSuggestionViewModel MediaUploadMigrationSuggestionComponent$lambda$0$1(Lazy<MediaUploadMigrationSuggestionViewModel> lazy) {
        return lazy.getValue();
    }

    /**
     * Reads the collected visibility state of the suggestion.
     */
    private static final boolean MediaUploadMigrationSuggestionComponent$lambda$0$2(State<Boolean> state) {
        return state.getValue().booleanValue();
    }

    /**
     * Logs "home_suggestion_card_click" with no tags or properties before it runs the callback, so
     * the event is recorded even if the callback throws.
     */
    private static final Unit MediaUploadMigrationSuggestionComponent$lambda$0$3$0(MainHomeSectionScope MainSectionSubcomponent, Function0 function0) {
        LoggingDecoratorsKt.event("home_suggestion_card_click", SetsKt.emptySet(), MapsKt.emptyMap(), MediaUploadMigrationSuggestionKey, EventsLogger.Companion.getDefault());
        function0.invoke();
        return Unit.INSTANCE;
    }

    /**
     * The int argument holds the change flags passed in by the composer.
     */
    private static final Unit MediaUploadMigrationSuggestionComponent$lambda$0(final Function0 function0, final MainHomeSectionScope MainSectionSubcomponent, Composer composer, int i) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-841246254, i, -1, "com.jallevo.ui.autoupload.migration.MediaUploadMigrationSuggestionComponent.<anonymous> (MediaUploadMigrationSuggestionComponent.kt:32)");
        }
        // A dismissed card returns before the view model is touched, so none is created for it.
        // The trace must be closed before this early return.
        if (MediaUploadMigrationSuggestionComponent$lambda$0$0(DismissalControllerViewModelKt.rememberDismissState(MediaUploadMigrationSuggestionKey, composer, 6))) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            return Unit.INSTANCE;
        }
        ViewModelStoreOwner viewModelStoreOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, LocalViewModelStoreOwner.$stable);
        // The view model cannot be resolved without an owner, so this fails loudly instead of
        // drawing the card.
        if (viewModelStoreOwner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        // Owners without defaults get empty extras.
        CreationExtras defaultViewModelCreationExtras = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) viewModelStoreOwner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
        // This may be null; the lazy lambda then falls back to the owner's default factory.
        ViewModelProvider.Factory factory = LocalViewModelProviderFactory.INSTANCE.getCurrent(composer, 6);
        // The remember key is the constant null, so the Lazy is built on the first composition and
        // reused on every recomposition after that.
        boolean keyChanged = composer.changed(null);
        Object rememberedViewModel = composer.rememberedValue();
        if (keyChanged || rememberedViewModel == Composer.Companion.getEmpty()) {
            rememberedViewModel = LazyKt.lazy(new MediaUploadMigrationSuggestionComponentKt$MediaUploadMigrationSuggestionComponent$lambda$0$$inlined$viewModel$1(factory, viewModelStoreOwner, defaultViewModelCreationExtras, null));
            composer.updateRememberedValue(rememberedViewModel);
        }
        final Lazy viewModel = (Lazy) rememberedViewModel;
        // Collecting the provider's StateFlow-like state makes each emission recompose this
        // lambda.
        State suggestionVisible = SnapshotStateKt.collectAsState(MediaUploadMigrationSuggestionComponent$lambda$0$1(viewModel).getSuggestionVisibilityProvider().getState(), null, composer, 0, 1);
        // The click handler is rebuilt only when the caller passes a different callback instance.
        boolean changed = composer.changed(function0);
        Object remembered = composer.rememberedValue();
        if (changed || remembered == Composer.Companion.getEmpty()) {
            remembered = new Function0() {
                @Override
                public final Object invoke() {
                    return MediaUploadMigrationSuggestionComponentKt.MediaUploadMigrationSuggestionComponent$lambda$0$3$0(MainSectionSubcomponent, function0);
                }
            };
            composer.updateRememberedValue(remembered);
        }
        Function0 onClick = (Function0) remembered;
        // The two branches use distinct replace-group keys, so the card's slots never get mixed up
        // with those of the empty branch.
        if (MediaUploadMigrationSuggestionComponent$lambda$0$2(suggestionVisible)) {
            composer.startReplaceGroup(-432399626);
            VectorPainter painter = VectorPainterKt.rememberVectorPainter(CloudSyncKt.getCloudSync(PCloudIllustrations.INSTANCE), composer, 0);
            long color = ColorResources_androidKt.colorResource(R.color.auto_upload_suggestion_color, composer, 0);
            String title = StringResources_androidKt.stringResource(R.string.label_organize_media_items, composer, 0);
            String subtitle = StringResources_androidKt.stringResource(R.string.subtitle_migrate_media_items, composer, 0);
            // Fetched again here so the pause callback is keyed on the current provider instance.
            StateProvider<Boolean> suggestionVisibilityProvider = MediaUploadMigrationSuggestionComponent$lambda$0$1(viewModel).getSuggestionVisibilityProvider();
            // If the view model ever hands out a different provider, a new pause reference is made
            // for it; otherwise the remembered one is reused.
            boolean providerChanged = composer.changedInstance(suggestionVisibilityProvider);
            Object rememberedPause = composer.rememberedValue();
            if (providerChanged || rememberedPause == Composer.Companion.getEmpty()) {
                rememberedPause = new MediaUploadMigrationSuggestionComponentKt$MediaUploadMigrationSuggestionComponent$1$1$1(suggestionVisibilityProvider);
                composer.updateRememberedValue(rememberedPause);
            }
            // The forwarded flags (i & 14) carry the scope parameter's change bits. The key
            // doubles as the card's identifier, and the pause reference goes in ahead of the click
            // handler.
            MainSectionSuggestionsKt.SuggestionCard_d92BTKI(MainSectionSubcomponent, null, MediaUploadMigrationSuggestionKey, null, color, painter, 0L, title, subtitle, null, (Function0) rememberedPause, onClick, composer, (i & 14) | 384 | (VectorPainter.$stable << 15), 0, 293);
            composer.endReplaceGroup();
        } else {
            // An empty group keeps the composition structure the same while the card is hidden.
            composer.startReplaceGroup(-434263408);
            composer.endReplaceGroup();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
