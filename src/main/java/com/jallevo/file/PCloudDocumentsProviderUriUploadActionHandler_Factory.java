/*
 * Builds a new PCloudDocumentsProviderUriUploadActionHandler per get(), fixing the context,
 * account entry and authority that the providers give at that moment. A handler built earlier
 * keeps the values it was built with. The file operations manager stays lazy and is reached
 * through its provider.
 */
package com.jallevo.file;

import android.content.Context;

import com.jallevo.account.AccountEntry;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Injection factory. The context, account and authority are resolved on every get(); the file
 * operations provider is handed over as is.
 */
public final class PCloudDocumentsProviderUriUploadActionHandler_Factory implements Factory<PCloudDocumentsProviderUriUploadActionHandler> {
  private final Provider<Context> contextProvider;

  private final Provider<AccountEntry> accountEntryProvider;

  private final Provider<String> authorityProvider;

  private final Provider<FileOperationsManager> fileOperationsManagerProvider;

  private PCloudDocumentsProviderUriUploadActionHandler_Factory(Provider<Context> contextProvider,
      Provider<AccountEntry> accountEntryProvider, Provider<String> authorityProvider,
      Provider<FileOperationsManager> fileOperationsManagerProvider) {
    this.contextProvider = contextProvider;
    this.accountEntryProvider = accountEntryProvider;
    this.authorityProvider = authorityProvider;
    this.fileOperationsManagerProvider = fileOperationsManagerProvider;
  }

  @Override
  public PCloudDocumentsProviderUriUploadActionHandler get() {
    // Three provider lookups run on every request. A failure resolving the context, account or
    // authority therefore surfaces when the handler is created, while a failure for the file
    // operations manager shows up only when the handler asks for it.
    return newInstance(contextProvider.get(), accountEntryProvider.get(), authorityProvider.get(),
        fileOperationsManagerProvider);
  }

  public static PCloudDocumentsProviderUriUploadActionHandler_Factory create(Provider<Context> contextProvider,
      Provider<AccountEntry> accountEntryProvider, Provider<String> authorityProvider,
      Provider<FileOperationsManager> fileOperationsManagerProvider) {
    return new PCloudDocumentsProviderUriUploadActionHandler_Factory(contextProvider, accountEntryProvider,
        authorityProvider, fileOperationsManagerProvider);
  }

  /**
   * Static entry point for building a handler from values already at hand; only the manager is
   * still passed as a provider.
   */
  public static PCloudDocumentsProviderUriUploadActionHandler newInstance(Context context,
      AccountEntry accountEntry, String authority,
      Provider<FileOperationsManager> fileOperationsManagerProvider) {
    return new PCloudDocumentsProviderUriUploadActionHandler(context, accountEntry, authority,
        fileOperationsManagerProvider);
  }
}
