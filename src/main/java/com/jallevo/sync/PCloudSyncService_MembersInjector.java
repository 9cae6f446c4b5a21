/*
 * Fills PCloudSyncService's injected syncAdapter field: injectMembers takes an adapter from the
 * provider and assigns it through injectSyncAdapter.
 */
package com.jallevo.sync;

import android.content.AbstractThreadedSyncAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PCloudSyncService_MembersInjector implements MembersInjector<PCloudSyncService> {
  private final Provider<AbstractThreadedSyncAdapter> syncAdapterProvider;

  public PCloudSyncService_MembersInjector(
      Provider<AbstractThreadedSyncAdapter> syncAdapterProvider) {
    this.syncAdapterProvider = syncAdapterProvider;
  }

  public static MembersInjector<PCloudSyncService> create(
      Provider<AbstractThreadedSyncAdapter> syncAdapterProvider) {
    return new PCloudSyncService_MembersInjector(syncAdapterProvider);
  }

  @Override
  public void injectMembers(PCloudSyncService instance) {
    injectSyncAdapter(instance, syncAdapterProvider.get());
  }

  public static void injectSyncAdapter(PCloudSyncService instance,
      AbstractThreadedSyncAdapter syncAdapter) {
    // Writes the package-private field directly, so this class must stay in the service's package;
    // onBind relies on this having run first.
    instance.syncAdapter = syncAdapter;
  }
}
