/*
 * Builds DefaultFreeSpaceScanner objects for Dagger by holding one Provider per constructor
 * argument and pulling a value from each whenever get is called. create wraps the seven providers
 * into a factory. get resolves them in declaration order and hands the results to newInstance.
 * newInstance is the single place that calls the scanner constructor, so callers that already hold
 * plain values can skip the providers. Only the provider references are kept, and every get call
 * constructs a new scanner; whether its dependencies are shared depends on what each provider
 * returns.
 */
package com.jallevo.autoupload.scan;

import android.content.Context;

import com.jallevo.autoupload.AutoUploadManager;
import com.jallevo.autoupload.folders.AutoUploadFolderProvider;
import com.jallevo.file.CloudEntry;
import com.jallevo.file.CloudEntryLoader;

import dagger.internal.Factory;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineScope;

public final class DefaultFreeSpaceScanner_Factory implements Factory<DefaultFreeSpaceScanner> {
  private final Provider<Context> contextProvider;

  private final Provider<AutoUploadManager> autoUploadManagerProvider;

  private final Provider<LocalFileMatcher> localFileMatcherProvider;

  private final Provider<AutoUploadFolderProvider> autoUploadFolderProvider;

  /**
   * The loader is typed to CloudEntry, so only a provider of exactly CloudEntryLoader<CloudEntry>
   * fits here.
   */
  private final Provider<CloudEntryLoader<CloudEntry>> cloudEntryLoaderProvider;

  private final Provider<UploadedMediaCache> uploadedMediaCacheProvider;

  /**
   * Supplies the parent coroutine scope passed to the scanner; this factory only forwards it and
   * does nothing with its lifetime.
   */
  private final Provider<CoroutineScope> parentScopeProvider;

  /**
   * Private, so instances come only through create.
   */
  private DefaultFreeSpaceScanner_Factory(Provider<Context> contextProvider,
      Provider<AutoUploadManager> autoUploadManagerProvider,
      Provider<LocalFileMatcher> localFileMatcherProvider,
      Provider<AutoUploadFolderProvider> autoUploadFolderProvider,
      Provider<CloudEntryLoader<CloudEntry>> cloudEntryLoaderProvider,
      Provider<UploadedMediaCache> uploadedMediaCacheProvider,
      Provider<CoroutineScope> parentScopeProvider) {
    this.contextProvider = contextProvider;
    this.autoUploadManagerProvider = autoUploadManagerProvider;
    this.localFileMatcherProvider = localFileMatcherProvider;
    this.autoUploadFolderProvider = autoUploadFolderProvider;
    this.cloudEntryLoaderProvider = cloudEntryLoaderProvider;
    this.uploadedMediaCacheProvider = uploadedMediaCacheProvider;
    this.parentScopeProvider = parentScopeProvider;
  }

  @Override
  public DefaultFreeSpaceScanner get() {
    // Providers are resolved left to right on every call; if one throws, construction stops before
    // newInstance runs.
    return newInstance(contextProvider.get(), autoUploadManagerProvider.get(), localFileMatcherProvider.get(), autoUploadFolderProvider.get(), cloudEntryLoaderProvider.get(), uploadedMediaCacheProvider.get(), parentScopeProvider.get());
  }

  public static DefaultFreeSpaceScanner_Factory create(Provider<Context> contextProvider,
      Provider<AutoUploadManager> autoUploadManagerProvider,
      Provider<LocalFileMatcher> localFileMatcherProvider,
      Provider<AutoUploadFolderProvider> autoUploadFolderProvider,
      Provider<CloudEntryLoader<CloudEntry>> cloudEntryLoaderProvider,
      Provider<UploadedMediaCache> uploadedMediaCacheProvider,
      Provider<CoroutineScope> parentScopeProvider) {
    return new DefaultFreeSpaceScanner_Factory(contextProvider, autoUploadManagerProvider, localFileMatcherProvider, autoUploadFolderProvider, cloudEntryLoaderProvider, uploadedMediaCacheProvider, parentScopeProvider);
  }

  /**
   * Arguments are passed positionally, so their order here must match the DefaultFreeSpaceScanner
   * constructor exactly.
   */
  public static DefaultFreeSpaceScanner newInstance(Context context,
      AutoUploadManager autoUploadManager, LocalFileMatcher localFileMatcher,
      AutoUploadFolderProvider autoUploadFolderProvider,
      CloudEntryLoader<CloudEntry> cloudEntryLoader, UploadedMediaCache uploadedMediaCache,
      CoroutineScope parentScope) {
    return new DefaultFreeSpaceScanner(context, autoUploadManager, localFileMatcher, autoUploadFolderProvider, cloudEntryLoader, uploadedMediaCache, parentScope);
  }
}
