/*
 * Dagger factory for the composite custom action handler. get resolves the set of handlers and
 * passes it through newInstance to the Set constructor. That constructor throws
 * IllegalArgumentException when two handlers claim the same action.
 */
package com.jallevo.media.browser;

import java.util.Set;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CompositeCustomActionHandler_Factory implements Factory<CompositeCustomActionHandler> {
  private final Provider<Set<CustomActionHandler>> trackersProvider;

  private CompositeCustomActionHandler_Factory(
      Provider<Set<CustomActionHandler>> trackersProvider) {
    this.trackersProvider = trackersProvider;
  }

  @Override
  public CompositeCustomActionHandler get() {
    // A new composite, with a newly built action table, is created on each call.
    return newInstance(trackersProvider.get());
  }

  public static CompositeCustomActionHandler_Factory create(
      Provider<Set<CustomActionHandler>> trackersProvider) {
    return new CompositeCustomActionHandler_Factory(trackersProvider);
  }

  public static CompositeCustomActionHandler newInstance(Set<CustomActionHandler> trackers) {
    return new CompositeCustomActionHandler(trackers);
  }
}
