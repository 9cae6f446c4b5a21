/*
 * Supplies the AbstractThreadedSyncAdapter binding. get() takes a CompositeDisposable and a
 * PCloudSyncAdapter from their providers and passes both to SyncModule.bindSyncAdapter, whose
 * result is what PCloudSyncService receives as syncAdapter.
 */
package com.jallevo.sync;

import android.content.AbstractThreadedSyncAdapter;

import com.jallevo.utils.CompositeDisposable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SyncModule_BindSyncAdapterFactory implements Factory<AbstractThreadedSyncAdapter> {
  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<PCloudSyncService.PCloudSyncAdapter> implProvider;

  public SyncModule_BindSyncAdapterFactory(
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<PCloudSyncService.PCloudSyncAdapter> implProvider) {
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.implProvider = implProvider;
  }

  @Override
  public AbstractThreadedSyncAdapter get() {
    return bindSyncAdapter(compositeDisposableProvider.get(), implProvider.get());
  }

  public static SyncModule_BindSyncAdapterFactory create(
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<PCloudSyncService.PCloudSyncAdapter> implProvider) {
    return new SyncModule_BindSyncAdapterFactory(compositeDisposableProvider, implProvider);
  }

  public static AbstractThreadedSyncAdapter bindSyncAdapter(
      CompositeDisposable compositeDisposable, Object impl) {
    // impl arrives as Object and is cast back to PCloudSyncAdapter, so any other type fails with
    // ClassCastException. A null result from the module method fails with the given message.
    return Preconditions.checkNotNull(SyncModule.bindSyncAdapter(compositeDisposable, (PCloudSyncService.PCloudSyncAdapter) impl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
