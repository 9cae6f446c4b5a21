/*
 * Builds DefaultApplicationLockManager instances for Dagger from five providers: password lock
 * storage, an application state flow, a settings DataStore, an external authentication store and
 * an external authentication operation factory. create only wraps the providers in a factory. Each
 * get pulls a value from every provider and passes them to newInstance, which calls the manager's
 * constructor with the same argument order.
 */
package com.jallevo.navigation.passcode;

import com.jallevo.ApplicationState;
import com.jallevo.account.ExternalAuthOperation;
import com.jallevo.account.ExternalAuthenticationStore;
import com.jallevo.account.PasswordLockStorage;

import androidx.datastore.core.DataStore;
import dagger.internal.Factory;
import javax.inject.Provider;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.Unit;

public final class DefaultApplicationLockManager_Factory implements Factory<DefaultApplicationLockManager> {
  private final Provider<PasswordLockStorage> passwordLockStorageProvider;

  private final Provider<StateFlow<ApplicationState>> applicationStateProvider;

  private final Provider<DataStore<PasscodeLockSettings>> appLockSettingsStoreProvider;

  private final Provider<ExternalAuthenticationStore<Unit>> externalAuthStoreProvider;

  private final Provider<ExternalAuthOperation.Factory<Unit>> externalAuthOperationFactoryProvider;

  /**
   * Private, so instances come only through create.
   */
  private DefaultApplicationLockManager_Factory(
      Provider<PasswordLockStorage> passwordLockStorageProvider,
      Provider<StateFlow<ApplicationState>> applicationStateProvider,
      Provider<DataStore<PasscodeLockSettings>> appLockSettingsStoreProvider,
      Provider<ExternalAuthenticationStore<Unit>> externalAuthStoreProvider,
      Provider<ExternalAuthOperation.Factory<Unit>> externalAuthOperationFactoryProvider) {
    this.passwordLockStorageProvider = passwordLockStorageProvider;
    this.applicationStateProvider = applicationStateProvider;
    this.appLockSettingsStoreProvider = appLockSettingsStoreProvider;
    this.externalAuthStoreProvider = externalAuthStoreProvider;
    this.externalAuthOperationFactoryProvider = externalAuthOperationFactoryProvider;
  }

  /**
   * Providers are read on every call, not at construction, so each dependency's lifetime depends
   * on how its provider was bound. This class keeps nothing but the providers.
   */
  @Override
  public DefaultApplicationLockManager get() {
    return newInstance(passwordLockStorageProvider.get(), applicationStateProvider.get(), appLockSettingsStoreProvider.get(), externalAuthStoreProvider.get(), externalAuthOperationFactoryProvider.get());
  }

  /**
   * Only stores the providers, so no dependency is resolved until get is called.
   */
  public static DefaultApplicationLockManager_Factory create(
      Provider<PasswordLockStorage> passwordLockStorageProvider,
      Provider<StateFlow<ApplicationState>> applicationStateProvider,
      Provider<DataStore<PasscodeLockSettings>> appLockSettingsStoreProvider,
      Provider<ExternalAuthenticationStore<Unit>> externalAuthStoreProvider,
      Provider<ExternalAuthOperation.Factory<Unit>> externalAuthOperationFactoryProvider) {
    return new DefaultApplicationLockManager_Factory(passwordLockStorageProvider, applicationStateProvider, appLockSettingsStoreProvider, externalAuthStoreProvider, externalAuthOperationFactoryProvider);
  }

  /**
   * Builds a manager from ready values without going through providers. The argument order must
   * match the manager's constructor, since all five are passed by position.
   */
  public static DefaultApplicationLockManager newInstance(PasswordLockStorage passwordLockStorage,
      StateFlow<ApplicationState> applicationState, DataStore<PasscodeLockSettings> appLockSettingsStore,
      ExternalAuthenticationStore<Unit> externalAuthStore,
      ExternalAuthOperation.Factory<Unit> externalAuthOperationFactory) {
    return new DefaultApplicationLockManager(passwordLockStorage, applicationState, appLockSettingsStore, externalAuthStore, externalAuthOperationFactory);
  }
}
