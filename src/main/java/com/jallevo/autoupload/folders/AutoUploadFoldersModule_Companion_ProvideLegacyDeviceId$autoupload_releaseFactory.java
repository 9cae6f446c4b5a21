/*
 * Supplies a String binding, the legacy device id, by asking the module's Companion to derive it
 * from a LegacyDeviceIdProvider.
 */
package com.jallevo.autoupload.folders;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AutoUploadFoldersModule_Companion_ProvideLegacyDeviceId$autoupload_releaseFactory implements Factory<String> {
  private final Provider<LegacyDeviceIdProvider> providerProvider;

  private AutoUploadFoldersModule_Companion_ProvideLegacyDeviceId$autoupload_releaseFactory(
      Provider<LegacyDeviceIdProvider> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public String get() {
    return provideLegacyDeviceId$autoupload_release(providerProvider.get());
  }

  public static AutoUploadFoldersModule_Companion_ProvideLegacyDeviceId$autoupload_releaseFactory create(
      Provider<LegacyDeviceIdProvider> providerProvider) {
    return new AutoUploadFoldersModule_Companion_ProvideLegacyDeviceId$autoupload_releaseFactory(providerProvider);
  }

  public static String provideLegacyDeviceId$autoupload_release(LegacyDeviceIdProvider provider) {
    // Throws NullPointerException if the derived id is null, and the id is derived again on every
    // get() call.
    return Preconditions.checkNotNullFromProvides(AutoUploadFoldersModule.Companion.provideLegacyDeviceId$autoupload_release(provider));
  }
}
