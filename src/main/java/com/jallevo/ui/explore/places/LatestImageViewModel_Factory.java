/*
 * Supplies LatestImageViewModel to Dagger: get() asks the PhotoMapRepository provider on every
 * call and passes the result to newInstance, so each get() yields a new view model. create() wraps
 * a provider in this factory; newInstance builds one directly from a repository already in hand.
 */
package com.jallevo.ui.explore.places;

import com.jallevo.map.PhotoMapRepository;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class LatestImageViewModel_Factory implements Factory<LatestImageViewModel> {
  private final Provider<PhotoMapRepository> controllerProvider;

  private LatestImageViewModel_Factory(Provider<PhotoMapRepository> controllerProvider) {
    this.controllerProvider = controllerProvider;
  }

  @Override
  public LatestImageViewModel get() {
    return newInstance(controllerProvider.get());
  }

  public static LatestImageViewModel_Factory create(Provider<PhotoMapRepository> controllerProvider) {
    return new LatestImageViewModel_Factory(controllerProvider);
  }

  public static LatestImageViewModel newInstance(PhotoMapRepository controller) {
    return new LatestImageViewModel(controller);
  }
}
