package com.jallevo.ui;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;

import com.jallevo.util.LocalViewModelProviderFactory;

import kotlin.NoWhenBranchMatchedException;

import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.Lazy;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.LazyKt;
import androidx.lifecycle.ViewModel;
import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.compose.runtime.State;
import androidx.compose.runtime.ComposerKt;

public final class SuggestionsDismissalControllerKt {
    /**
     * Maps a dismissal mode to a log word. NonDismissible throws IllegalStateException, so callers
     * check the mode first. A null mode fails inside the switch with NullPointerException.
     */
    static final String getLogLabel(DismissMode mode) {
        String label;
        if (mode == DismissMode.NonDismissible.INSTANCE) {
                throw new IllegalStateException();
        } else if (mode == DismissMode.ForSession.INSTANCE) {
                label = "session";
        } else if (mode == DismissMode.Persistent.INSTANCE) {
                label = "persistent";
        } else {
                throw new NoWhenBranchMatchedException();
        }
        return label;
    }

    public static final State<Boolean> rememberSuggestionsDismissState(MainHomeSectionScope scope, String key,
            Composer composer, int changed) {
        // Each composer.startReplaceableGroup in this method is closed by one composer.endReplaceableGroup below: two opens and two
        // closes. Keep them paired when adding or removing steps.
        composer.startReplaceableGroup(-1142736318);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1142736318, changed, -1,
                    "com.jallevo.ui.rememberSuggestionsDismissState (SuggestionsDismissalController.kt:58)");
        }
        Lazy<SuggestionsDismissalController> controllerLazy = suggestionsDismissalController(scope, composer, 8);
        // Remembered per key.
        composer.startReplaceableGroup(1157296644);
        boolean keyChanged = composer.changed(key);
        Object remembered = composer.rememberedValue();
        // The state is fetched again only when key changed or the slot holds the Composer.Companion.getEmpty()
        // marker. Otherwise the object from an earlier pass is reused.
        if (keyChanged || remembered == Composer.Companion.getEmpty()) {
            remembered = getController(controllerLazy).isDismissedState(key);
            composer.updateRememberedValue(remembered);
        }
        composer.endReplaceableGroup();
        State dismissedState = (State) remembered;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return dismissedState;
    }

    private static final SuggestionsDismissalController getController(
            Lazy<? extends SuggestionsDismissalController> controllerLazy) {
        return controllerLazy.getValue();
    }

    public static final Lazy<SuggestionsDismissalController> suggestionsDismissalController(MainHomeSectionScope scope,
            Composer composer, int changed) {
        // This method opens three groups with composer.startReplaceableGroup and closes three with composer.endReplaceableGroup. Their
        // order must stay nested.
        composer.startReplaceableGroup(1552904707);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1552904707, changed, -1,
                    "com.jallevo.ui.suggestionsDismissalController (SuggestionsDismissalController.kt:68)");
        }
        composer.startReplaceableGroup(-1510508832);
        ViewModelStoreOwner storeOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, LocalViewModelStoreOwner.$stable);
        // With no store owner there is nowhere to keep the controller, so this fails at once
        // instead of creating a detached one.
        if (storeOwner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                    .toString());
        }
        // Owners of type HasDefaultViewModelProviderFactory supply their own creation extras. Any other owner gets CreationExtras.Empty.INSTANCE.
        CreationExtras creationExtras = storeOwner instanceof HasDefaultViewModelProviderFactory
                ? ((HasDefaultViewModelProviderFactory) storeOwner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
        ViewModelProvider.Factory currentFactory = LocalViewModelProviderFactory.INSTANCE.getCurrent(composer, 6);
        composer.startReplaceableGroup(1157296644);
        // Only null is compared here, so the owner, extras and factory captured on the first pass
        // stay in the holder even if they change later.
        boolean keyChanged = composer.changed(null);
        Object remembered = composer.rememberedValue();
        if (keyChanged || remembered == Composer.Companion.getEmpty()) {
            // Lazily resolves the view model from the store owner, using the given factory if present.
            final class ViewModelInitializer extends Lambda implements Function0 {
                final ViewModelProvider.Factory factory;
                final ViewModelStoreOwner viewModelStoreOwner;
                final CreationExtras extras;
                final String key;

                @Override
                public final ViewModel invoke() {
                    ViewModelProvider provider;
                    // A factory from LocalViewModelProviderFactory takes precedence. Without one,
                    // HasDefaultViewModelProviderFactory owners use their default factory and other owners go through new ViewModelProvider(owner).
                    if (factory != null) {
                        provider = new ViewModelProvider(viewModelStoreOwner.getViewModelStore(), factory, extras);
                    } else {
                        ViewModelStoreOwner owner = viewModelStoreOwner;
                        provider = owner instanceof HasDefaultViewModelProviderFactory
                                ? new ViewModelProvider(owner.getViewModelStore(),
                                ((HasDefaultViewModelProviderFactory) viewModelStoreOwner).getDefaultViewModelProviderFactory(), extras) : new ViewModelProvider(owner);
                    }
                    String viewModelKey = key;
                    // This class is only created with a null key, so provider.get(Class) is the branch
                    // taken and one view model per store is used.
                    return viewModelKey != null ? provider.get(viewModelKey, SuggestionsDismissalControllerViewModel.class)
                            : provider.get(SuggestionsDismissalControllerViewModel.class);
                }

                public ViewModelInitializer(ViewModelProvider.Factory factory, ViewModelStoreOwner viewModelStoreOwner, CreationExtras extras, String key) {
                    super(0);
                    this.factory = factory;
                    this.viewModelStoreOwner = viewModelStoreOwner;
                    this.extras = extras;
                    this.key = key;
                }
            }
            remembered = LazyKt.lazy(new ViewModelInitializer(currentFactory, storeOwner, creationExtras, null));
            composer.updateRememberedValue(remembered);
        }
        composer.endReplaceableGroup();
        Lazy controllerLazy = (Lazy) remembered;
        composer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return controllerLazy;
    }
}
