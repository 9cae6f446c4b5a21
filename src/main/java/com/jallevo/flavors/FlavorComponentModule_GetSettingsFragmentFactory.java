/*
 * Supplies the SettingsFragment from FlavorComponentModule.getSettingsFragment, throwing a
 * NullPointerException with the given message if the module returns null. With no dependencies it
 * keeps one shared instance for create. Each get() or proxyGetSettingsFragment call still asks the
 * module anew, so whether fragments are reused depends on the module.
 */
package com.jallevo.flavors;

import com.jallevo.settings.SettingsFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FlavorComponentModule_GetSettingsFragmentFactory implements Factory<SettingsFragment> {

    private static final FlavorComponentModule_GetSettingsFragmentFactory INSTANCE = new FlavorComponentModule_GetSettingsFragmentFactory();

    @Override
    public SettingsFragment get() {
        return Preconditions.checkNotNull(FlavorComponentModule.getSettingsFragment(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static FlavorComponentModule_GetSettingsFragmentFactory create() {
        return INSTANCE;
    }

    public static SettingsFragment proxyGetSettingsFragment() {
        return Preconditions.checkNotNull(FlavorComponentModule.getSettingsFragment(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
