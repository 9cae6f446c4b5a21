/*
 * Supplies the temporary upload directory of the current account: get() resolves the AccountEntry
 * and the resource provider, and the module looks the directory up by that account. The factory
 * stores only the two providers, so each get() looks the directory up again for whichever account
 * the provider returns then.
 */
package com.jallevo.file;

import com.jallevo.account.AccountEntry;
import com.jallevo.account.MutableResourceProvider;

import java.io.File;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PCloudFileOperationsModule_ProvideTempUploadDirectory$pcloud_googleplay_pCloudReleaseFactory implements Factory<File> {
  private final Provider<AccountEntry> accountEntryProvider;

  /**
   * Despite its name, this field is a Provider of the MutableResourceProvider, and get() unwraps
   * it once per call.
   */
  private final Provider<MutableResourceProvider<AccountEntry, File>> resourceProvider;

  private PCloudFileOperationsModule_ProvideTempUploadDirectory$pcloud_googleplay_pCloudReleaseFactory(
      Provider<AccountEntry> accountEntryProvider,
      Provider<MutableResourceProvider<AccountEntry, File>> resourceProvider) {
    this.accountEntryProvider = accountEntryProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public File get() {
    return provideTempUploadDirectory$pcloud_googleplay_pCloudRelease(accountEntryProvider.get(), resourceProvider.get());
  }

  public static PCloudFileOperationsModule_ProvideTempUploadDirectory$pcloud_googleplay_pCloudReleaseFactory create(
      Provider<AccountEntry> accountEntryProvider,
      Provider<MutableResourceProvider<AccountEntry, File>> resourceProvider) {
    return new PCloudFileOperationsModule_ProvideTempUploadDirectory$pcloud_googleplay_pCloudReleaseFactory(accountEntryProvider, resourceProvider);
  }

  public static File provideTempUploadDirectory$pcloud_googleplay_pCloudRelease(
      AccountEntry accountEntry, MutableResourceProvider<AccountEntry, File> resourceProvider) {
    // The module's @JvmName fixes this static method name, so renaming it there breaks this call.
    // A null directory throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(PCloudFileOperationsModule.provideTempUploadDirectory$pcloud_googleplay_pCloudRelease(accountEntry, resourceProvider));
  }
}
