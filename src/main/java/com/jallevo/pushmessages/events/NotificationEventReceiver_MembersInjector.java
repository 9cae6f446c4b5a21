/*
 * Sets the EventTracker field of NotificationEventReceiver, resolving the provider once on each
 * injectMembers call. injectTracker writes the field directly and can be used without an injector
 * instance.
 */
package com.jallevo.pushmessages.events;

import com.jallevo.analytics.EventTracker;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class NotificationEventReceiver_MembersInjector implements MembersInjector<NotificationEventReceiver> {
  private final Provider<EventTracker> trackerProvider;

  public NotificationEventReceiver_MembersInjector(Provider<EventTracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<NotificationEventReceiver> create(
      Provider<EventTracker> trackerProvider) {
    return new NotificationEventReceiver_MembersInjector(trackerProvider);
  }

  @Override
  public void injectMembers(NotificationEventReceiver instance) {
    injectTracker(instance, trackerProvider.get());
  }

  public static void injectTracker(NotificationEventReceiver instance, EventTracker tracker) {
    instance.tracker = tracker;
  }
}
