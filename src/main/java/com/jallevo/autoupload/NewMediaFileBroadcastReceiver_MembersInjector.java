/*
 * Assigns the receiver's AutoUploadClient from a Provider, calling get each time injectMembers
 * runs. The static helper sets the field directly on a given receiver.
 */
package com.jallevo.autoupload;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class NewMediaFileBroadcastReceiver_MembersInjector 
    implements MembersInjector<NewMediaFileBroadcastReceiver> {
  private final Provider<AutoUploadClient> autoUploadClientProvider;

  public NewMediaFileBroadcastReceiver_MembersInjector(
      Provider<AutoUploadClient> autoUploadClientProvider) {
    this.autoUploadClientProvider = autoUploadClientProvider;
  }

  public static MembersInjector<NewMediaFileBroadcastReceiver> create(
      Provider<AutoUploadClient> autoUploadClientProvider) {
    return new NewMediaFileBroadcastReceiver_MembersInjector(autoUploadClientProvider);
  }

  @Override
  public void injectMembers(NewMediaFileBroadcastReceiver instance) {
    injectAutoUploadClient(instance, autoUploadClientProvider.get());
  }

  /**
   * The parameter is typed as Object and cast, so passing anything other than an AutoUploadClient
   * throws ClassCastException at run time rather than failing to compile.
   */
  public static void injectAutoUploadClient(
      NewMediaFileBroadcastReceiver instance, Object autoUploadClient) {
    instance.autoUploadClient = (AutoUploadClient) autoUploadClient;
  }
}
