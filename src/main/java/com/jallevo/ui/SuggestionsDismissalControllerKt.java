package com.jallevo.ui;

import androidx.lifecycle.e;
import androidx.lifecycle.u;

import com.jallevo.util.LocalViewModelProviderFactory;

import kotlin.NoWhenBranchMatchedException;

import unnamed.ds0;
import unnamed.fb3;
import unnamed.fh3;
import unnamed.ki2;
import unnamed.m93;
import unnamed.mb3;
import unnamed.nb7;
import unnamed.qj0;
import unnamed.tb7;
import unnamed.tc6;
import unnamed.vj0;

public final class SuggestionsDismissalControllerKt {
    /**
     * Maps a dismissal mode to a log word. NonDismissible throws IllegalStateException, so callers
     * check the mode first. A null mode fails inside the switch with NullPointerException.
     */
    static final String getLogLabel(DismissMode mode) {
        String label;
        switch (mode) {
            case NonDismissible:
                throw new IllegalStateException();
            case ForSession:
                label = "session";
                break;
            case Persistent:
                label = "persistent";
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return label;
    }

    public static final tc6<Boolean> rememberSuggestionsDismissState(MainHomeSectionScope scope, String key,
            qj0 composer, int changed) {
        // Each composer.e in this method is closed by one composer.M below: two opens and two
        // closes. Keep them paired when adding or removing steps.
        composer.e(-1142736318);
        if (vj0.K()) {
            vj0.V(-1142736318, changed, -1,
                    "com.jallevo.ui.rememberSuggestionsDismissState (SuggestionsDismissalController.kt:58)");
        }
        fb3<SuggestionsDismissalController> controllerLazy = suggestionsDismissalController(scope, composer, 8);
        // Remembered per key.
        composer.e(1157296644);
        boolean keyChanged = composer.Q(key);
        Object remembered = composer.f();
        // The state is fetched again only when key changed or the slot holds the qj0.a_4.a()
        // marker. Otherwise the object from an earlier pass is reused.
        if (keyChanged || remembered == qj0.a_4.a()) {
            remembered = getController(controllerLazy).isDismissedState(key);
            composer.I(remembered);
        }
        composer.M();
        tc6 dismissedState = (tc6) remembered;
        if (vj0.K()) {
            vj0.U();
        }
        composer.M();
        return dismissedState;
    }

    private static final SuggestionsDismissalController getController(
            fb3<? extends SuggestionsDismissalController> controllerLazy) {
        return controllerLazy.getValue();
    }

    public static final fb3<SuggestionsDismissalController> suggestionsDismissalController(MainHomeSectionScope scope,
            qj0 composer, int changed) {
        // This method opens three groups with composer.e and closes three with composer.M. Their
        // order must stay nested.
        composer.e(1552904707);
        if (vj0.K()) {
            vj0.V(1552904707, changed, -1,
                    "com.jallevo.ui.suggestionsDismissalController (SuggestionsDismissalController.kt:68)");
        }
        composer.e(-1510508832);
        tb7 storeOwner = fh3.a_4.a(composer, fh3.c);
        // With no store owner there is nowhere to keep the controller, so this fails at once
        // instead of creating a detached one.
        if (storeOwner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                    .toString());
        }
        // Owners of type e supply their own creation extras. Any other owner gets ds0.a.b.
        ds0 creationExtras = storeOwner instanceof e
                ? ((e) storeOwner).getDefaultViewModelCreationExtras() : ds0.a.b;
        u.b currentFactory = LocalViewModelProviderFactory.INSTANCE.getCurrent(composer, 6);
        composer.e(1157296644);
        // Only null is compared here, so the owner, extras and factory captured on the first pass
        // stay in the holder even if they change later.
        boolean keyChanged = composer.Q(null);
        Object remembered = composer.f();
        if (keyChanged || remembered == qj0.a_4.a()) {
            // Lazily resolves the view model from the store owner, using the given factory if present.
            final class ViewModelInitializer extends m93 implements ki2 {
                final u.b factory;
                final tb7 viewModelStoreOwner;
                final ds0 extras;
                final String key;

                @Override
                public final nb7 invoke() {
                    u provider;
                    // A factory from LocalViewModelProviderFactory takes precedence. Without one,
                    // e owners use their default factory and other owners go through new u(owner).
                    if (factory != null) {
                        provider = new u(viewModelStoreOwner.getViewModelStore(), factory, extras);
                    } else {
                        tb7 owner = viewModelStoreOwner;
                        provider = owner instanceof e
                                ? new u(owner.getViewModelStore(),
                                ((e) viewModelStoreOwner).getDefaultViewModelProviderFactory(), extras) : new u(owner);
                    }
                    String viewModelKey = key;
                    // This class is only created with a null key, so provider.a is the branch
                    // taken and one view model per store is used.
                    return viewModelKey != null ? provider.b(viewModelKey, SuggestionsDismissalControllerViewModel.class)
                            : provider.a(SuggestionsDismissalControllerViewModel.class);
                }

                public ViewModelInitializer(u.b factory, tb7 viewModelStoreOwner, ds0 extras, String key) {
                    super(0);
                    this.factory = factory;
                    this.viewModelStoreOwner = viewModelStoreOwner;
                    this.extras = extras;
                    this.key = key;
                }
            }
            remembered = mb3.a(new ViewModelInitializer(currentFactory, storeOwner, creationExtras, null));
            composer.I(remembered);
        }
        composer.M();
        fb3 controllerLazy = (fb3) remembered;
        composer.M();
        if (vj0.K()) {
            vj0.U();
        }
        composer.M();
        return controllerLazy;
    }
}
