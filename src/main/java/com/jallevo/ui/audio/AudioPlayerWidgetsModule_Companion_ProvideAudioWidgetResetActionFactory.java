package com.jallevo.ui.audio;

import android.content.Context;

import com.jallevo.account.AccountEntry;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Builds the account-entry callback from the companion method. A Context is drawn from the
 * provider on every get().
 */
public final class AudioPlayerWidgetsModule_Companion_ProvideAudioWidgetResetActionFactory implements Factory<Function1<AccountEntry, Unit>> {
  private final Provider<Context> contextProvider;

  private AudioPlayerWidgetsModule_Companion_ProvideAudioWidgetResetActionFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Function1<AccountEntry, Unit> get() {
    return provideAudioWidgetResetAction(contextProvider.get());
  }

  public static AudioPlayerWidgetsModule_Companion_ProvideAudioWidgetResetActionFactory create(
      Provider<Context> contextProvider) {
    return new AudioPlayerWidgetsModule_Companion_ProvideAudioWidgetResetActionFactory(contextProvider);
  }

  /**
   * The companion's result passes through Preconditions.checkNotNullFromProvides before it is returned. Both get() and direct
   * callers go through this method, so they receive the same kind of value.
   */
  public static Function1<AccountEntry, Unit> provideAudioWidgetResetAction(Context context) {
    return Preconditions.checkNotNullFromProvides(AudioPlayerWidgetsModule.Companion.provideAudioWidgetResetAction(context));
  }
}
