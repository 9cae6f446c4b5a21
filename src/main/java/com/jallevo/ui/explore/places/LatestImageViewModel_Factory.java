package com.jallevo.ui.explore.places;

import com.jallevo.map.PhotoMapRepository;

import unnamed.llc;
import unnamed.pi5;

/**
 * Builds LatestImageViewModel. Each get() asks the provider for a repository again and returns a
 * fresh view model.
 */
public final class LatestImageViewModel_Factory implements pi5<LatestImageViewModel> {
  private final llc<PhotoMapRepository> controllerProvider;

  private LatestImageViewModel_Factory(llc<PhotoMapRepository> controllerProvider) {
    this.controllerProvider = controllerProvider;
  }

  @Override
  public LatestImageViewModel get() {
    return newInstance(controllerProvider.get());
  }

  public static LatestImageViewModel_Factory create(llc<PhotoMapRepository> controllerProvider) {
    return new LatestImageViewModel_Factory(controllerProvider);
  }

  public static LatestImageViewModel newInstance(PhotoMapRepository controller) {
    return new LatestImageViewModel(controller);
  }
}
