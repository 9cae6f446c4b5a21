/*
 * Dagger members injector that sets an AutoUploadTogglePreference's autoUploadClient field.
 * injectMembers reads the provider once per call and assigns the value through the static
 * injectAutoUploadClient.
 */
package com.jallevo.settings;

import com.jallevo.autoupload.AutoUploadClient;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class AutoUploadTogglePreference_MembersInjector implements MembersInjector<AutoUploadTogglePreference> {
  private final Provider<AutoUploadClient> autoUploadClientProvider;

  public AutoUploadTogglePreference_MembersInjector(
      Provider<AutoUploadClient> autoUploadClientProvider) {
    this.autoUploadClientProvider = autoUploadClientProvider;
  }

  public static MembersInjector<AutoUploadTogglePreference> create(
      Provider<AutoUploadClient> autoUploadClientProvider) {
    return new AutoUploadTogglePreference_MembersInjector(autoUploadClientProvider);
  }

  public static void injectAutoUploadClient(AutoUploadTogglePreference instance,
      AutoUploadClient autoUploadClient) {
    instance.autoUploadClient = autoUploadClient;
  }

  @Override
  public void injectMembers(AutoUploadTogglePreference instance) {
    // Each injection calls get() again, so the client is whatever the provider yields right then.
    injectAutoUploadClient(instance, autoUploadClientProvider.get());
  }
}
