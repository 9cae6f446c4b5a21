/*
 * Dagger factory for RecentSearchesViewModel. create wraps the manager provider, and each get
 * resolves a RecentSearchesManager and passes it to newInstance, so every call yields a new view
 * model.
 */
package com.jallevo.ui.files.search;

import com.jallevo.search.history.RecentSearchesManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RecentSearchesViewModel_Factory implements Factory<RecentSearchesViewModel> {
  private final Provider<RecentSearchesManager> managerProvider;

  @Override
  public RecentSearchesViewModel get() {
    // The manager is fetched on each call, so the provider's scoping decides whether view models
    // share one.
    return newInstance(managerProvider.get());
  }

  private RecentSearchesViewModel_Factory(Provider<RecentSearchesManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  public static RecentSearchesViewModel_Factory create(
      Provider<RecentSearchesManager> managerProvider) {
    return new RecentSearchesViewModel_Factory(managerProvider);
  }

  public static RecentSearchesViewModel newInstance(RecentSearchesManager manager) {
    return new RecentSearchesViewModel(manager);
  }
}
