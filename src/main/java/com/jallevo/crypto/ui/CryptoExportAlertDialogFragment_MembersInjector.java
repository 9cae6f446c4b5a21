package com.jallevo.crypto.ui;

import com.jallevo.settings.ScreenFlags;

import unnamed.mv3;
import unnamed.zu3;

/**
 * Sets the screenFlags field of CryptoExportAlertDialogFragment directly, so that field must stay
 * visible to this class.
 */
public final class CryptoExportAlertDialogFragment_MembersInjector implements zu3<CryptoExportAlertDialogFragment> {
  private final mv3<ScreenFlags> screenFlagsProvider;

  public CryptoExportAlertDialogFragment_MembersInjector(mv3<ScreenFlags> screenFlagsProvider) {
    this.screenFlagsProvider = screenFlagsProvider;
  }

  public static zu3<CryptoExportAlertDialogFragment> create(
      mv3<ScreenFlags> screenFlagsProvider) {
    return new CryptoExportAlertDialogFragment_MembersInjector(screenFlagsProvider);
  }

  @Override
  public void injectMembers(CryptoExportAlertDialogFragment instance) {
    // The provider is queried on every injection, so each dialog instance gets whatever it returns
    // at that moment.
    injectScreenFlags(instance, screenFlagsProvider.get());
  }

  public static void injectScreenFlags(CryptoExportAlertDialogFragment instance,
      ScreenFlags screenFlags) {
    instance.screenFlags = screenFlags;
  }
}
