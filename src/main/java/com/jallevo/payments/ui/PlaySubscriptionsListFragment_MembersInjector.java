/*
 * Fills the presenter and networkStateObserver fields of a PlaySubscriptionsListFragment from two
 * Dagger providers given at construction. injectMembers sets both fields in one call, while the
 * two static helpers each set a single field from a provider passed in directly.
 */
package com.jallevo.payments.ui;

import com.jallevo.library.networking.NetworkStateObserver;
import com.jallevo.payments.model.SubscriptionDataProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlaySubscriptionsListFragment_MembersInjector implements MembersInjector<PlaySubscriptionsListFragment> {
  /**
   * Supplies the SubscriptionDataProvider stored in the fragment's presenter field; get() is
   * called once per injectMembers call.
   */
  private final Provider<SubscriptionDataProvider> presenterProvider;

  private final Provider<NetworkStateObserver> networkStateObserverProvider;

  public PlaySubscriptionsListFragment_MembersInjector(Provider<SubscriptionDataProvider> presenterProvider, Provider<NetworkStateObserver> networkStateObserverProvider) {
    // These null checks run only when JVM assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert networkStateObserverProvider != null;
    this.networkStateObserverProvider = networkStateObserverProvider;
  }

  public static MembersInjector<PlaySubscriptionsListFragment> create(Provider<SubscriptionDataProvider> presenterProvider, Provider<NetworkStateObserver> networkStateObserverProvider) {
    return new PlaySubscriptionsListFragment_MembersInjector(presenterProvider, networkStateObserverProvider);
  }

  @Override
  public void injectMembers(PlaySubscriptionsListFragment instance) {
    // A null target is rejected before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.networkStateObserver = networkStateObserverProvider.get();
  }

  /**
   * Unlike injectMembers, the static helpers do no null check on instance and set only the one
   * field they name.
   */
  public static void injectPresenter(PlaySubscriptionsListFragment instance, Provider<SubscriptionDataProvider> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectNetworkStateObserver(PlaySubscriptionsListFragment instance, Provider<NetworkStateObserver> networkStateObserverProvider) {
    instance.networkStateObserver = networkStateObserverProvider.get();
  }
}
