/*
 * Builds GalleryExploreComponentsViewModel for dependency injection from a component-manager
 * provider and an availability-provider provider.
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
public final class GalleryExploreComponentsViewModel_Factory implements Factory<GalleryExploreComponentsViewModel> {
  private final Provider<ComponentsManager> componentsManagerProvider;

  private final Provider<ComponentAvailabilityProvider> availabilityProvider;

  private GalleryExploreComponentsViewModel_Factory(
      Provider<ComponentsManager> componentsManagerProvider,
      Provider<ComponentAvailabilityProvider> availabilityProvider) {
    this.componentsManagerProvider = componentsManagerProvider;
    this.availabilityProvider = availabilityProvider;
  }

  @Override
  public GalleryExploreComponentsViewModel get() {
    // Each call reads both providers and builds a new view model from those values, passing the
    // manager first and the availability provider second.
    return newInstance(componentsManagerProvider.get(), availabilityProvider.get());
  }

  // Holds onto the two providers without calling them; nothing is read from them until get is
  // called.
  public static GalleryExploreComponentsViewModel_Factory create(
      Provider<ComponentsManager> componentsManagerProvider,
      Provider<ComponentAvailabilityProvider> availabilityProvider) {
    return new GalleryExploreComponentsViewModel_Factory(componentsManagerProvider, availabilityProvider);
  }

  // Builds the view model directly from the given values, without going through the providers.
  public static GalleryExploreComponentsViewModel newInstance(
      ComponentsManager componentsManager, ComponentAvailabilityProvider availability) {
    return new GalleryExploreComponentsViewModel(componentsManager, availability);
  }
}
