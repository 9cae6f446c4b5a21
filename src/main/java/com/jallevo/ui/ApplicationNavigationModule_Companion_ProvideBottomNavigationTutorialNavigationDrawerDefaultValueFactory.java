/*
 * Supplies the default Boolean value for the bottom navigation tutorial's navigation-drawer
 * setting to Dagger. One instance is shared through InstanceHolder, and both get() and the static
 * method pass the value from ApplicationNavigationModule.Companion straight through. No value is
 * kept here, so each call reaches the module.
 */
package com.jallevo.ui;

import dagger.internal.Factory;

public final class ApplicationNavigationModule_Companion_ProvideBottomNavigationTutorialNavigationDrawerDefaultValueFactory implements Factory<Boolean> {
    /**
     * Boxes the primitive result so it fits the Factory<Boolean> contract.
     */
    @Override
    public Boolean get() {
        return provideBottomNavigationTutorialNavigationDrawerDefaultValue();
    }

    /**
     * Always the same object, created once when InstanceHolder is initialised.
     */
    public static ApplicationNavigationModule_Companion_ProvideBottomNavigationTutorialNavigationDrawerDefaultValueFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provideBottomNavigationTutorialNavigationDrawerDefaultValue() {
        return ApplicationNavigationModule.Companion.provideBottomNavigationTutorialNavigationDrawerDefaultValue();
    }

    public static final class InstanceHolder {
        static final ApplicationNavigationModule_Companion_ProvideBottomNavigationTutorialNavigationDrawerDefaultValueFactory INSTANCE = new ApplicationNavigationModule_Companion_ProvideBottomNavigationTutorialNavigationDrawerDefaultValueFactory();

        private InstanceHolder() {
        }
    }
}
