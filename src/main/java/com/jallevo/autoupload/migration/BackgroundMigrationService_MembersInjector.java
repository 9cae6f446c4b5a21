/*
 * Sets the compositeDisposable field of BackgroundMigrationService, taking a new value from the
 * provider on each injectMembers call. The static injectCompositeDisposable writes the field
 * directly, so that field must stay non-private in this package.
 */
package com.jallevo.autoupload.migration;

import com.jallevo.utils.CompositeDisposable;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BackgroundMigrationService_MembersInjector implements MembersInjector<BackgroundMigrationService> {
  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public BackgroundMigrationService_MembersInjector(Provider<CompositeDisposable> compositeDisposableProvider) {
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  public static MembersInjector<BackgroundMigrationService> create(Provider<CompositeDisposable> compositeDisposableProvider) {
    return new BackgroundMigrationService_MembersInjector(compositeDisposableProvider);
  }

  @Override
  public void injectMembers(BackgroundMigrationService instance) {
    injectCompositeDisposable(instance, compositeDisposableProvider.get());
  }

  public static void injectCompositeDisposable(BackgroundMigrationService instance, CompositeDisposable compositeDisposable) {
    instance.compositeDisposable = compositeDisposable;
  }
}
