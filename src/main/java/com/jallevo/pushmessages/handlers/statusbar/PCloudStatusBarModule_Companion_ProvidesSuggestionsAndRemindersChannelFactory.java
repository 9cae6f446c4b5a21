/*
 * Dagger factory that supplies the "Suggestions and reminders" channel by calling
 * PCloudStatusBarModule.Companion.providesSuggestionsAndRemindersChannel with a context from its
 * provider.
 */
package com.jallevo.pushmessages.handlers.statusbar;

import android.app.NotificationChannel;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PCloudStatusBarModule_Companion_ProvidesSuggestionsAndRemindersChannelFactory implements Factory<NotificationChannel> {
  private final Provider<Context> contextProvider;

  private PCloudStatusBarModule_Companion_ProvidesSuggestionsAndRemindersChannelFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationChannel get() {
    // Each call resolves the context afresh and returns a newly created channel, so there is no
    // caching here.
    return providesSuggestionsAndRemindersChannel(contextProvider.get());
  }

  public static PCloudStatusBarModule_Companion_ProvidesSuggestionsAndRemindersChannelFactory create(
      Provider<Context> contextProvider) {
    return new PCloudStatusBarModule_Companion_ProvidesSuggestionsAndRemindersChannelFactory(contextProvider);
  }

  public static NotificationChannel providesSuggestionsAndRemindersChannel(Context context) {
    // A null result from the module method makes checkNotNullFromProvides throw
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(PCloudStatusBarModule.Companion.providesSuggestionsAndRemindersChannel(context));
  }
}
