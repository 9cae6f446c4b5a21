/*
 * Supplies the DataStore of offline files section settings to dependency injection. Each call to
 * get pulls a Context, an AccountEntry and a CompositeDisposable from its providers and passes
 * them to the static method. That method delegates to FilesUiModule.Companion and rejects a null
 * result. create and the constructor only store the three providers; nothing is built until get is
 * called.
 */
package com.jallevo.ui.files;

import android.content.Context;

import com.jallevo.account.AccountEntry;
import com.jallevo.ui.OfflineFilesSectionSettings;
import com.jallevo.utils.CompositeDisposable;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;
import androidx.datastore.core.DataStore;

public final class FilesUiModule_Companion_ProvideOfflineFilesSectionSettingsStore$files_releaseFactory implements Factory<DataStore<OfflineFilesSectionSettings>> {
    private final Provider<AccountEntry> accountEntryProvider;
    private final Provider<Context> contextProvider;
    private final Provider<CompositeDisposable> disposableProvider;

    @Override
    public DataStore<OfflineFilesSectionSettings> get() {
        // Providers are read on every call and no result is cached here, so each get calls the
        // module method again with the providers' current values.
        return provideOfflineFilesSectionSettingsStore$files_release(this.contextProvider.get(), this.accountEntryProvider.get(), this.disposableProvider.get());
    }

    public FilesUiModule_Companion_ProvideOfflineFilesSectionSettingsStore$files_releaseFactory(Provider<Context> contextProvider, Provider<AccountEntry> accountEntryProvider, Provider<CompositeDisposable> disposableProvider) {
        this.contextProvider = contextProvider;
        this.accountEntryProvider = accountEntryProvider;
        this.disposableProvider = disposableProvider;
    }

    /**
     * Equivalent to the constructor; the arguments keep the order context, account entry,
     * disposable used by get.
     */
    public static FilesUiModule_Companion_ProvideOfflineFilesSectionSettingsStore$files_releaseFactory create(Provider<Context> contextProvider, Provider<AccountEntry> accountEntryProvider, Provider<CompositeDisposable> disposableProvider) {
        return new FilesUiModule_Companion_ProvideOfflineFilesSectionSettingsStore$files_releaseFactory(contextProvider, accountEntryProvider, disposableProvider);
    }

    /**
     * The static form lets callers build the store without a factory instance. The module's result
     * passes through Preconditions.checkNotNullFromProvides before it is returned.
     */
    public static DataStore<OfflineFilesSectionSettings> provideOfflineFilesSectionSettingsStore$files_release(Context context, AccountEntry accountEntry, CompositeDisposable compositeDisposable) {
        return Preconditions.checkNotNullFromProvides(FilesUiModule.Companion.provideOfflineFilesSectionSettingsStore$files_release(context, accountEntry, compositeDisposable));
    }
}
