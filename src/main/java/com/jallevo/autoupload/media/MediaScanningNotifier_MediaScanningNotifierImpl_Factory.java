/*
 * Supplies MediaScanningNotifierImpl instances for Dagger from a StatusBarNotifier provider; get()
 * resolves the provider and constructs a new notifier on each call, create wraps a provider in a
 * factory, and newMediaScanningNotifierImpl builds one from a notifier already at hand.
 */
package com.jallevo.autoupload.media;

import com.jallevo.pushmessages.handlers.statusbar.StatusBarNotifier;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MediaScanningNotifier_MediaScanningNotifierImpl_Factory implements Factory<MediaScanningNotifier.MediaScanningNotifierImpl> {
  private final Provider<StatusBarNotifier> statusBarNotifierProvider;

  public MediaScanningNotifier_MediaScanningNotifierImpl_Factory(Provider<StatusBarNotifier> statusBarNotifierProvider) {
    this.statusBarNotifierProvider = statusBarNotifierProvider;
  }

  @Override
  public MediaScanningNotifier.MediaScanningNotifierImpl get() {
    return provideInstance(statusBarNotifierProvider);
  }

  /**
   * Fetches the StatusBarNotifier at call time, so each notifier gets whatever the provider
   * returns then.
   */
  public static MediaScanningNotifier.MediaScanningNotifierImpl provideInstance(Provider<StatusBarNotifier> statusBarNotifierProvider) {
    return new MediaScanningNotifier.MediaScanningNotifierImpl(statusBarNotifierProvider.get());
  }

  public static MediaScanningNotifier_MediaScanningNotifierImpl_Factory create(Provider<StatusBarNotifier> statusBarNotifierProvider) {
    return new MediaScanningNotifier_MediaScanningNotifierImpl_Factory(statusBarNotifierProvider);
  }

  public static MediaScanningNotifier.MediaScanningNotifierImpl newMediaScanningNotifierImpl(
      StatusBarNotifier statusBarNotifier) {
    return new MediaScanningNotifier.MediaScanningNotifierImpl(statusBarNotifier);
  }
}
