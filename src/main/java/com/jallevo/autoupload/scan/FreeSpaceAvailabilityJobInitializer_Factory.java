/*
 * Creates FreeSpaceAvailabilityJobInitializer objects for Dagger from an Android Context and the
 * CompositeDisposable tied to the user session. get reads both providers and delegates to
 * newInstance, which calls the constructor directly.
 */
package com.jallevo.autoupload.scan;

import android.content.Context;

import com.jallevo.utils.CompositeDisposable;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class FreeSpaceAvailabilityJobInitializer_Factory implements Factory<FreeSpaceAvailabilityJobInitializer> {
  private final Provider<Context> contextProvider;

  /**
   * The session-wide disposable container handed to the initializer; this factory only passes it
   * through.
   */
  private final Provider<CompositeDisposable> userSessionDisposableProvider;

  private FreeSpaceAvailabilityJobInitializer_Factory(Provider<Context> contextProvider,
      Provider<CompositeDisposable> userSessionDisposableProvider) {
    this.contextProvider = contextProvider;
    this.userSessionDisposableProvider = userSessionDisposableProvider;
  }

  @Override
  public FreeSpaceAvailabilityJobInitializer get() {
    // Each call creates a new initializer from freshly resolved providers.
    return newInstance(contextProvider.get(), userSessionDisposableProvider.get());
  }

  public static FreeSpaceAvailabilityJobInitializer_Factory create(
      Provider<Context> contextProvider,
      Provider<CompositeDisposable> userSessionDisposableProvider) {
    return new FreeSpaceAvailabilityJobInitializer_Factory(contextProvider, userSessionDisposableProvider);
  }

  public static FreeSpaceAvailabilityJobInitializer newInstance(Context context,
      CompositeDisposable userSessionDisposable) {
    return new FreeSpaceAvailabilityJobInitializer(context, userSessionDisposable);
  }
}
