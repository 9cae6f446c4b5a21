/*
 * Builds ExploreCustomizationViewModel for dependency injection from two providers: one for the
 * component manager and one for the availability provider.
 */
package com.jallevo.ui.explore;

import com.jallevo.component.ComponentsManager;
import com.jallevo.ui.ComponentAvailabilityProvider;

import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExploreCustomizationViewModel_Factory implements Factory<ExploreCustomizationViewModel> {
  private final Provider<ComponentsManager> managerProvider;

  private final Provider<ComponentAvailabilityProvider> availabilityProvider;

  private ExploreCustomizationViewModel_Factory(Provider<ComponentsManager> managerProvider,
      Provider<ComponentAvailabilityProvider> availabilityProvider) {
    this.managerProvider = managerProvider;
    this.availabilityProvider = availabilityProvider;
  }

  @Override
  public ExploreCustomizationViewModel get() {
    // Both providers are read again on each get, and the values are passed in constructor order,
    // manager first.
    return newInstance(managerProvider.get(), availabilityProvider.get());
  }

  public static ExploreCustomizationViewModel_Factory create(
      Provider<ComponentsManager> managerProvider,
      Provider<ComponentAvailabilityProvider> availabilityProvider) {
    return new ExploreCustomizationViewModel_Factory(managerProvider, availabilityProvider);
  }

  // Builds the view model directly from the given values, without going through the providers.
  public static ExploreCustomizationViewModel newInstance(ComponentsManager manager,
      ComponentAvailabilityProvider availability) {
    return new ExploreCustomizationViewModel(manager, availability);
  }
}
