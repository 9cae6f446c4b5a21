/*
 * Dagger members injector that fills the three @Inject fields of BackgroundTasksService from
 * providers. The providers are kept from construction. Each injectMembers call asks every provider
 * for a fresh value and assigns it to the matching field. The static per-field methods do the same
 * for a single field, using a provider passed in.
 */
package com.jallevo.library.networking.subscribe;

import com.jallevo.database.DBHelper;
import com.jallevo.library.networking.api.PCApiConnector;
import com.jallevo.library.networking.task.BackgroundTasksManager2;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BackgroundTasksService_MembersInjector implements MembersInjector<BackgroundTasksService> {
  private final Provider<BackgroundTasksManager2> bTManagerProvider;
  private final Provider<PCApiConnector> aPIConnectorProvider;
  private final Provider<DBHelper> dB_linkProvider;

  public BackgroundTasksService_MembersInjector(
      Provider<BackgroundTasksManager2> bTManagerProvider,
      Provider<PCApiConnector> aPIConnectorProvider,
      Provider<DBHelper> dB_linkProvider) {
    // These asserts run only when assertions are enabled; with them off, a null provider is
    // accepted and fails on get() during injection.
    assert bTManagerProvider != null;
    this.bTManagerProvider = bTManagerProvider;
    assert aPIConnectorProvider != null;
    this.aPIConnectorProvider = aPIConnectorProvider;
    assert dB_linkProvider != null;
    this.dB_linkProvider = dB_linkProvider;
  }

  public static MembersInjector<BackgroundTasksService> create(
      Provider<BackgroundTasksManager2> bTManagerProvider,
      Provider<PCApiConnector> aPIConnectorProvider,
      Provider<DBHelper> dB_linkProvider) {
    return new BackgroundTasksService_MembersInjector(
        bTManagerProvider, aPIConnectorProvider, dB_linkProvider);
  }

  @Override
  public void injectMembers(BackgroundTasksService instance) {
    // A null instance is rejected up front with a clear message, before any field is assigned.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.BTManager = bTManagerProvider.get();
    instance.APIConnector = aPIConnectorProvider.get();
    instance.DB_link = dB_linkProvider.get();
  }

  /**
   * Unlike injectMembers, these static methods do not check the instance for null.
   */
  public static void injectBTManager(
      BackgroundTasksService instance, Provider<BackgroundTasksManager2> BTManagerProvider) {
    instance.BTManager = BTManagerProvider.get();
  }

  public static void injectAPIConnector(
      BackgroundTasksService instance, Provider<PCApiConnector> APIConnectorProvider) {
    instance.APIConnector = APIConnectorProvider.get();
  }

  public static void injectDB_link(
      BackgroundTasksService instance, Provider<DBHelper> DB_linkProvider) {
    instance.DB_link = DB_linkProvider.get();
  }
}
