/*
 * Fills the injected fields of FileRequestsFragment. injectMembers works in a fixed order: the
 * network state holder through LinksFragment_MembersInjector, then the adapter and presenter
 * providers, then the image loader. The network state and image loader are resolved to values at
 * injection time. The adapter and presenter stay as providers that the fragment can query later.
 * Each inject method assigns the field directly, so those fields must be visible within the
 * package.
 */
package com.jallevo.links.list;

import com.jallevo.networking.NetworkState;
import com.jallevo.utils.imageloading.ImageLoader;
import com.jallevo.utils.state.StateHolder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FileRequestsFragment_MembersInjector implements MembersInjector<FileRequestsFragment> {
  private final Provider<StateHolder<NetworkState>> networkStateObserverProvider;

  private final Provider<FileRequestsAdapter> adapterProvider;

  private final Provider<LinksPresenter> presenterProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public FileRequestsFragment_MembersInjector(
      Provider<StateHolder<NetworkState>> networkStateObserverProvider,
      Provider<FileRequestsAdapter> adapterProvider, Provider<LinksPresenter> presenterProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    this.networkStateObserverProvider = networkStateObserverProvider;
    this.adapterProvider = adapterProvider;
    this.presenterProvider = presenterProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<FileRequestsFragment> create(
      Provider<StateHolder<NetworkState>> networkStateObserverProvider,
      Provider<FileRequestsAdapter> adapterProvider, Provider<LinksPresenter> presenterProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new FileRequestsFragment_MembersInjector(networkStateObserverProvider, adapterProvider, presenterProvider, imageLoaderProvider);
  }

  @Override
  public void injectMembers(FileRequestsFragment instance) {
    // The inherited network-state field is set by the LinksFragment injector, the same way as for
    // DownloadLinksFragment.
    LinksFragment_MembersInjector.injectNetworkStateObserver(instance, networkStateObserverProvider.get());
    injectAdapterProvider(instance, adapterProvider);
    injectPresenterProvider(instance, presenterProvider);
    // Unlike the adapter and presenter, the image loader is fetched once here and stored as a
    // value.
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  public static void injectAdapterProvider(FileRequestsFragment instance,
      Provider<FileRequestsAdapter> adapterProvider) {
    instance.adapterProvider = adapterProvider;
  }

  public static void injectPresenterProvider(FileRequestsFragment instance,
      Provider<LinksPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }

  /**
   * Can also be called alone to replace the fragment's image loader without running the rest of
   * the injection.
   */
  public static void injectImageLoader(FileRequestsFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
