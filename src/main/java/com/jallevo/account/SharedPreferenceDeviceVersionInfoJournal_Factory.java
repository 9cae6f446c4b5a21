/*
 * Dagger factory for SharedPreferenceDeviceVersionInfoJournal that resolves a Context and an
 * AccountEntry on each get() and builds a new journal from them. Despite the name userIdProvider,
 * the second provider supplies the whole AccountEntry, so each journal is tied to whichever
 * account that provider returned when the journal was created.
 */
package com.jallevo.account;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SharedPreferenceDeviceVersionInfoJournal_Factory implements Factory<SharedPreferenceDeviceVersionInfoJournal> {
  private final Provider<Context> contextProvider;

  private final Provider<AccountEntry> userIdProvider;

  public SharedPreferenceDeviceVersionInfoJournal_Factory(Provider<Context> contextProvider,
      Provider<AccountEntry> userIdProvider) {
    this.contextProvider = contextProvider;
    this.userIdProvider = userIdProvider;
  }

  public static SharedPreferenceDeviceVersionInfoJournal_Factory create(
      Provider<Context> contextProvider, Provider<AccountEntry> userIdProvider) {
    return new SharedPreferenceDeviceVersionInfoJournal_Factory(contextProvider, userIdProvider);
  }

  /**
   * Lets callers that already hold both values build a journal without going through providers.
   */
  public static SharedPreferenceDeviceVersionInfoJournal newInstance(Context context,
      AccountEntry userId) {
    return new SharedPreferenceDeviceVersionInfoJournal(context, userId);
  }

  @Override
  public SharedPreferenceDeviceVersionInfoJournal get() {
    return newInstance(contextProvider.get(), userIdProvider.get());
  }
}
