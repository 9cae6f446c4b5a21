/*
 * Supplies FreeSpaceScanner instances for the dependency graph. It passes the StatusBarNotifier
 * obtained from a Provider into the constructor, and the scanner also takes its context from that
 * notifier.
 */
package com.jallevo.autoupload.media;

import com.jallevo.statusbar.StatusBarNotifier;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FreeSpaceScanner_Factory implements Factory<FreeSpaceScanner> {
  private final Provider<StatusBarNotifier> statusBarNotifierProvider;

  public FreeSpaceScanner_Factory(Provider<StatusBarNotifier> statusBarNotifierProvider) {
    this.statusBarNotifierProvider = statusBarNotifierProvider;
  }

  @Override
  public FreeSpaceScanner get() {
    // Each get builds a new scanner; this factory itself caches nothing.
    return newInstance(statusBarNotifierProvider.get());
  }

  public static FreeSpaceScanner_Factory create(
      Provider<StatusBarNotifier> statusBarNotifierProvider) {
    return new FreeSpaceScanner_Factory(statusBarNotifierProvider);
  }

  public static FreeSpaceScanner newInstance(StatusBarNotifier statusBarNotifier) {
    return new FreeSpaceScanner(statusBarNotifier);
  }
}
