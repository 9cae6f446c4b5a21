/*
 * Dagger Factory that builds DocumentDescriptorProvider by delegating to the module companion. It
 * resolves two dependencies at call time and forwards three as Providers, so those three are
 * created only when the built object asks for them. A null result from the companion raises an
 * exception instead of being injected.
 */
package com.jallevo.content;

import android.content.Context;

import com.jallevo.content.cache.ContentCache;
import com.jallevo.file.CloudEntry;
import com.jallevo.file.CloudEntryLoader;

import java.io.File;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class PCloudUserContentModule_Companion_ProvideDocumentDescriptorProviderFactory implements Factory<DocumentDescriptorProvider> {
  private final Provider<Context> contextProvider;

  // Yields the File qualified as the temporary upload directory in the module signature.
  private final Provider<File> tempUploadDirectoryProvider;

  private final Provider<ContentLoader> contentLoaderProvider;

  // Holds the TempFileCache-qualified cache provider; its qualifier is set in the module method,
  // not here.
  private final Provider<ContentCache> cacheProvider;

  // Holds the Crypto-qualified entry loader provider.
  private final Provider<CloudEntryLoader<CloudEntry>> cloudEntryProvider;

  private PCloudUserContentModule_Companion_ProvideDocumentDescriptorProviderFactory(
      Provider<Context> contextProvider, Provider<File> tempUploadDirectoryProvider,
      Provider<ContentLoader> contentLoaderProvider, Provider<ContentCache> cacheProvider,
      Provider<CloudEntryLoader<CloudEntry>> cloudEntryProvider) {
    this.contextProvider = contextProvider;
    this.tempUploadDirectoryProvider = tempUploadDirectoryProvider;
    this.contentLoaderProvider = contentLoaderProvider;
    this.cacheProvider = cacheProvider;
    this.cloudEntryProvider = cloudEntryProvider;
  }

  @Override
  public DocumentDescriptorProvider get() {
    // The Context and directory are fetched now, while the remaining three are passed unresolved;
    // calling get() on them here would build them early and lose the lazy lookup.
    return provideDocumentDescriptorProvider(contextProvider.get(), tempUploadDirectoryProvider.get(), contentLoaderProvider, cacheProvider, cloudEntryProvider);
  }

  public static PCloudUserContentModule_Companion_ProvideDocumentDescriptorProviderFactory create(
      Provider<Context> contextProvider, Provider<File> tempUploadDirectoryProvider,
      Provider<ContentLoader> contentLoaderProvider, Provider<ContentCache> cacheProvider,
      Provider<CloudEntryLoader<CloudEntry>> cloudEntryProvider) {
    // Stores the providers only; nothing is resolved until get().
    return new PCloudUserContentModule_Companion_ProvideDocumentDescriptorProviderFactory(contextProvider, tempUploadDirectoryProvider, contentLoaderProvider, cacheProvider, cloudEntryProvider);
  }

  // Static entry point taking already-resolved values plus raw Providers, matching the companion's
  // signature.
  public static DocumentDescriptorProvider provideDocumentDescriptorProvider(Context context,
      File tempUploadDirectory, Provider<ContentLoader> contentLoaderProvider,
      Provider<ContentCache> cacheProvider, Provider<CloudEntryLoader<CloudEntry>> cloudEntryProvider) {
    return Preconditions.checkNotNull(PCloudUserContentModule.Companion.provideDocumentDescriptorProvider(context, tempUploadDirectory, contentLoaderProvider, cacheProvider, cloudEntryProvider));
  }
}
