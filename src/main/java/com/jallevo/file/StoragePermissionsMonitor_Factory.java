/*
 * Dagger factory for StoragePermissionsMonitor. On each get it pulls the Android context, the
 * application-state StateFlow and a coroutine scope from their providers and passes them to a new
 * monitor. The factory stores only the providers and caches no monitor, so every call to get
 * returns a separate instance.
 */
package com.jallevo.file;

import android.content.Context;

import com.jallevo.ApplicationState;

import kotlinx.coroutines.CoroutineScope;
import dagger.internal.Factory;
import javax.inject.Provider;
import kotlinx.coroutines.flow.StateFlow;

public final class StoragePermissionsMonitor_Factory implements Factory<StoragePermissionsMonitor> {
  private final Provider<Context> contextProvider;

  private final Provider<StateFlow<ApplicationState>> applicationStateProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  private StoragePermissionsMonitor_Factory(Provider<Context> contextProvider,
      Provider<StateFlow<ApplicationState>> applicationStateProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.contextProvider = contextProvider;
    this.applicationStateProvider = applicationStateProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public StoragePermissionsMonitor get() {
    // Argument order matches the monitor's constructor: context, application state, then scope.
    return newInstance(contextProvider.get(), applicationStateProvider.get(), coroutineScopeProvider.get());
  }

  public static StoragePermissionsMonitor_Factory create(Provider<Context> contextProvider,
      Provider<StateFlow<ApplicationState>> applicationStateProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    // Construction only stores the providers; nothing is resolved until get runs.
    return new StoragePermissionsMonitor_Factory(contextProvider, applicationStateProvider, coroutineScopeProvider);
  }

  public static StoragePermissionsMonitor newInstance(Context context,
      StateFlow<ApplicationState> applicationState, CoroutineScope coroutineScope) {
    return new StoragePermissionsMonitor(context, applicationState, coroutineScope);
  }
}
