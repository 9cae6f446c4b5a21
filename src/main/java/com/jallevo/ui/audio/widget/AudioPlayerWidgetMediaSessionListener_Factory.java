/*
 * Dagger factory that creates AudioPlayerWidgetMediaSessionListener objects: create wraps a
 * Context provider, and each get() asks that provider for a Context and passes it to newInstance,
 * which callers already holding a Context can also use directly.
 */
package com.jallevo.ui.audio.widget;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AudioPlayerWidgetMediaSessionListener_Factory implements Factory<AudioPlayerWidgetMediaSessionListener> {
  private final Provider<Context> contextProvider;

  private AudioPlayerWidgetMediaSessionListener_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AudioPlayerWidgetMediaSessionListener get() {
    // A new listener is built on every call; nothing is cached here.
    return newInstance(contextProvider.get());
  }

  public static AudioPlayerWidgetMediaSessionListener_Factory create(
      Provider<Context> contextProvider) {
    return new AudioPlayerWidgetMediaSessionListener_Factory(contextProvider);
  }

  public static AudioPlayerWidgetMediaSessionListener newInstance(Context context) {
    return new AudioPlayerWidgetMediaSessionListener(context);
  }
}
