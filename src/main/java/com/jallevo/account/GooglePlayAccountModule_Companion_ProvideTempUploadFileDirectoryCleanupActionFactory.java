package com.jallevo.account;

import java.io.File;

import unnamed.bg6;
import unnamed.eng;
import unnamed.h9c;
import unnamed.llc;
import unnamed.pi5;

/**
 * Supplies the per-account temp upload directory cleanup action. It is built again from the
 * mutable File provider on every get().
 */
public final class GooglePlayAccountModule_Companion_ProvideTempUploadFileDirectoryCleanupActionFactory implements pi5<bg6<AccountEntry, eng>> {
  private final llc<MutableResourceProvider<AccountEntry, File>> tempUploadDirectoryProvider;

  @Override
  @SuppressWarnings({"unchecked", "rawtypes"})
  public bg6<AccountEntry, eng> get() {
    // The raw cast means the holder must supply a MutableResourceProvider that maps AccountEntry
    // to File.
    return provideTempUploadFileDirectoryCleanupAction((MutableResourceProvider) tempUploadDirectoryProvider.get());
  }

  private GooglePlayAccountModule_Companion_ProvideTempUploadFileDirectoryCleanupActionFactory(
      llc<MutableResourceProvider<AccountEntry, File>> tempUploadDirectoryProvider) {
    this.tempUploadDirectoryProvider = tempUploadDirectoryProvider;
  }

  public static GooglePlayAccountModule_Companion_ProvideTempUploadFileDirectoryCleanupActionFactory create(
      llc<MutableResourceProvider<AccountEntry, File>> tempUploadDirectoryProvider) {
    return new GooglePlayAccountModule_Companion_ProvideTempUploadFileDirectoryCleanupActionFactory(tempUploadDirectoryProvider);
  }

  public static bg6<AccountEntry, eng> provideTempUploadFileDirectoryCleanupAction(
      MutableResourceProvider<AccountEntry, File> tempUploadDirectory) {
    return h9c.e(GooglePlayAccountModule.Companion.provideTempUploadFileDirectoryCleanupAction(tempUploadDirectory));
  }
}
