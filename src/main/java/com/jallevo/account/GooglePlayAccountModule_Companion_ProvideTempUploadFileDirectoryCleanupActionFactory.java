/*
 * Supplies Dagger with a per-AccountEntry action that the module's Companion builds from the
 * mutable per-account File resource provider.
 */
package com.jallevo.account;

import java.io.File;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class GooglePlayAccountModule_Companion_ProvideTempUploadFileDirectoryCleanupActionFactory implements Factory<Function1<AccountEntry, Unit>> {
  private final Provider<MutableResourceProvider<AccountEntry, File>> tempUploadDirectoryProvider;

  @Override
  @SuppressWarnings({"unchecked", "rawtypes"})
  public Function1<AccountEntry, Unit> get() {
    // The provider holder is resolved on every get(), and the raw cast drops the generic
    // arguments.
    return provideTempUploadFileDirectoryCleanupAction((MutableResourceProvider) tempUploadDirectoryProvider.get());
  }

  private GooglePlayAccountModule_Companion_ProvideTempUploadFileDirectoryCleanupActionFactory(
      Provider<MutableResourceProvider<AccountEntry, File>> tempUploadDirectoryProvider) {
    this.tempUploadDirectoryProvider = tempUploadDirectoryProvider;
  }

  /**
   * The only way to obtain a factory, since the constructor is private.
   */
  public static GooglePlayAccountModule_Companion_ProvideTempUploadFileDirectoryCleanupActionFactory create(
      Provider<MutableResourceProvider<AccountEntry, File>> tempUploadDirectoryProvider) {
    return new GooglePlayAccountModule_Companion_ProvideTempUploadFileDirectoryCleanupActionFactory(tempUploadDirectoryProvider);
  }

  public static Function1<AccountEntry, Unit> provideTempUploadFileDirectoryCleanupAction(
      MutableResourceProvider<AccountEntry, File> tempUploadDirectory) {
    // A null action from the Companion makes Preconditions.checkNotNullFromProvides throw instead
    // of returning.
    return Preconditions.checkNotNullFromProvides(GooglePlayAccountModule.Companion.provideTempUploadFileDirectoryCleanupAction(tempUploadDirectory));
  }
}
