/*
 * Assigns the EventTracker field of NotificationProxyActivity, resolving the provider once on each
 * injectMembers call.
 */
package com.jallevo.pushmessages;

import com.jallevo.analytics.EventTracker;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class NotificationProxyActivity_MembersInjector implements MembersInjector<NotificationProxyActivity> {
  private final Provider<EventTracker> trackerProvider;

  public NotificationProxyActivity_MembersInjector(Provider<EventTracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<NotificationProxyActivity> create(
      Provider<EventTracker> trackerProvider) {
    return new NotificationProxyActivity_MembersInjector(trackerProvider);
  }

  @Override
  public void injectMembers(NotificationProxyActivity instance) {
    injectTracker(instance, trackerProvider.get());
  }

  /**
   * The activity's onCreate uses tracker without a null check, so this assignment has to happen
   * before onCreate reaches it.
   */
  public static void injectTracker(NotificationProxyActivity instance, EventTracker tracker) {
    instance.tracker = tracker;
  }
}
