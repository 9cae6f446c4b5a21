package com.jallevo.settings;

import dagger.android.a;

/**
 * Holds the injector factory binding for EncryptionBiometricPreference. The private constructor
 * keeps it from being instantiated.
 */
public abstract class SettingsModule_EncryptionBiometricPreference {
  private SettingsModule_EncryptionBiometricPreference() {}

  public abstract a.a_2<?> bindAndroidInjectorFactory(
      EncryptionBiometricPreferenceSubcomponent.Factory builder);

  public interface EncryptionBiometricPreferenceSubcomponent extends a {
    @Override
    void inject(Object instance);

    interface Factory extends a.a_2 {
      @Override
      a create(Object instance);
    }
  }
}
