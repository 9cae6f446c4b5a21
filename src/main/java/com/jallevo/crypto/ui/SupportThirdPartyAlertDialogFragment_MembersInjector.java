/*
 * Dagger members injector that writes the ScreenChecks instance from its provider straight into
 * the dialog fragment's non-private field.
 */
package com.jallevo.crypto.ui;

import com.jallevo.settings.ScreenChecks;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SupportThirdPartyAlertDialogFragment_MembersInjector
    implements MembersInjector<SupportThirdPartyAlertDialogFragment> {
  private final Provider<ScreenChecks> screenChecksProvider;

  public SupportThirdPartyAlertDialogFragment_MembersInjector(
      Provider<ScreenChecks> screenChecksProvider) {
    this.screenChecksProvider = screenChecksProvider;
  }

  public static MembersInjector<SupportThirdPartyAlertDialogFragment> create(
      Provider<ScreenChecks> screenChecksProvider) {
    return new SupportThirdPartyAlertDialogFragment_MembersInjector(screenChecksProvider);
  }

  /**
   * Reads the provider anew on every injection, so which instance is set depends on how the
   * provider is scoped.
   */
  @Override
  public void injectMembers(SupportThirdPartyAlertDialogFragment instance) {
    injectScreenChecks(instance, screenChecksProvider.get());
  }

  /**
   * Sets the field from a given value, without a provider.
   */
  public static void injectScreenChecks(
      SupportThirdPartyAlertDialogFragment instance, ScreenChecks screenChecks) {
    instance.screenChecks = screenChecks;
  }
}
