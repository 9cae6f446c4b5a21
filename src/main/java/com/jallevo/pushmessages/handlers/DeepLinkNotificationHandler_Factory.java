/*
 * Builds DeepLinkNotificationHandler instances for Dagger. create wraps two providers, and each
 * get call takes a StatusBarNotifier and an EventTracker from them and passes both to newInstance.
 */
package com.jallevo.pushmessages.handlers;

import com.jallevo.analytics.EventTracker;
import com.jallevo.statusbar.StatusBarNotifier;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DeepLinkNotificationHandler_Factory implements Factory<DeepLinkNotificationHandler> {
  private final Provider<StatusBarNotifier> statusBarNotifierProvider;

  private final Provider<EventTracker> trackerProvider;

  private DeepLinkNotificationHandler_Factory(
      Provider<StatusBarNotifier> statusBarNotifierProvider,
      Provider<EventTracker> trackerProvider) {
    this.statusBarNotifierProvider = statusBarNotifierProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public DeepLinkNotificationHandler get() {
    // Each call builds a new handler from whatever the providers return at that moment.
    return newInstance(statusBarNotifierProvider.get(), trackerProvider.get());
  }

  public static DeepLinkNotificationHandler_Factory create(
      Provider<StatusBarNotifier> statusBarNotifierProvider, Provider<EventTracker> trackerProvider) {
    return new DeepLinkNotificationHandler_Factory(statusBarNotifierProvider, trackerProvider);
  }

  /**
   * Static path that builds the handler directly, without providers, using the same argument order
   * as the handler constructor.
   */
  public static DeepLinkNotificationHandler newInstance(StatusBarNotifier statusBarNotifier,
      EventTracker tracker) {
    return new DeepLinkNotificationHandler(statusBarNotifier, tracker);
  }
}
