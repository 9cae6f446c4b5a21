/*
 * Fills the package-private networkStateObserver field of any LinksFragment. injectMembers takes
 * one StateHolder from the provider on each call and hands it to the static
 * injectNetworkStateObserver, which can also be called on its own. The generic create method lets
 * one injector type serve every T, P and A combination.
 */
package com.jallevo.links.list;

import com.elsalix.mvp.RxPresenter;
import com.jallevo.links.model.Link;
import com.jallevo.networking.NetworkState;
import com.jallevo.utils.state.StateHolder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LinksFragment_MembersInjector<T extends Link, P extends RxPresenter<LinksView>, A extends LinksAdapter<T>> implements MembersInjector<LinksFragment<T, P, A>> {
  private final Provider<StateHolder<NetworkState>> networkStateObserverProvider;

  public LinksFragment_MembersInjector(
      Provider<StateHolder<NetworkState>> networkStateObserverProvider) {
    this.networkStateObserverProvider = networkStateObserverProvider;
  }

  public static <T extends Link, P extends RxPresenter<LinksView>, A extends LinksAdapter<T>> MembersInjector<LinksFragment<T, P, A>> create(
      Provider<StateHolder<NetworkState>> networkStateObserverProvider) {
    return new LinksFragment_MembersInjector<T, P, A>(networkStateObserverProvider);
  }

  @Override
  public void injectMembers(LinksFragment<T, P, A> instance) {
    // provider.get() runs on every injection, so whether fragments share one holder depends on the
    // provider's scope.
    injectNetworkStateObserver(instance, networkStateObserverProvider.get());
  }

  public static <T extends Link, P extends RxPresenter<LinksView>, A extends LinksAdapter<T>> void injectNetworkStateObserver(
      LinksFragment<T, P, A> instance, StateHolder<NetworkState> networkStateObserver) {
    // This direct write works because the field is package-private and this class is in the same
    // package.
    instance.networkStateObserver = networkStateObserver;
  }
}
