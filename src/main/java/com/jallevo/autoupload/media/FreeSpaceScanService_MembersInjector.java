/*
 * Fills the two injected fields of FreeSpaceScanService from providers, taking one value per field
 * on each injectMembers call. The service reads freeSpaceScanner when a scan starts, so that field
 * must be set before then.
 */
package com.jallevo.autoupload.media;

import com.jallevo.statusbar.StatusBarNotifier;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FreeSpaceScanService_MembersInjector implements MembersInjector<FreeSpaceScanService> {
  private final Provider<FreeSpaceScanner> freeSpaceScannerProvider;

  private final Provider<StatusBarNotifier> statusBarNotifierProvider;

  public FreeSpaceScanService_MembersInjector(
      Provider<FreeSpaceScanner> freeSpaceScannerProvider,
      Provider<StatusBarNotifier> statusBarNotifierProvider) {
    this.freeSpaceScannerProvider = freeSpaceScannerProvider;
    this.statusBarNotifierProvider = statusBarNotifierProvider;
  }

  @Override
  public void injectMembers(FreeSpaceScanService instance) {
    // The order of the two fields has no effect, because each static inject method writes one
    // public field directly.
    injectFreeSpaceScanner(instance, freeSpaceScannerProvider.get());
    injectStatusBarNotifier(instance, statusBarNotifierProvider.get());
  }

  public static MembersInjector<FreeSpaceScanService> create(
      Provider<FreeSpaceScanner> freeSpaceScannerProvider,
      Provider<StatusBarNotifier> statusBarNotifierProvider) {
    return new FreeSpaceScanService_MembersInjector(freeSpaceScannerProvider, statusBarNotifierProvider);
  }

  /**
   * The static form lets a caller set the field from a value it already holds, without going
   * through a provider.
   */
  public static void injectFreeSpaceScanner(FreeSpaceScanService instance,
      FreeSpaceScanner freeSpaceScanner) {
    instance.freeSpaceScanner = freeSpaceScanner;
  }

  public static void injectStatusBarNotifier(FreeSpaceScanService instance,
      StatusBarNotifier statusBarNotifier) {
    instance.statusBarNotifier = statusBarNotifier;
  }
}
