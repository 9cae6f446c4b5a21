/*
 * Supplies AutoUploadMigrationState by calling AutoUploadModule.provideAutoUploadMigrationState
 * with a Context taken from its provider. If that method returns null, Preconditions.checkNotNull
 * throws a NullPointerException. The static proxy makes the same null-checked call for code that
 * already holds a Context.
 */
package com.jallevo.autoupload;

import android.content.Context;

import com.jallevo.autoupload.migration.AutoUploadMigrationState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AutoUploadModule_ProvideAutoUploadMigrationStateFactory implements Factory<AutoUploadMigrationState> {
  private final Provider<Context> contextProvider;

  public AutoUploadModule_ProvideAutoUploadMigrationStateFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * The Context is read from the provider on every get, so each call runs the module method again
   * instead of reusing an earlier result.
   */
  @Override
  public AutoUploadMigrationState get() {
    return Preconditions.checkNotNull(
        AutoUploadModule.provideAutoUploadMigrationState(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AutoUploadModule_ProvideAutoUploadMigrationStateFactory create(Provider<Context> contextProvider) {
    return new AutoUploadModule_ProvideAutoUploadMigrationStateFactory(contextProvider);
  }

  /** Proxies {@link AutoUploadModule#provideAutoUploadMigrationState(Context)}. */
  public static AutoUploadMigrationState proxyProvideAutoUploadMigrationState(Context context) {
    return Preconditions.checkNotNull(
        AutoUploadModule.provideAutoUploadMigrationState(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
