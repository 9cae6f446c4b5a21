/*
 * Dagger factory for a per-account cleanup action, given a mutable resource provider that maps
 * each AccountEntry to a File. get() resolves that provider and passes it to
 * GooglePlayAccountModule.provideTempUploadFileDirectoryCleanupAction. A null result from the
 * module is turned into an exception.
 */
package com.jallevo.account;

import java.io.File;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GooglePlayAccountModule_ProvideTempUploadFileDirectoryCleanupActionFactory implements Factory<Function1<AccountEntry, Unit>> {
  // This is a Provider rather than the value, so the dependency is fetched only when get() runs.
  private final Provider<MutableResourceProvider<AccountEntry, File>> tempUploadDirectoryProvider;

  private GooglePlayAccountModule_ProvideTempUploadFileDirectoryCleanupActionFactory(
      Provider<MutableResourceProvider<AccountEntry, File>> tempUploadDirectoryProvider) {
    this.tempUploadDirectoryProvider = tempUploadDirectoryProvider;
  }

  @Override
  public Function1<AccountEntry, Unit> get() {
    return provideTempUploadFileDirectoryCleanupAction(tempUploadDirectoryProvider.get());
  }

  public static GooglePlayAccountModule_ProvideTempUploadFileDirectoryCleanupActionFactory create(
      Provider<MutableResourceProvider<AccountEntry, File>> tempUploadDirectoryProvider) {
    // Each create() call builds a new factory around the given Provider; no instance is shared.
    return new GooglePlayAccountModule_ProvideTempUploadFileDirectoryCleanupActionFactory(tempUploadDirectoryProvider);
  }

  public static Function1<AccountEntry, Unit> provideTempUploadFileDirectoryCleanupAction(
      MutableResourceProvider<AccountEntry, File> tempUploadDirectoryProvider) {
    return Preconditions.checkNotNullFromProvides(GooglePlayAccountModule.provideTempUploadFileDirectoryCleanupAction(tempUploadDirectoryProvider));
  }
}
