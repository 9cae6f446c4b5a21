/*
 * Supplies a CloudEntryLoader for DetailedCloudEntry. It takes a CloudEntryStore from the held
 * provider and hands it to CryptoFileStoreModule.Companion.bindCloudEntryLoader.
 */
package com.jallevo.file;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CryptoFileStoreModule_Companion_BindCloudEntryLoaderFactory implements Factory<CloudEntryLoader<DetailedCloudEntry>> {
  private final Provider<CloudEntryStore<DetailedCloudEntry>> parentProvider;

  public CryptoFileStoreModule_Companion_BindCloudEntryLoaderFactory(Provider<CloudEntryStore<DetailedCloudEntry>> parentProvider) {
    this.parentProvider = parentProvider;
  }

  public static CloudEntryLoader<DetailedCloudEntry> bindCloudEntryLoader(CloudEntryStore<DetailedCloudEntry> cloudEntryStore) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // null never reaches the code that receives the loader.
    return Preconditions.checkNotNullFromProvides(CryptoFileStoreModule.Companion.bindCloudEntryLoader(cloudEntryStore));
  }

  public static CryptoFileStoreModule_Companion_BindCloudEntryLoaderFactory create(Provider<CloudEntryStore<DetailedCloudEntry>> parentProvider) {
    return new CryptoFileStoreModule_Companion_BindCloudEntryLoaderFactory(parentProvider);
  }

  @Override
  public CloudEntryLoader<DetailedCloudEntry> get() {
    // Pulls a store from the provider on every call; nothing is cached in this factory.
    return bindCloudEntryLoader(this.parentProvider.get());
  }
}
