package com.jallevo.appshortcuts;

import dagger.android.AndroidInjector;

/**
 * Dagger's @ContributesAndroidInjector output for ShortcutActivity: the subcomponent that injects one
 * ShortcutActivity and its factory, bound into the android injector map.
 */
public abstract class AppShortcutsModule_ContributeUploadShortcutActivity {
  private AppShortcutsModule_ContributeUploadShortcutActivity() {
  }

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ShortcutActivitySubcomponent.Factory builder);

  public interface ShortcutActivitySubcomponent extends AndroidInjector<ShortcutActivity> {
    public interface Factory extends AndroidInjector.Factory<ShortcutActivity> {
    }
  }
}
