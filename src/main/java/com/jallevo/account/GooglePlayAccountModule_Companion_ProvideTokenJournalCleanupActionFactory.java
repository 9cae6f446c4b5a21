/*
 * Dagger factory that produces a per-account cleanup action, a function taking an AccountEntry and
 * returning Unit, from the resource provider that maps each account to its PushTokenJournal. It
 * delegates to the Companion object of GooglePlayAccountModule. get() pulls the journal provider
 * from its Provider and passes it to the static provide method.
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
public final class GooglePlayAccountModule_Companion_ProvideTokenJournalCleanupActionFactory implements Factory<Function1<AccountEntry, Unit>> {
  private final Provider<ResourceProvider<AccountEntry, PushTokenJournal>> pushTokenJournalProvider;

  private GooglePlayAccountModule_Companion_ProvideTokenJournalCleanupActionFactory(
      Provider<ResourceProvider<AccountEntry, PushTokenJournal>> pushTokenJournalProvider) {
    this.pushTokenJournalProvider = pushTokenJournalProvider;
  }

  @Override
  public Function1<AccountEntry, Unit> get() {
    // The journal provider is looked up again on every call, so any reuse of the action depends on
    // the scoping of the Provider given to create().
    return provideTokenJournalCleanupAction(pushTokenJournalProvider.get());
  }

  public static GooglePlayAccountModule_Companion_ProvideTokenJournalCleanupActionFactory create(
      Provider<ResourceProvider<AccountEntry, PushTokenJournal>> pushTokenJournalProvider) {
    return new GooglePlayAccountModule_Companion_ProvideTokenJournalCleanupActionFactory(pushTokenJournalProvider);
  }

  public static Function1<AccountEntry, Unit> provideTokenJournalCleanupAction(
      ResourceProvider<AccountEntry, PushTokenJournal> pushTokenJournal) {
    // checkNotNullFromProvides throws if the module method returns null, so a null action never
    // enters the graph.
    return Preconditions.checkNotNullFromProvides(GooglePlayAccountModule.Companion.provideTokenJournalCleanupAction(pushTokenJournal));
  }
}
