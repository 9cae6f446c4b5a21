/*
 * Dagger factory for ActivateChannelsInitializationAction. Unlike factories that pass a Provider
 * along, get resolves the application state provider at once and gives the action the StateFlow
 * itself.
 */
package com.jallevo.subscriptions;

import com.jallevo.ApplicationState;

import dagger.internal.Factory;
import javax.inject.Provider;
import kotlinx.coroutines.flow.StateFlow;

public final class ActivateChannelsInitializationAction_Factory implements Factory<ActivateChannelsInitializationAction> {
  private final Provider<StateFlow<ApplicationState>> applicationStateProvider;

  private ActivateChannelsInitializationAction_Factory(
      Provider<StateFlow<ApplicationState>> applicationStateProvider) {
    this.applicationStateProvider = applicationStateProvider;
  }

  @Override
  public ActivateChannelsInitializationAction get() {
    // The provider is read once per get, so each action keeps the StateFlow returned at that
    // moment.
    return newInstance(applicationStateProvider.get());
  }

  public static ActivateChannelsInitializationAction_Factory create(
      Provider<StateFlow<ApplicationState>> applicationStateProvider) {
    return new ActivateChannelsInitializationAction_Factory(applicationStateProvider);
  }

  public static ActivateChannelsInitializationAction newInstance(
      StateFlow<ApplicationState> applicationState) {
    return new ActivateChannelsInitializationAction(applicationState);
  }
}
