/*
 * Dagger factory for HomeScreenViewModel. create stores a ComponentsManager provider, and each
 * get() call pulls a manager from it and passes it to newInstance, which constructs a new view
 * model every time.
 */
package com.jallevo.ui;

import com.jallevo.component.ComponentsManager;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class HomeScreenViewModel_Factory implements Factory<HomeScreenViewModel> {
  private final Provider<ComponentsManager> componentsManagerProvider;

  private HomeScreenViewModel_Factory(Provider<ComponentsManager> componentsManagerProvider) {
    this.componentsManagerProvider = componentsManagerProvider;
  }

  @Override
  public HomeScreenViewModel get() {
    // Every call yields a separate HomeScreenViewModel; any reuse has to come from the caller or
    // the component's scoping.
    return newInstance(componentsManagerProvider.get());
  }

  public static HomeScreenViewModel_Factory create(
      Provider<ComponentsManager> componentsManagerProvider) {
    return new HomeScreenViewModel_Factory(componentsManagerProvider);
  }

  public static HomeScreenViewModel newInstance(ComponentsManager componentsManager) {
    return new HomeScreenViewModel(componentsManager);
  }
}
