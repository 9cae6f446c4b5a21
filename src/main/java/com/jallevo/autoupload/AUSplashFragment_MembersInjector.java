/*
 * Fills an AUSplashFragment's autoUploadClient and viewFactory fields from two Providers stored at
 * construction. injectMembers gets one value from each and hands it to the static setter that
 * writes the public field.
 */
package com.jallevo.autoupload;

import javax.inject.Provider;
import androidx.lifecycle.ViewModelProvider;
import dagger.MembersInjector;

public final class AUSplashFragment_MembersInjector implements MembersInjector<AUSplashFragment> {
  private final Provider<AutoUploadClient> autoUploadClientProvider;

  private final Provider<ViewModelProvider.Factory> viewFactoryProvider;

  public AUSplashFragment_MembersInjector(
      Provider<AutoUploadClient> autoUploadClientProvider,
      Provider<ViewModelProvider.Factory> viewFactoryProvider) {
    this.autoUploadClientProvider = autoUploadClientProvider;
    this.viewFactoryProvider = viewFactoryProvider;
  }

  public static MembersInjector<AUSplashFragment> create(
      Provider<AutoUploadClient> autoUploadClientProvider,
      Provider<ViewModelProvider.Factory> viewFactoryProvider) {
    return new AUSplashFragment_MembersInjector(autoUploadClientProvider, viewFactoryProvider);
  }

  /**
   * The client is assigned before the view model factory. Each injection calls both Providers
   * again and overwrites any earlier values.
   */
  @Override
  public void injectMembers(AUSplashFragment instance) {
    injectAutoUploadClient(instance, autoUploadClientProvider.get());
    injectViewFactory(instance, viewFactoryProvider.get());
  }

  public static void injectAutoUploadClient(
      AUSplashFragment instance, AutoUploadClient autoUploadClient) {
    instance.autoUploadClient = autoUploadClient;
  }

  /**
   * Must run before the fragment's onCreate, which builds its view model from this factory.
   */
  public static void injectViewFactory(
      AUSplashFragment instance, ViewModelProvider.Factory viewFactory) {
    instance.viewFactory = viewFactory;
  }
}
