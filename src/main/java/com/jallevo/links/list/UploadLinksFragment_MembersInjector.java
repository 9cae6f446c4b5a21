/*
 * Fills the injected fields of UploadLinksFragment from four providers. injectMembers first sets
 * the network state observer through LinksFragment's injector. It then stores the adapter and
 * presenter providers themselves, so their instances are made later on demand. Last, it sets one
 * image loader taken from its provider.
 */
package com.jallevo.links.list;

import com.jallevo.networking.NetworkState;
import com.jallevo.utils.state.StateHolder;
import com.jallevo.utils.imageloading.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UploadLinksFragment_MembersInjector implements MembersInjector<UploadLinksFragment> {
  private final Provider<StateHolder<NetworkState>> networkStateObserverProvider;

  private final Provider<UploadLinksAdapter> adapterProvider;

  private final Provider<UploadLinksPresenter> presenterProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public UploadLinksFragment_MembersInjector(
      Provider<StateHolder<NetworkState>> networkStateObserverProvider,
      Provider<UploadLinksAdapter> adapterProvider, Provider<UploadLinksPresenter> presenterProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    this.networkStateObserverProvider = networkStateObserverProvider;
    this.adapterProvider = adapterProvider;
    this.presenterProvider = presenterProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<UploadLinksFragment> create(
      Provider<StateHolder<NetworkState>> networkStateObserverProvider,
      Provider<UploadLinksAdapter> adapterProvider, Provider<UploadLinksPresenter> presenterProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new UploadLinksFragment_MembersInjector(
        networkStateObserverProvider,
        adapterProvider,
        presenterProvider,
        imageLoaderProvider);
  }

  @Override
  public void injectMembers(UploadLinksFragment instance) {
    // The base class field is set through the injector of LinksFragment, which declares it.
    LinksFragment_MembersInjector.injectNetworkStateObserver(instance, networkStateObserverProvider.get());
    // Stores the provider, not an instance; the fragment calls get() when it builds its adapter
    // and presenter.
    injectAdapterProvider(instance, adapterProvider);
    injectPresenterProvider(instance, presenterProvider);
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  /**
   * The static setters write the fragment's package-private fields directly, which needs this
   * class to share the fragment's package.
   */
  public static void injectAdapterProvider(UploadLinksFragment instance,
      Provider<UploadLinksAdapter> adapterProvider) {
    instance.adapterProvider = adapterProvider;
  }

  public static void injectPresenterProvider(UploadLinksFragment instance,
      Provider<UploadLinksPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }

  public static void injectImageLoader(UploadLinksFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
