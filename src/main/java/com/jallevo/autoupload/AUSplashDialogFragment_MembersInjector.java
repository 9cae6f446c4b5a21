/*
 * Fills the three injected fields of AUSplashDialogFragment from their providers. injectMembers
 * resolves each provider once per call and assigns the auto-upload client, the network observer
 * and the view-model factory in that order. The static inject methods set a single field directly.
 * viewFactory has to be in place before the fragment's onCreate, which reads it to build its
 * ViewModel.
 */
package com.jallevo.autoupload;

import androidx.lifecycle.ViewModelProvider;

import com.jallevo.networking.NetworkStateObserver;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AUSplashDialogFragment_MembersInjector implements MembersInjector<AUSplashDialogFragment> {
  private final Provider<AutoUploadClient> autoUploadClientProvider;

  private final Provider<NetworkStateObserver> networkStateObserverProvider;

  /**
   * Feeds viewFactory, which the fragment reads in onCreate.
   */
  private final Provider<ViewModelProvider.Factory> viewFactoryProvider;

  public AUSplashDialogFragment_MembersInjector(
      Provider<AutoUploadClient> autoUploadClientProvider,
      Provider<NetworkStateObserver> networkStateObserverProvider,
      Provider<ViewModelProvider.Factory> viewFactoryProvider) {
    this.autoUploadClientProvider = autoUploadClientProvider;
    this.networkStateObserverProvider = networkStateObserverProvider;
    this.viewFactoryProvider = viewFactoryProvider;
  }

  public static MembersInjector<AUSplashDialogFragment> create(
      Provider<AutoUploadClient> autoUploadClientProvider,
      Provider<NetworkStateObserver> networkStateObserverProvider,
      Provider<ViewModelProvider.Factory> viewFactoryProvider) {
    return new AUSplashDialogFragment_MembersInjector(autoUploadClientProvider, networkStateObserverProvider, viewFactoryProvider);
  }

  @Override
  public void injectMembers(AUSplashDialogFragment instance) {
    // Whether get() returns a new or shared instance depends on the binding; the fragment keeps
    // whatever comes back.
    injectAutoUploadClient(instance, autoUploadClientProvider.get());
    injectNetworkStateObserver(instance, networkStateObserverProvider.get());
    injectViewFactory(instance, viewFactoryProvider.get());
  }

  /**
   * Direct field writes work because the fields are package-private and this class shares the
   * package.
   */
  public static void injectAutoUploadClient(AUSplashDialogFragment instance,
      AutoUploadClient autoUploadClient) {
    instance.autoUploadClient = autoUploadClient;
  }

  public static void injectNetworkStateObserver(AUSplashDialogFragment instance,
      NetworkStateObserver networkStateObserver) {
    instance.networkStateObserver = networkStateObserver;
  }

  public static void injectViewFactory(AUSplashDialogFragment instance,
      ViewModelProvider.Factory viewFactory) {
    instance.viewFactory = viewFactory;
  }
}
