/*
 * Declares an injector subcomponent for EncryptionBiometricPreference. Its Factory takes the
 * preference instance and returns an AndroidInjector, and bindAndroidInjectorFactory exposes that
 * factory as the wider AndroidInjector.Factory<?> type.
 */
package com.jallevo.settings;

import com.jallevo.ui.encryption.settings.EncryptionBiometricPreference;
import dagger.android.AndroidInjector;

public abstract class SettingsModule_EncryptionBiometricPreference {
  /**
   * The private constructor means the class only holds declarations and is not instantiated from
   * outside.
   */
  private SettingsModule_EncryptionBiometricPreference() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EncryptionBiometricPreferenceSubcomponent.Factory builder);

  public interface EncryptionBiometricPreferenceSubcomponent extends AndroidInjector<EncryptionBiometricPreference> {
    @Override
    void inject(EncryptionBiometricPreference instance);

    interface Factory extends AndroidInjector.Factory<EncryptionBiometricPreference> {
      @Override
      AndroidInjector<EncryptionBiometricPreference> create(EncryptionBiometricPreference instance);
    }
  }
}
