/*
 * Builds MarketingNotificationHandler for the graph. get() fetches a StatusBarNotifier and an
 * EventTracker from their providers and constructs a new handler through newInstance; create()
 * only wraps the providers and resolves nothing.
 */
package com.jallevo.pushmessages.handlers;

import com.jallevo.analytics.EventTracker;
import com.jallevo.statusbar.StatusBarNotifier;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MarketingNotificationHandler_Factory implements Factory<MarketingNotificationHandler> {
  private final Provider<StatusBarNotifier> statusBarNotifierProvider;

  private final Provider<EventTracker> trackerProvider;

  public MarketingNotificationHandler_Factory(
      Provider<StatusBarNotifier> statusBarNotifierProvider,
      Provider<EventTracker> trackerProvider) {
    this.statusBarNotifierProvider = statusBarNotifierProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public MarketingNotificationHandler get() {
    // Providers are read at each get(), not at construction, so this factory holds no handler of
    // its own.
    return newInstance(statusBarNotifierProvider.get(), trackerProvider.get());
  }

  public static MarketingNotificationHandler_Factory create(
      Provider<StatusBarNotifier> statusBarNotifierProvider,
      Provider<EventTracker> trackerProvider) {
    return new MarketingNotificationHandler_Factory(statusBarNotifierProvider, trackerProvider);
  }

  public static MarketingNotificationHandler newInstance(StatusBarNotifier statusBarNotifier,
      EventTracker tracker) {
    return new MarketingNotificationHandler(statusBarNotifier, tracker);
  }
}
