/*
 * Dagger factory that builds a StatusBarNotifierViewModel, pulling its StatusBarNotifier from an
 * injected Provider.
 */
package com.jallevo.ui;

import com.jallevo.statusbar.StatusBarNotifier;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StatusBarNotifierViewModel_Factory implements Factory<StatusBarNotifierViewModel> {
  private final Provider<StatusBarNotifier> delegateProvider;

  private StatusBarNotifierViewModel_Factory(Provider<StatusBarNotifier> delegateProvider) {
    this.delegateProvider = delegateProvider;
  }

  @Override
  public StatusBarNotifierViewModel get() {
    // Asks the provider for a notifier on every call, so each get() builds a new view model;
    // whether the notifier itself is shared depends on the provider's scope.
    return newInstance(delegateProvider.get());
  }

  public static StatusBarNotifierViewModel_Factory create(
      Provider<StatusBarNotifier> delegateProvider) {
    return new StatusBarNotifierViewModel_Factory(delegateProvider);
  }

  public static StatusBarNotifierViewModel newInstance(StatusBarNotifier delegate) {
    return new StatusBarNotifierViewModel(delegate);
  }
}
