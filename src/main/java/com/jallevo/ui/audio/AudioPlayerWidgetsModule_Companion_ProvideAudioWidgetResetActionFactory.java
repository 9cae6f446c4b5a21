package com.jallevo.ui.audio;

import android.content.Context;

import com.jallevo.account.AccountEntry;

import unnamed.bg6;
import unnamed.eng;
import unnamed.h9c;
import unnamed.llc;
import unnamed.pi5;

/**
 * Builds the account-entry callback from the companion method. A Context is drawn from the
 * provider on every get().
 */
public final class AudioPlayerWidgetsModule_Companion_ProvideAudioWidgetResetActionFactory implements pi5<bg6<AccountEntry, eng>> {
  private final llc<Context> contextProvider;

  private AudioPlayerWidgetsModule_Companion_ProvideAudioWidgetResetActionFactory(
      llc<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public bg6<AccountEntry, eng> get() {
    return provideAudioWidgetResetAction(contextProvider.get());
  }

  public static AudioPlayerWidgetsModule_Companion_ProvideAudioWidgetResetActionFactory create(
      llc<Context> contextProvider) {
    return new AudioPlayerWidgetsModule_Companion_ProvideAudioWidgetResetActionFactory(contextProvider);
  }

  /**
   * The companion's result passes through h9c.e before it is returned. Both get() and direct
   * callers go through this method, so they receive the same kind of value.
   */
  public static bg6<AccountEntry, eng> provideAudioWidgetResetAction(Context context) {
    return h9c.e(AudioPlayerWidgetsModule.Companion.provideAudioWidgetResetAction(context));
  }
}
