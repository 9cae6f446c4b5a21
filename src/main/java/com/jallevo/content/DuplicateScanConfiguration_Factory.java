/*
 * Builds DuplicateScanConfiguration instances for Dagger. The context, coroutine scope and network
 * state flow are fetched when get runs. The user manager is wrapped in a Lazy, so it is resolved
 * only when the configuration first asks for it. A new configuration is created on every get call.
 */
package com.jallevo.content;

import android.content.Context;

import com.jallevo.networking.NetworkState;
import com.jallevo.user.UserManager;

import dagger.Lazy;
import javax.inject.Provider;
import kotlinx.coroutines.flow.StateFlow;
import dagger.internal.Factory;
import kotlinx.coroutines.CoroutineScope;

public final class DuplicateScanConfiguration_Factory implements Factory<DuplicateScanConfiguration> {
  private final Provider<Context> contextProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<StateFlow<NetworkState>> networkStateProvider;

  @Override
  public DuplicateScanConfiguration get() {
    // DoubleCheck.lazy makes a new Lazy per call. Each configuration therefore resolves its user
    // manager at most once, on first use, and then keeps that value.
    return newInstance(contextProvider.get(), coroutineScopeProvider.get(), dagger.internal.DoubleCheck.lazy(userManagerProvider), networkStateProvider.get());
  }

  private DuplicateScanConfiguration_Factory(Provider<Context> contextProvider,
      Provider<CoroutineScope> coroutineScopeProvider, Provider<UserManager> userManagerProvider,
      Provider<StateFlow<NetworkState>> networkStateProvider) {
    this.contextProvider = contextProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.userManagerProvider = userManagerProvider;
    this.networkStateProvider = networkStateProvider;
  }

  public static DuplicateScanConfiguration_Factory create(Provider<Context> contextProvider,
      Provider<CoroutineScope> coroutineScopeProvider, Provider<UserManager> userManagerProvider,
      Provider<StateFlow<NetworkState>> networkStateProvider) {
    return new DuplicateScanConfiguration_Factory(contextProvider, coroutineScopeProvider, userManagerProvider, networkStateProvider);
  }

  /**
   * Static entry point that takes already resolved values, for callers that build the
   * configuration without going through providers.
   */
  public static DuplicateScanConfiguration newInstance(Context context,
      CoroutineScope coroutineScope, Lazy<UserManager> userManager,
      StateFlow<NetworkState> networkState) {
    return new DuplicateScanConfiguration(context, coroutineScope, userManager, networkState);
  }
}
