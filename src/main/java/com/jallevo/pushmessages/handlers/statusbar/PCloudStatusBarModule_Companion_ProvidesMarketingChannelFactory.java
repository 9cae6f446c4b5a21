/*
 * Dagger factory that supplies the "Promotions" channel through
 * PCloudStatusBarModule.Companion.providesMarketingChannel, using a context from its provider.
 */
package com.jallevo.pushmessages.handlers.statusbar;

import android.app.NotificationChannel;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PCloudStatusBarModule_Companion_ProvidesMarketingChannelFactory implements Factory<NotificationChannel> {
  private final Provider<Context> contextProvider;

  private PCloudStatusBarModule_Companion_ProvidesMarketingChannelFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationChannel get() {
    // Every call fetches the context again and builds a new channel; this factory keeps no
    // instance.
    return providesMarketingChannel(contextProvider.get());
  }

  public static PCloudStatusBarModule_Companion_ProvidesMarketingChannelFactory create(
      Provider<Context> contextProvider) {
    return new PCloudStatusBarModule_Companion_ProvidesMarketingChannelFactory(contextProvider);
  }

  public static NotificationChannel providesMarketingChannel(Context context) {
    // Throws NullPointerException instead of returning null if the module method yields null.
    return Preconditions.checkNotNullFromProvides(PCloudStatusBarModule.Companion.providesMarketingChannel(context));
  }
}
