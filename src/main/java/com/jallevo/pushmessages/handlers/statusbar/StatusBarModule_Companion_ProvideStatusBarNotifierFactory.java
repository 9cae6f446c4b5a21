/*
 * Dagger factory for StatusBarNotifier. It pulls a context, an AccountStateProvider and the
 * channel set from its three providers and hands them to
 * StatusBarModule.Companion.provideStatusBarNotifier. The channel set is passed on as a Lazy, and
 * the result is checked for null before it is returned.
 */
package com.jallevo.pushmessages.handlers.statusbar;

import dagger.internal.DoubleCheck;

import android.app.NotificationChannel;
import android.content.Context;

import com.jallevo.account.AccountStateProvider;
import com.jallevo.statusbar.StatusBarNotifier;

import java.util.Set;

import dagger.internal.Factory;
import dagger.Lazy;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class StatusBarModule_Companion_ProvideStatusBarNotifierFactory implements Factory<StatusBarNotifier> {
  private final Provider<Context> contextProvider;

  private final Provider<AccountStateProvider> accountStateProvider;

  private final Provider<Set<NotificationChannel>> channelFactoriesProvider;

  private StatusBarModule_Companion_ProvideStatusBarNotifierFactory(Provider<Context> contextProvider,
      Provider<AccountStateProvider> accountStateProvider,
      Provider<Set<NotificationChannel>> channelFactoriesProvider) {
    this.contextProvider = contextProvider;
    this.accountStateProvider = accountStateProvider;
    this.channelFactoriesProvider = channelFactoriesProvider;
  }

  @Override
  public StatusBarNotifier get() {
    // DoubleCheck.lazy wraps the provider so the set is fetched at most once per Lazy; because
    // each call makes a new Lazy and Companion reads it right away, each get() fetches the set
    // again and builds a new notifier and wrapper.
    return provideStatusBarNotifier(contextProvider.get(), accountStateProvider.get(), DoubleCheck.lazy(channelFactoriesProvider));
  }

  public static StatusBarModule_Companion_ProvideStatusBarNotifierFactory create(
      Provider<Context> contextProvider, Provider<AccountStateProvider> accountStateProvider,
      Provider<Set<NotificationChannel>> channelFactoriesProvider) {
    return new StatusBarModule_Companion_ProvideStatusBarNotifierFactory(contextProvider, accountStateProvider, channelFactoriesProvider);
  }

  public static StatusBarNotifier provideStatusBarNotifier(Context context,
      AccountStateProvider accountStateProvider,
      Lazy<Set<NotificationChannel>> channelFactories) {
    return Preconditions.checkNotNullFromProvides(StatusBarModule.Companion.provideStatusBarNotifier(context, accountStateProvider, channelFactories));
  }
}
