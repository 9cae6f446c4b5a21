package com.jallevo.ui.files;

import android.content.Context;

import com.jallevo.account.AccountEntry;
import com.jallevo.ui.OfflineFilesSectionSettings;
import com.jallevo.utils.CompositeDisposable;

import unnamed.a32;
import unnamed.dz4;
import unnamed.pt4;
import unnamed.s61;

/**
 * Builds the offline-files section settings store from three providers. get() asks each provider
 * for its current value and keeps no result in this class.
 */
public final class FilesUiModule_Companion_ProvideOfflineFilesSectionSettingsStore$files_releaseFactory implements a32<s61<OfflineFilesSectionSettings>> {
    private final dz4<AccountEntry> accountEntryProvider;
    private final dz4<Context> contextProvider;
    private final dz4<CompositeDisposable> disposableProvider;

    @Override
    public s61<OfflineFilesSectionSettings> get() {
        // The arguments follow the provide method's parameter order (context, account entry,
        // disposable), not the order in which the fields are declared.
        return provideOfflineFilesSectionSettingsStore$files_release(this.contextProvider.get(), this.accountEntryProvider.get(), this.disposableProvider.get());
    }

    public FilesUiModule_Companion_ProvideOfflineFilesSectionSettingsStore$files_releaseFactory(dz4<Context> contextProvider, dz4<AccountEntry> accountEntryProvider, dz4<CompositeDisposable> disposableProvider) {
        this.contextProvider = contextProvider;
        this.accountEntryProvider = accountEntryProvider;
        this.disposableProvider = disposableProvider;
    }

    public static FilesUiModule_Companion_ProvideOfflineFilesSectionSettingsStore$files_releaseFactory create(dz4<Context> contextProvider, dz4<AccountEntry> accountEntryProvider, dz4<CompositeDisposable> disposableProvider) {
        return new FilesUiModule_Companion_ProvideOfflineFilesSectionSettingsStore$files_releaseFactory(contextProvider, accountEntryProvider, disposableProvider);
    }

    /**
     * The static form lets callers build the store without a factory instance. The module's result
     * passes through pt4.e before it is returned.
     */
    public static s61<OfflineFilesSectionSettings> provideOfflineFilesSectionSettingsStore$files_release(Context context, AccountEntry accountEntry, CompositeDisposable compositeDisposable) {
        return pt4.e(FilesUiModule.Companion.provideOfflineFilesSectionSettingsStore$files_release(context, accountEntry, compositeDisposable));
    }
}
