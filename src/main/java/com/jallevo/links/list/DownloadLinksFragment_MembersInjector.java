/*
 * Fills the injected fields of DownloadLinksFragment. The network state holder is resolved during
 * injectMembers and set through LinksFragment_MembersInjector, which handles that inherited field.
 * The adapter and presenter are handed over as providers rather than values, so the fragment
 * decides when, and how often, to obtain them. The constructor and create only store the three
 * providers.
 */
package com.jallevo.links.list;

import com.jallevo.networking.NetworkState;
import com.jallevo.utils.state.StateHolder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DownloadLinksFragment_MembersInjector implements MembersInjector<DownloadLinksFragment> {
  private final Provider<StateHolder<NetworkState>> networkStateObserverProvider;

  private final Provider<DownloadLinksAdapter> adapterProvider;

  private final Provider<LinksPresenter> presenterProvider;

  public DownloadLinksFragment_MembersInjector(
      Provider<StateHolder<NetworkState>> networkStateObserverProvider,
      Provider<DownloadLinksAdapter> adapterProvider, Provider<LinksPresenter> presenterProvider) {
    this.networkStateObserverProvider = networkStateObserverProvider;
    this.adapterProvider = adapterProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DownloadLinksFragment> create(
      Provider<StateHolder<NetworkState>> networkStateObserverProvider,
      Provider<DownloadLinksAdapter> adapterProvider, Provider<LinksPresenter> presenterProvider) {
    return new DownloadLinksFragment_MembersInjector(networkStateObserverProvider, adapterProvider, presenterProvider);
  }

  @Override
  public void injectMembers(DownloadLinksFragment instance) {
    // This is the only dependency resolved at injection time, and the fragment keeps the value it
    // gets here.
    LinksFragment_MembersInjector.injectNetworkStateObserver(instance, networkStateObserverProvider.get());
    // Passed as is; each get() the fragment makes later asks this provider again.
    injectAdapterProvider(instance, adapterProvider);
    injectPresenterProvider(instance, presenterProvider);
  }

  /**
   * Assigns the field directly, so adapterProvider and presenterProvider must be visible within
   * the package.
   */
  public static void injectAdapterProvider(DownloadLinksFragment instance,
      Provider<DownloadLinksAdapter> adapterProvider) {
    instance.adapterProvider = adapterProvider;
  }

  public static void injectPresenterProvider(DownloadLinksFragment instance,
      Provider<LinksPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}
