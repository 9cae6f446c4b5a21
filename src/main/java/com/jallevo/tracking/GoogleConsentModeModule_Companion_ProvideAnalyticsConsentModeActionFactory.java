/*
 * Dagger factory for the consent-mode action: create stores the context provider, and each get
 * resolves a context and asks the module's companion for the action. A null result from the module
 * is rejected by checkNotNullFromProvides rather than passed on.
 */
package com.jallevo.tracking;

import android.content.Context;

import com.jallevo.account.AccountEntry;
import com.jallevo.account.AccountState;

import dagger.internal.Factory;
import kotlin.jvm.functions.Function2;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlin.Unit;

public final class GoogleConsentModeModule_Companion_ProvideAnalyticsConsentModeActionFactory implements Factory<Function2<AccountEntry, AccountState, Unit>> {
    private final Provider<Context> contextProvider;

    private GoogleConsentModeModule_Companion_ProvideAnalyticsConsentModeActionFactory(
        Provider<Context> contextProvider) {
      this.contextProvider = contextProvider;
    }

    @Override
    public Function2<AccountEntry, AccountState, Unit> get() {
      // Builds a new action on every call; nothing is cached here.
      return provideAnalyticsConsentModeAction(contextProvider.get());
    }

    public static GoogleConsentModeModule_Companion_ProvideAnalyticsConsentModeActionFactory create(
        Provider<Context> contextProvider) {
      return new GoogleConsentModeModule_Companion_ProvideAnalyticsConsentModeActionFactory(contextProvider);
    }

    public static Function2<AccountEntry, AccountState, Unit> provideAnalyticsConsentModeAction(
        Context context) {
      return Preconditions.checkNotNullFromProvides(GoogleConsentModeModule.Companion.provideAnalyticsConsentModeAction(context));
    }
}
