/*
 * Builds RequiresMediaPermissionsMonitor objects for Dagger from three providers: an Android
 * Context, a StateFlow of ApplicationState and a CoroutineScope. The static create method only
 * stores the providers. get resolves all three and hands them to newInstance, which calls the
 * monitor constructor directly.
 */
package com.jallevo.autoupload;

import android.content.Context;

import com.jallevo.ApplicationState;

import kotlinx.coroutines.CoroutineScope;
import dagger.internal.Factory;
import javax.inject.Provider;
import kotlinx.coroutines.flow.StateFlow;

public final class RequiresMediaPermissionsMonitor_Factory implements Factory<RequiresMediaPermissionsMonitor> {
  private final Provider<Context> contextProvider;

  private final Provider<StateFlow<ApplicationState>> applicationStateProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  private RequiresMediaPermissionsMonitor_Factory(Provider<Context> contextProvider,
      Provider<StateFlow<ApplicationState>> applicationStateProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.contextProvider = contextProvider;
    this.applicationStateProvider = applicationStateProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public RequiresMediaPermissionsMonitor get() {
    // Each call resolves every provider again and constructs a fresh monitor, so any reuse or
    // scoping comes from the providers or the component, not from this factory.
    return newInstance(contextProvider.get(), applicationStateProvider.get(), coroutineScopeProvider.get());
  }

  public static RequiresMediaPermissionsMonitor_Factory create(
      Provider<Context> contextProvider, Provider<StateFlow<ApplicationState>> applicationStateProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    return new RequiresMediaPermissionsMonitor_Factory(contextProvider, applicationStateProvider, coroutineScopeProvider);
  }

  /**
   * Skips the providers so callers can pass ready values, and its argument order matches the
   * monitor constructor.
   */
  public static RequiresMediaPermissionsMonitor newInstance(Context context,
      StateFlow<ApplicationState> applicationState, CoroutineScope coroutineScope) {
    return new RequiresMediaPermissionsMonitor(context, applicationState, coroutineScope);
  }
}
