/*
 * Builds AutomaticUploadMigrationHandler objects for Dagger from four providers. Each get resolves
 * every provider and passes the values to the handler constructor in this order: device id,
 * migration state, migration flow factory, user provider. create only wraps the providers, and no
 * handler is cached, so whether handlers share dependencies depends entirely on how the given
 * providers are scoped.
 */
package com.jallevo.autoupload.migration;

import com.jallevo.user.UserProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AutomaticUploadMigrationHandler_Factory implements Factory<AutomaticUploadMigrationHandler> {
  /**
   * This is a plain String provider, so whatever it returns becomes the handler's device id.
   * Callers of create must therefore pass the provider bound to the device id.
   */
  private final Provider<String> deviceIdProvider;

  private final Provider<AutoUploadMigrationState> migrationStateProvider;

  private final Provider<MigrationFlow.Factory> migrationFlowFactoryProvider;

  /**
   * Despite the field name, this provides a UserProvider, not a user; the handler looks up the
   * current user itself each time migrate runs.
   */
  private final Provider<UserProvider> userProvider;

  public AutomaticUploadMigrationHandler_Factory(Provider<String> deviceIdProvider,
                                                 Provider<AutoUploadMigrationState> migrationStateProvider,
                                                 Provider<MigrationFlow.Factory> migrationFlowFactoryProvider,
                                                 Provider<UserProvider> userProvider) {
    this.deviceIdProvider = deviceIdProvider;
    this.migrationStateProvider = migrationStateProvider;
    this.migrationFlowFactoryProvider = migrationFlowFactoryProvider;
    this.userProvider = userProvider;
  }

  @Override
  public AutomaticUploadMigrationHandler get() {
    return new AutomaticUploadMigrationHandler(
        deviceIdProvider.get(), migrationStateProvider.get(), migrationFlowFactoryProvider.get(), userProvider.get());
  }

  public static AutomaticUploadMigrationHandler_Factory create(Provider<String> deviceIdProvider,
                                                                Provider<AutoUploadMigrationState> migrationStateProvider,
                                                                Provider<MigrationFlow.Factory> migrationFlowFactoryProvider,
                                                                Provider<UserProvider> userProvider) {
    return new AutomaticUploadMigrationHandler_Factory(
        deviceIdProvider, migrationStateProvider, migrationFlowFactoryProvider, userProvider);
  }
}
