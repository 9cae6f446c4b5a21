/*
 * Dagger factory for DefaultRecentSearchesManager. Each get call takes a RecentSearchesStore from
 * the provider given to create and builds a new manager through newInstance.
 */
package com.jallevo.search.history;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DefaultRecentSearchesManager_Factory implements Factory<DefaultRecentSearchesManager> {
  private final Provider<RecentSearchesStore> storeProvider;

  private DefaultRecentSearchesManager_Factory(Provider<RecentSearchesStore> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public DefaultRecentSearchesManager get() {
    return newInstance(storeProvider.get());
  }

  public static DefaultRecentSearchesManager_Factory create(
      Provider<RecentSearchesStore> storeProvider) {
    return new DefaultRecentSearchesManager_Factory(storeProvider);
  }

  public static DefaultRecentSearchesManager newInstance(RecentSearchesStore store) {
    return new DefaultRecentSearchesManager(store);
  }
}
