/*
 * Dagger factory for PCErrorListener. get() builds a new listener each time, asking both providers
 * for their current values at that moment, so nothing is cached between calls. create wraps the
 * providers once; newPCErrorListener builds a listener directly from values the caller already
 * holds.
 */
package com.jallevo.utils;

import com.jallevo.account.AccountEntry;
import com.jallevo.clients.EventDriver;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PCErrorListener_Factory implements Factory<PCErrorListener> {
  private final Provider<AccountEntry> accountEntryProvider;

  private final Provider<EventDriver> eventDriverProvider;

  public PCErrorListener_Factory(
      Provider<AccountEntry> accountEntryProvider, Provider<EventDriver> eventDriverProvider) {
    this.accountEntryProvider = accountEntryProvider;
    this.eventDriverProvider = eventDriverProvider;
  }

  @Override
  public PCErrorListener get() {
    return provideInstance(accountEntryProvider, eventDriverProvider);
  }

  public static PCErrorListener provideInstance(
      Provider<AccountEntry> accountEntryProvider, Provider<EventDriver> eventDriverProvider) {
    // Argument order follows the constructor: account entry first, then event driver.
    return new PCErrorListener(accountEntryProvider.get(), eventDriverProvider.get());
  }

  public static PCErrorListener_Factory create(
      Provider<AccountEntry> accountEntryProvider, Provider<EventDriver> eventDriverProvider) {
    return new PCErrorListener_Factory(accountEntryProvider, eventDriverProvider);
  }

  public static PCErrorListener newPCErrorListener(
      AccountEntry accountEntry, EventDriver eventDriver) {
    return new PCErrorListener(accountEntry, eventDriver);
  }
}
