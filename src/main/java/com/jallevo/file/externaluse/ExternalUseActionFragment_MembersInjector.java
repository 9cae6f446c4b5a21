/*
 * Injects ExternalUseActionFragment with a Provider<ExternalUseActionPresenter> and a ScreenFlags
 * value. The screen flags are resolved here with get(), but the presenter is not. The provider
 * itself is stored on the fragment, so the fragment decides when, and how often, a presenter is
 * obtained.
 */
package com.jallevo.file.externaluse;

import com.jallevo.settings.ScreenFlags;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class ExternalUseActionFragment_MembersInjector implements MembersInjector<ExternalUseActionFragment>{
  private final Provider<ExternalUseActionPresenter> providerProvider;
  
  private final Provider<ScreenFlags> screenFlagsProvider;
  
  public ExternalUseActionFragment_MembersInjector(
      Provider<ExternalUseActionPresenter> providerProvider,
      Provider<ScreenFlags> screenFlagsProvider) {
    this.providerProvider = providerProvider;
    this.screenFlagsProvider = screenFlagsProvider;
  }
  
  @Override
  public void injectMembers(ExternalUseActionFragment instance) {
    // No get() is called here: the provider object is passed through as is, so creating a
    // presenter waits until the fragment asks for one.
    injectProvider(instance, providerProvider);
    injectScreenFlags(instance, screenFlagsProvider.get());
  }
  
  public static MembersInjector<ExternalUseActionFragment> create(
      Provider<ExternalUseActionPresenter> providerProvider,
      Provider<ScreenFlags> screenFlagsProvider) {
    return new ExternalUseActionFragment_MembersInjector(providerProvider, screenFlagsProvider);
  }
  
  public static void injectProvider(ExternalUseActionFragment instance,
      Provider<ExternalUseActionPresenter> provider) {
    instance.provider = provider;
  }
  
  /**
   * Unlike injectProvider, this receives an already resolved ScreenFlags value.
   */
  public static void injectScreenFlags(ExternalUseActionFragment instance,
      ScreenFlags screenFlags) {
    instance.screenFlags = screenFlags;
  }
}
