/*
 * Injects a DeleteActionFragment by setting its provider field to a Provider of
 * DeleteActionPresenter; injectMembers forwards to the static injectProvider, and create builds
 * the injector.
 */
package com.jallevo.file.delete;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class DeleteActionFragment_MembersInjector implements MembersInjector<DeleteActionFragment> {
  private final Provider<DeleteActionPresenter> providerProvider;

  public DeleteActionFragment_MembersInjector(
      Provider<DeleteActionPresenter> providerProvider) {
    this.providerProvider = providerProvider;
  }

  public static MembersInjector<DeleteActionFragment> create(
      Provider<DeleteActionPresenter> providerProvider) {
    return new DeleteActionFragment_MembersInjector(providerProvider);
  }

  @Override
  public void injectMembers(DeleteActionFragment instance) {
    injectProvider(instance, providerProvider);
  }

  public static void injectProvider(DeleteActionFragment instance,
      Provider<DeleteActionPresenter> provider) {
    // Only the Provider is assigned, so no DeleteActionPresenter exists until the fragment calls
    // get().
    instance.provider = provider;
  }
}
