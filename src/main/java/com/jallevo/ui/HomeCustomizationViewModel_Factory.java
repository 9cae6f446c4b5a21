/*
 * Builds HomeCustomizationViewModel instances. create captures a ComponentsManager provider, and
 * each get asks that provider for a manager and passes it to newInstance, which calls the
 * constructor directly.
 */
package com.jallevo.ui;

import com.jallevo.component.ComponentsManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class HomeCustomizationViewModel_Factory implements Factory<HomeCustomizationViewModel> {
  private final Provider<ComponentsManager> managerProvider;

  private HomeCustomizationViewModel_Factory(Provider<ComponentsManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public HomeCustomizationViewModel get() {
    // Builds a new view model on every call; nothing here caches instances.
    return newInstance(managerProvider.get());
  }

  public static HomeCustomizationViewModel_Factory create(Provider<ComponentsManager> managerProvider) {
    return new HomeCustomizationViewModel_Factory(managerProvider);
  }

  public static HomeCustomizationViewModel newInstance(ComponentsManager manager) {
    return new HomeCustomizationViewModel(manager);
  }
}
