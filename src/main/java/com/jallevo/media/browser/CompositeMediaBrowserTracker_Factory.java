/*
 * Dagger factory for CompositeMediaBrowserTracker. get resolves the tracker set and builds a new
 * composite through the Set constructor on each call. create wraps the provider, and newInstance
 * takes a set that is already resolved.
 */
package com.jallevo.media.browser;

import java.util.Set;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CompositeMediaBrowserTracker_Factory implements Factory<CompositeMediaBrowserTracker> {
  private final Provider<Set<MediaBrowserTracker>> trackersProvider;

  private CompositeMediaBrowserTracker_Factory(
      Provider<Set<MediaBrowserTracker>> trackersProvider) {
    this.trackersProvider = trackersProvider;
  }

  @Override
  public CompositeMediaBrowserTracker get() {
    // The composite copies the set with toSet, so later changes to the provided set do not reach
    // it.
    return newInstance(trackersProvider.get());
  }

  public static CompositeMediaBrowserTracker_Factory create(
      Provider<Set<MediaBrowserTracker>> trackersProvider) {
    return new CompositeMediaBrowserTracker_Factory(trackersProvider);
  }

  public static CompositeMediaBrowserTracker newInstance(Set<MediaBrowserTracker> trackers) {
    return new CompositeMediaBrowserTracker(trackers);
  }
}
