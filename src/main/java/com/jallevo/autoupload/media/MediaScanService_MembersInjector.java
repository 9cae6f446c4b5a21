/*
 * Sets the injected AutoUploadClient and StatusBarNotifier fields of MediaScanService, each from
 * its own Provider, when injectMembers is called on an instance. The static inject methods write
 * the public fields directly, so they also serve callers that already hold the values.
 */
package com.jallevo.autoupload.media;

import com.jallevo.ui.autoupload.MediaScanService;

import com.jallevo.autoupload.AutoUploadClient;
import com.jallevo.statusbar.StatusBarNotifier;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MediaScanService_MembersInjector implements MembersInjector<MediaScanService> {
  private final Provider<AutoUploadClient> autoUploadClientProvider;

  private final Provider<StatusBarNotifier> statusBarNotifierProvider;

  public MediaScanService_MembersInjector(
      Provider<AutoUploadClient> autoUploadClientProvider,
      Provider<StatusBarNotifier> statusBarNotifierProvider) {
    this.autoUploadClientProvider = autoUploadClientProvider;
    this.statusBarNotifierProvider = statusBarNotifierProvider;
  }

  @Override
  public void injectMembers(MediaScanService instance) {
    // Each call asks both providers anew, so injecting twice may replace the fields with different
    // objects, depending on the providers' scope.
    injectAutoUploadClient(instance, autoUploadClientProvider.get());
    injectStatusBarNotifier(instance, statusBarNotifierProvider.get());
  }

  public static MembersInjector<MediaScanService> create(
      Provider<AutoUploadClient> autoUploadClientProvider,
      Provider<StatusBarNotifier> statusBarNotifierProvider) {
    return new MediaScanService_MembersInjector(autoUploadClientProvider, statusBarNotifierProvider);
  }

  public static void injectAutoUploadClient(MediaScanService instance,
      AutoUploadClient autoUploadClient) {
    // Overwrites the field without a null check, so a null value leaves the field null.
    instance.autoUploadClient = autoUploadClient;
  }

  public static void injectStatusBarNotifier(MediaScanService instance,
      StatusBarNotifier statusBarNotifier) {
    instance.statusBarNotifier = statusBarNotifier;
  }
}
