package com.jallevo.file.publink;

import javax.inject.Provider;
import dagger.MembersInjector;

/**
 * Assigns the Provider given at construction to the provider field of every PublinkActionFragment it
 * injects. All injected fragments share that one Provider.
 */
public final class PublinkActionFragment_MembersInjector implements MembersInjector<PublinkActionFragment> {
  private final Provider<PublinkActionPresenter> providerProvider;

  @Override
  public void injectMembers(PublinkActionFragment instance) {
    injectProvider(instance, providerProvider);
  }

  public PublinkActionFragment_MembersInjector(Provider<PublinkActionPresenter> providerProvider) {
    this.providerProvider = providerProvider;
  }

  public static MembersInjector<PublinkActionFragment> create(
      Provider<PublinkActionPresenter> providerProvider) {
    return new PublinkActionFragment_MembersInjector(providerProvider);
  }

  public static void injectProvider(PublinkActionFragment instance,
      Provider<PublinkActionPresenter> provider) {
    instance.provider = provider;
  }
}
