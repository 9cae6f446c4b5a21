package com.jallevo.file.externaluse;

import com.jallevo.settings.ScreenFlags;

import unnamed.mv3;
import unnamed.zu3;

/**
 * Injects the presenter provider and the screen flags into an ExternalUseActionFragment.
 */
public final class ExternalUseActionFragment_MembersInjector implements zu3<ExternalUseActionFragment>{
  private final mv3<ExternalUseActionPresenter> providerProvider;
  
  private final mv3<ScreenFlags> screenFlagsProvider;
  
  public ExternalUseActionFragment_MembersInjector(
      mv3<ExternalUseActionPresenter> providerProvider,
      mv3<ScreenFlags> screenFlagsProvider) {
    this.providerProvider = providerProvider;
    this.screenFlagsProvider = screenFlagsProvider;
  }
  
  @Override
  public void injectMembers(ExternalUseActionFragment instance) {
    // The provider itself is stored rather than a presenter instance, so the fragment controls
    // when get() is called.
    injectProvider(instance, providerProvider);
    // Unlike the presenter, the screen flags are resolved once, at injection time.
    injectScreenFlags(instance, screenFlagsProvider.get());
  }
  
  public static zu3<ExternalUseActionFragment> create(
      mv3<ExternalUseActionPresenter> providerProvider,
      mv3<ScreenFlags> screenFlagsProvider) {
    return new ExternalUseActionFragment_MembersInjector(providerProvider, screenFlagsProvider);
  }
  
  public static void injectProvider(ExternalUseActionFragment instance,
      mv3<ExternalUseActionPresenter> provider) {
    instance.provider = provider;
  }
  
  public static void injectScreenFlags(ExternalUseActionFragment instance,
      ScreenFlags screenFlags) {
    instance.screenFlags = screenFlags;
  }
}
