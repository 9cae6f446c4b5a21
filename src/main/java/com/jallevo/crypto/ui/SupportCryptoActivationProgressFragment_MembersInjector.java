/*
 * Dagger members injector for SupportCryptoActivationProgressFragment. injectMembers takes one
 * value from each provider and writes it straight into the fragment's presenter and event driver
 * fields. The static inject methods each set a single field from a given value. They assign the
 * fields directly, which works only because those fields are not private.
 */
package com.jallevo.crypto.ui;

import com.jallevo.clients.EventDriver;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SupportCryptoActivationProgressFragment_MembersInjector
    implements MembersInjector<SupportCryptoActivationProgressFragment> {
  /**
   * Its declared type is CryptoSetupPresenter, so whatever binding supplies that type is what
   * reaches the fragment.
   */
  private final Provider<CryptoSetupPresenter> cryptoSetupPresenterProvider;

  private final Provider<EventDriver> eventDriverProvider;

  public SupportCryptoActivationProgressFragment_MembersInjector(
      Provider<CryptoSetupPresenter> cryptoSetupPresenterProvider,
      Provider<EventDriver> eventDriverProvider) {
    this.cryptoSetupPresenterProvider = cryptoSetupPresenterProvider;
    this.eventDriverProvider = eventDriverProvider;
  }

  public static MembersInjector<SupportCryptoActivationProgressFragment> create(
      Provider<CryptoSetupPresenter> cryptoSetupPresenterProvider,
      Provider<EventDriver> eventDriverProvider) {
    return new SupportCryptoActivationProgressFragment_MembersInjector(
        cryptoSetupPresenterProvider, eventDriverProvider);
  }

  /**
   * Each call reads both providers anew, presenter first, then event driver.
   */
  @Override
  public void injectMembers(SupportCryptoActivationProgressFragment instance) {
    injectCryptoSetupPresenter(instance, cryptoSetupPresenterProvider.get());
    injectEventDriver(instance, eventDriverProvider.get());
  }

  public static void injectCryptoSetupPresenter(
      SupportCryptoActivationProgressFragment instance,
      CryptoSetupPresenter cryptoSetupPresenter) {
    instance.cryptoSetupPresenter = cryptoSetupPresenter;
  }

  public static void injectEventDriver(
      SupportCryptoActivationProgressFragment instance,
      EventDriver eventDriver) {
    instance.eventDriver = eventDriver;
  }
}
