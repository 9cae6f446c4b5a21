package com.jallevo.file;

import unnamed.dc8;
import unnamed.qf3;
import unnamed.s48;

/**
 * Turns the CloudEntryStore from parentProvider into a CloudEntryLoader through the module's
 * companion, again on every get().
 */
public final class CryptoFileStoreModule_Companion_BindCloudEntryLoaderFactory implements qf3<CloudEntryLoader<DetailedCloudEntry>> {
  private final dc8<CloudEntryStore<DetailedCloudEntry>> parentProvider;

  public CryptoFileStoreModule_Companion_BindCloudEntryLoaderFactory(dc8<CloudEntryStore<DetailedCloudEntry>> parentProvider) {
    this.parentProvider = parentProvider;
  }

  /**
   * Static so the binding can be applied to an existing store without a factory instance.
   */
  public static CloudEntryLoader<DetailedCloudEntry> bindCloudEntryLoader(CloudEntryStore<DetailedCloudEntry> cloudEntryStore) {
    return s48.e(CryptoFileStoreModule.Companion.bindCloudEntryLoader(cloudEntryStore));
  }

  public static CryptoFileStoreModule_Companion_BindCloudEntryLoaderFactory create(dc8<CloudEntryStore<DetailedCloudEntry>> parentProvider) {
    return new CryptoFileStoreModule_Companion_BindCloudEntryLoaderFactory(parentProvider);
  }

  @Override
  public CloudEntryLoader<DetailedCloudEntry> get() {
    return bindCloudEntryLoader(this.parentProvider.get());
  }
}
