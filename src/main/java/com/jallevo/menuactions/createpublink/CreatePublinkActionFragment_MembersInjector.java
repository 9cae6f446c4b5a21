/*
 * Fills in the provider field of an existing CreatePublinkActionFragment. injectMembers hands over
 * the presenter provider itself, not a presenter, so the fragment decides when and how often to
 * obtain a CreatePublinkActionPresenter.
 */
package com.jallevo.menuactions.createpublink;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CreatePublinkActionFragment_MembersInjector implements MembersInjector<CreatePublinkActionFragment> {
  private final Provider<CreatePublinkActionPresenter> providerProvider;

  private CreatePublinkActionFragment_MembersInjector(
      Provider<CreatePublinkActionPresenter> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public void injectMembers(CreatePublinkActionFragment instance) {
    injectProvider(instance, providerProvider);
  }

  public static MembersInjector<CreatePublinkActionFragment> create(
      Provider<CreatePublinkActionPresenter> providerProvider) {
    return new CreatePublinkActionFragment_MembersInjector(providerProvider);
  }

  public static void injectProvider(CreatePublinkActionFragment instance,
      javax.inject.Provider<CreatePublinkActionPresenter> provider) {
    // Writes the fragment's field directly from another class, so that field cannot be private.
    instance.provider = provider;
  }
}
