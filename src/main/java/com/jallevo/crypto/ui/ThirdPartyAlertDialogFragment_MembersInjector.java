/*
 * Sets the ScreenChecks field of ThirdPartyAlertDialogFragment from a provider. injectMembers
 * resolves the provider once per call and writes the result through the static injectScreenChecks,
 * which works on the field directly and needs it to be non-private.
 */
package com.jallevo.crypto.ui;

import com.jallevo.settings.ScreenChecks;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ThirdPartyAlertDialogFragment_MembersInjector implements MembersInjector<ThirdPartyAlertDialogFragment> {
  private final Provider<ScreenChecks> screenChecksProvider;

  public ThirdPartyAlertDialogFragment_MembersInjector(
      Provider<ScreenChecks> screenChecksProvider) {
    this.screenChecksProvider = screenChecksProvider;
  }

  public static MembersInjector<ThirdPartyAlertDialogFragment> create(
      Provider<ScreenChecks> screenChecksProvider) {
    return new ThirdPartyAlertDialogFragment_MembersInjector(screenChecksProvider);
  }

  /**
   * Must run before the fragment builds its dialog, since onCreateDialog reads screenChecks
   * straight away.
   */
  @Override
  public void injectMembers(ThirdPartyAlertDialogFragment instance) {
    injectScreenChecks(instance, screenChecksProvider.get());
  }

  public static void injectScreenChecks(ThirdPartyAlertDialogFragment instance,
      ScreenChecks screenChecks) {
    instance.screenChecks = screenChecks;
  }
}
