/*
 * Injects ScreenFlags into a CryptoExportAlertDialogFragment by assigning its screenFlags field
 * directly. injectMembers asks the provider for an instance on each call. The static
 * injectScreenFlags accepts one the caller already holds, and create is just another way to call
 * the constructor.
 */
package com.jallevo.crypto.ui;

import com.jallevo.settings.ScreenFlags;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class CryptoExportAlertDialogFragment_MembersInjector implements MembersInjector<CryptoExportAlertDialogFragment> {
  private final Provider<ScreenFlags> screenFlagsProvider;

  public CryptoExportAlertDialogFragment_MembersInjector(Provider<ScreenFlags> screenFlagsProvider) {
    this.screenFlagsProvider = screenFlagsProvider;
  }

  public static MembersInjector<CryptoExportAlertDialogFragment> create(
      Provider<ScreenFlags> screenFlagsProvider) {
    return new CryptoExportAlertDialogFragment_MembersInjector(screenFlagsProvider);
  }

  @Override
  public void injectMembers(CryptoExportAlertDialogFragment instance) {
    injectScreenFlags(instance, screenFlagsProvider.get());
  }

  public static void injectScreenFlags(CryptoExportAlertDialogFragment instance,
      ScreenFlags screenFlags) {
    instance.screenFlags = screenFlags;
  }
}
