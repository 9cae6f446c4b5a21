/*
 * Dagger factory that supplies a function from String to DataStore<DismissalSettings>. Each get
 * reads a Context, an AccountEntry and a CompositeDisposable from their providers and passes them
 * to the module's provider method. The factory itself caches nothing.
 */
package com.jallevo.ui;

import android.content.Context;

import androidx.datastore.core.DataStore;

import com.jallevo.account.AccountEntry;
import com.jallevo.dismissal.DismissalSettings;
import com.jallevo.utils.CompositeDisposable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.jvm.functions.Function1;

import javax.inject.Provider;

public final class DismissalModule_Companion_ProvideDismissalDataStore$dismissal_releaseFactory implements Factory<Function1<String, DataStore<DismissalSettings>>> {
    private final Provider<Context> contextProvider;
    private final Provider<AccountEntry> accountEntryProvider;
    private final Provider<CompositeDisposable> disposableProvider;

    @Override
    public Function1<String, DataStore<DismissalSettings>> get() {
        return provideDismissalDataStore$dismissal_release(this.contextProvider.get(), this.accountEntryProvider.get(), this.disposableProvider.get());
    }

    private DismissalModule_Companion_ProvideDismissalDataStore$dismissal_releaseFactory(Provider<Context> contextProvider, Provider<AccountEntry> accountEntryProvider, Provider<CompositeDisposable> disposableProvider) {
        this.contextProvider = contextProvider;
        this.accountEntryProvider = accountEntryProvider;
        this.disposableProvider = disposableProvider;
    }

    /**
     * create stores the three providers without calling them; they are read only when get runs.
     */
    public static DismissalModule_Companion_ProvideDismissalDataStore$dismissal_releaseFactory create(Provider<Context> contextProvider, Provider<AccountEntry> accountEntryProvider, Provider<CompositeDisposable> disposableProvider) {
        return new DismissalModule_Companion_ProvideDismissalDataStore$dismissal_releaseFactory(contextProvider, accountEntryProvider, disposableProvider);
    }

    public static Function1<String, DataStore<DismissalSettings>> provideDismissalDataStore$dismissal_release(Context context, AccountEntry accountEntry, CompositeDisposable disposable) {
        // checkNotNullFromProvides turns a null result from the module method into an exception
        // instead of passing null on to the caller.
        return (Function1)Preconditions.checkNotNullFromProvides(DismissalModule.Companion.provideDismissalDataStore$dismissal_release(context, accountEntry, disposable));
    }
}
