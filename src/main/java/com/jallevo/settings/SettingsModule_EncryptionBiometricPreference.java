package com.jallevo.settings;

import dagger.android.AndroidInjector;

/**
 * Holds the injector factory binding for EncryptionBiometricPreference. The private constructor
 * keeps it from being instantiated.
 */
public abstract class SettingsModule_EncryptionBiometricPreference {
  private SettingsModule_EncryptionBiometricPreference() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EncryptionBiometricPreferenceSubcomponent.Factory builder);

  public interface EncryptionBiometricPreferenceSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
