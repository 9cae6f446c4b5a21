/*
 * Declares a Dagger subcomponent that injects members into EncryptionBiometricPreference, a type
 * from the encryption settings package, and registers its factory by class.
 */
package com.jallevo.ui.settings;

import com.jallevo.ui.encryption.settings.EncryptionBiometricPreference;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = SettingsModule_EncryptionBiometricPreference.EncryptionBiometricPreferenceSubcomponent.class)
public abstract class SettingsModule_EncryptionBiometricPreference {
  private SettingsModule_EncryptionBiometricPreference() {}

  /**
   * The class key and the subcomponent must name the same imported EncryptionBiometricPreference
   * type for the injector lookup to find this factory.
   */
  @Binds
  @IntoMap
  @ClassKey(EncryptionBiometricPreference.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EncryptionBiometricPreferenceSubcomponent.Factory builder);

  /**
   * Dagger generates the implementation and the factory that creates this subcomponent.
   */
  @Subcomponent
  public interface EncryptionBiometricPreferenceSubcomponent extends AndroidInjector<EncryptionBiometricPreference> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EncryptionBiometricPreference> {}
  }
}
