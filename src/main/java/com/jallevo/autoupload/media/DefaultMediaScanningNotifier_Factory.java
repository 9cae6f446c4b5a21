/*
 * Builds DefaultMediaScanningNotifier instances for the dependency graph, taking the
 * StatusBarNotifier from a Provider on each get call, so every call yields a new notifier.
 */
package com.jallevo.autoupload.media;

import com.jallevo.statusbar.StatusBarNotifier;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultMediaScanningNotifier_Factory implements Factory<DefaultMediaScanningNotifier> {
  private final Provider<StatusBarNotifier> statusBarNotifierProvider;

  public DefaultMediaScanningNotifier_Factory(
      Provider<StatusBarNotifier> statusBarNotifierProvider) {
    this.statusBarNotifierProvider = statusBarNotifierProvider;
  }

  @Override
  public DefaultMediaScanningNotifier get() {
    // The provider is asked anew on each call; whether the same StatusBarNotifier comes back
    // depends on that provider's scope.
    return newInstance(statusBarNotifierProvider.get());
  }

  public static DefaultMediaScanningNotifier_Factory create(
      Provider<StatusBarNotifier> statusBarNotifierProvider) {
    return new DefaultMediaScanningNotifier_Factory(statusBarNotifierProvider);
  }

  public static DefaultMediaScanningNotifier newInstance(StatusBarNotifier statusBarNotifier) {
    return new DefaultMediaScanningNotifier(statusBarNotifier);
  }
}
