/*
 * Supplies a StatusBarNotifier to the dependency graph by taking a Context and an
 * AccountStateProvider from their providers and passing them, with a lazily resolved channel set,
 * to StatusBarModule.provideStatusBarNotifier. Each get() call repeats the whole lookup and builds
 * a new notifier, so any reuse of one notifier has to come from whatever holds this factory.
 */
package com.jallevo.pushmessages.handlers.statusbar;

import android.app.NotificationChannel;
import android.content.Context;

import com.jallevo.account.AccountStateProvider;
import com.jallevo.statusbar.StatusBarNotifier;

import java.util.Set;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.Lazy;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class StatusBarModule_ProvideStatusBarNotifierFactory implements Factory<StatusBarNotifier> {
  private final Provider<Context> contextProvider;

  private final Provider<AccountStateProvider> accountStateProvider;

  private final Provider<Set<NotificationChannel>> channelFactoriesProvider;

  @Override
  public StatusBarNotifier get() {
    // DoubleCheck.lazy means the channel Set is requested only when the notifier first calls get()
    // on it, and that same Set comes back on later calls; a new Lazy is made on each get() here.
    return provideStatusBarNotifier(contextProvider.get(), accountStateProvider.get(), DoubleCheck.lazy(channelFactoriesProvider));
  }

  private StatusBarModule_ProvideStatusBarNotifierFactory(Provider<Context> contextProvider,
      Provider<AccountStateProvider> accountStateProvider,
      Provider<Set<NotificationChannel>> channelFactoriesProvider) {
    this.contextProvider = contextProvider;
    this.accountStateProvider = accountStateProvider;
    this.channelFactoriesProvider = channelFactoriesProvider;
  }

  public static StatusBarModule_ProvideStatusBarNotifierFactory create(
      Provider<Context> contextProvider, Provider<AccountStateProvider> accountStateProvider,
      Provider<Set<NotificationChannel>> channelFactoriesProvider) {
    return new StatusBarModule_ProvideStatusBarNotifierFactory(contextProvider, accountStateProvider, channelFactoriesProvider);
  }

  public static StatusBarNotifier provideStatusBarNotifier(Context context,
      AccountStateProvider accountStateProvider,
      Lazy<Set<NotificationChannel>> channelFactories) {
    // checkNotNullFromProvides throws if the module method returns null, so get() never hands out
    // a null notifier.
    return Preconditions.checkNotNullFromProvides(StatusBarModule.provideStatusBarNotifier(context, accountStateProvider, channelFactories));
  }
}
