/*
 * Dagger factory for a DismissalController built by the module's
 * provideSuggestionsDismissalController$dismissal_release, from a String-to-DataStore function and
 * a CoroutineScope. Both providers are read on every get, so each call asks the module for a
 * controller again.
 */
package com.jallevo.ui;

import com.jallevo.dismissal.DismissalController;
import com.jallevo.dismissal.DismissalSettings;

import androidx.datastore.core.DataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

import javax.inject.Provider;

public final class DismissalModule_Companion_ProvideSuggestionsDismissalController$dismissal_releaseFactory implements Factory<DismissalController> {
    private final Provider<Function1<String, DataStore<DismissalSettings>>> storeProvider;
    private final Provider<CoroutineScope> scopeProvider;

    @Override
    public DismissalController get() {
        return provideSuggestionsDismissalController$dismissal_release((Function1)this.storeProvider.get(), this.scopeProvider.get());
    }

    private DismissalModule_Companion_ProvideSuggestionsDismissalController$dismissal_releaseFactory(Provider<Function1<String, DataStore<DismissalSettings>>> storeProvider, Provider<CoroutineScope> scopeProvider) {
        this.storeProvider = storeProvider;
        this.scopeProvider = scopeProvider;
    }

    public static DismissalModule_Companion_ProvideSuggestionsDismissalController$dismissal_releaseFactory create(Provider<Function1<String, DataStore<DismissalSettings>>> storeProvider, Provider<CoroutineScope> scopeProvider) {
        // create only keeps the providers; neither is called until get runs.
        return new DismissalModule_Companion_ProvideSuggestionsDismissalController$dismissal_releaseFactory(storeProvider, scopeProvider);
    }

    public static DismissalController provideSuggestionsDismissalController$dismissal_release(Function1<String, DataStore<DismissalSettings>> store, CoroutineScope scope) {
        // checkNotNullFromProvides rejects a null controller from the module with an exception.
        return Preconditions.checkNotNullFromProvides(DismissalModule.Companion.provideSuggestionsDismissalController$dismissal_release(store, scope));
    }
}
