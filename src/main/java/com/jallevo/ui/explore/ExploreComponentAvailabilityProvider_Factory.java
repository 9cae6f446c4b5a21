/*
 * Builds ExploreComponentAvailabilityProvider for dependency injection. The factory holds a
 * provider of the key-check set, and get reads that set and passes it to newInstance. newInstance
 * lets code that already has the set build the object directly.
 */
package com.jallevo.ui.explore;

import com.jallevo.component.ComponentKey;

import java.util.Set;

import kotlin.coroutines.Continuation;
import dagger.internal.Factory;
import kotlin.jvm.functions.Function1;
import kotlin.Pair;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExploreComponentAvailabilityProvider_Factory implements Factory<ExploreComponentAvailabilityProvider> {
  private final Provider<Set<Pair<ComponentKey, Function1<Continuation<Boolean>, Object>>>> availabilitiesProvider;

  private ExploreComponentAvailabilityProvider_Factory(
      Provider<Set<Pair<ComponentKey, Function1<Continuation<Boolean>, Object>>>> availabilitiesProvider) {
    this.availabilitiesProvider = availabilitiesProvider;
  }

  @Override
  public ExploreComponentAvailabilityProvider get() {
    // The set is fetched from its provider on each call, so each get builds a new instance and
    // runs the duplicate-key check again.
    return newInstance(availabilitiesProvider.get());
  }

  public static ExploreComponentAvailabilityProvider_Factory create(
      Provider<Set<Pair<ComponentKey, Function1<Continuation<Boolean>, Object>>>> availabilitiesProvider) {
    return new ExploreComponentAvailabilityProvider_Factory(availabilitiesProvider);
  }

  public static ExploreComponentAvailabilityProvider newInstance(
      Set<Pair<ComponentKey, Function1<Continuation<Boolean>, Object>>> availabilities) {
    // The constructor throws IllegalArgumentException if two pairs share a key.
    return new ExploreComponentAvailabilityProvider(availabilities);
  }
}
