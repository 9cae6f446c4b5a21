/*
 * Dagger factory for PCCryptoSetupPresenter. It holds providers for the context, UserManager and
 * ScreenChecks, and get reads each provider once and calls the presenter's constructor, so each
 * get builds a new presenter. The static methods offer the same construction from providers or
 * from plain instances.
 */
package com.jallevo.crypto.ui;

import android.content.Context;

import com.jallevo.settings.ScreenChecks;
import com.jallevo.user.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PCCryptoSetupPresenter_Factory implements Factory<PCCryptoSetupPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<ScreenChecks> screenChecksProvider;

  public PCCryptoSetupPresenter_Factory(
      Provider<Context> contextProvider,
      Provider<UserManager> userManagerProvider,
      Provider<ScreenChecks> screenChecksProvider) {
    this.contextProvider = contextProvider;
    this.userManagerProvider = userManagerProvider;
    this.screenChecksProvider = screenChecksProvider;
  }

  @Override
  public PCCryptoSetupPresenter get() {
    // Delegates to provideInstance with the stored providers.
    return provideInstance(contextProvider, userManagerProvider, screenChecksProvider);
  }

  public static PCCryptoSetupPresenter provideInstance(
      Provider<Context> contextProvider,
      Provider<UserManager> userManagerProvider,
      Provider<ScreenChecks> screenChecksProvider) {
    return new PCCryptoSetupPresenter(
        contextProvider.get(), userManagerProvider.get(), screenChecksProvider.get());
  }

  /**
   * Only wraps the providers; nothing is built until get is called.
   */
  public static PCCryptoSetupPresenter_Factory create(
      Provider<Context> contextProvider,
      Provider<UserManager> userManagerProvider,
      Provider<ScreenChecks> screenChecksProvider) {
    return new PCCryptoSetupPresenter_Factory(
        contextProvider, userManagerProvider, screenChecksProvider);
  }

  /**
   * Builds a presenter from ready instances, without going through any provider.
   */
  public static PCCryptoSetupPresenter newPCCryptoSetupPresenter(
      Context context, UserManager userManager, ScreenChecks screenChecks) {
    return new PCCryptoSetupPresenter(context, userManager, screenChecks);
  }
}
