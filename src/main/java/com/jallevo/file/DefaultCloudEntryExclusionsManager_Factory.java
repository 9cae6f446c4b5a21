/*
 * Dagger factory that wraps a provided CloudEntryExclusionsStore in a new
 * DefaultCloudEntryExclusionsManager.
 */
package com.jallevo.file;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DefaultCloudEntryExclusionsManager_Factory implements Factory<DefaultCloudEntryExclusionsManager> {
  private final Provider<CloudEntryExclusionsStore> storeProvider;

  /**
   * Resolves the store and builds a new manager on each call; this factory caches nothing.
   */
  @Override
  public DefaultCloudEntryExclusionsManager get() {
    return newInstance(storeProvider.get());
  }

  private DefaultCloudEntryExclusionsManager_Factory(Provider<CloudEntryExclusionsStore> storeProvider) {
    this.storeProvider = storeProvider;
  }

  public static DefaultCloudEntryExclusionsManager_Factory create(Provider<CloudEntryExclusionsStore> storeProvider) {
    return new DefaultCloudEntryExclusionsManager_Factory(storeProvider);
  }

  public static DefaultCloudEntryExclusionsManager newInstance(CloudEntryExclusionsStore store) {
    return new DefaultCloudEntryExclusionsManager(store);
  }
}
