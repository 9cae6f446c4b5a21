/*
 * Binds a Runnable taken from AutoUploadModule.provideMediaSizeAction, which is given the Context
 * and an AccountStateProvider. The factory only produces the Runnable and never runs it. Whatever
 * the action does happens only when the receiving code calls run.
 */
package com.jallevo.autoupload;

import android.content.Context;

import com.jallevo.account.AccountStateProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AutoUploadModule_ProvideMediaSizeActionFactory implements Factory<Runnable> {
  private final Provider<Context> contextProvider;

  private final Provider<AccountStateProvider> accountStateProvider;

  public AutoUploadModule_ProvideMediaSizeActionFactory(Provider<Context> contextProvider,
      Provider<AccountStateProvider> accountStateProvider) {
    this.contextProvider = contextProvider;
    this.accountStateProvider = accountStateProvider;
  }

  @Override
  public Runnable get() {
    return provideInstance(contextProvider, accountStateProvider);
  }

  public static Runnable provideInstance(Provider<Context> contextProvider,
      Provider<AccountStateProvider> accountStateProvider) {
    // Both providers are resolved on each get, context first, before the module method is invoked.
    // A throw from the context provider means the account state provider is never called.
    return proxyProvideMediaSizeAction(contextProvider.get(), accountStateProvider.get());
  }

  public static AutoUploadModule_ProvideMediaSizeActionFactory create(
      Provider<Context> contextProvider, Provider<AccountStateProvider> accountStateProvider) {
    return new AutoUploadModule_ProvideMediaSizeActionFactory(contextProvider, accountStateProvider);
  }

  public static Runnable proxyProvideMediaSizeAction(Context context,
      AccountStateProvider accountStateProvider) {
    // A null Runnable from the module fails here with a NullPointerException instead of reaching
    // the caller.
    return Preconditions.checkNotNull(AutoUploadModule.provideMediaSizeAction(context, accountStateProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
