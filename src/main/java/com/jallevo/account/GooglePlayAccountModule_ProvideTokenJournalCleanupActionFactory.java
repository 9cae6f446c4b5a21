/*
 * Dagger factory that turns the read-only resource provider of each account's PushTokenJournal
 * into a cleanup action taking an AccountEntry. Unlike the Companion-based factory for the same
 * action, it calls GooglePlayAccountModule.provideTokenJournalCleanupAction directly.
 */
package com.jallevo.account;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GooglePlayAccountModule_ProvideTokenJournalCleanupActionFactory implements Factory<Function1<AccountEntry, Unit>> {
  private final Provider<ResourceProvider<AccountEntry, PushTokenJournal>> pushTokenJournalProvider;

  private GooglePlayAccountModule_ProvideTokenJournalCleanupActionFactory(
      Provider<ResourceProvider<AccountEntry, PushTokenJournal>> pushTokenJournalProvider) {
    this.pushTokenJournalProvider = pushTokenJournalProvider;
  }

  @Override
  public Function1<AccountEntry, Unit> get() {
    // The journal provider is resolved on every call, so scoping is left to the Provider passed to
    // create().
    return provideTokenJournalCleanupAction(pushTokenJournalProvider.get());
  }

  public static GooglePlayAccountModule_ProvideTokenJournalCleanupActionFactory create(
      Provider<ResourceProvider<AccountEntry, PushTokenJournal>> pushTokenJournalProvider) {
    return new GooglePlayAccountModule_ProvideTokenJournalCleanupActionFactory(pushTokenJournalProvider);
  }

  public static Function1<AccountEntry, Unit> provideTokenJournalCleanupAction(
      ResourceProvider<AccountEntry, PushTokenJournal> pushTokenJournal) {
    // checkNotNullFromProvides fails fast if the module returns a null action.
    return Preconditions.checkNotNullFromProvides(GooglePlayAccountModule.provideTokenJournalCleanupAction(pushTokenJournal));
  }
}
