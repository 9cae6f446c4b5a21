/*
 * Supplies the default Boolean value for the bottom navigation tutorial's bottom-navigation
 * setting to Dagger. One instance is shared through InstanceHolder, and both get() and the static
 * method pass the value from ApplicationNavigationModule.Companion straight through. Nothing is
 * stored here, so each call asks the module again.
 */
package com.jallevo.ui;

import dagger.internal.Factory;

public final class ApplicationNavigationModule_Companion_ProvideBottomNavigationTutorialBottomNavigationDefaultValueFactory implements Factory<Boolean> {
    /**
     * Boxes the primitive from the static provider, because Factory<Boolean> needs an object.
     */
    @Override
    public Boolean get() {
        return provideBottomNavigationTutorialBottomNavigationDefaultValue();
    }

    /**
     * The holder's static field is set when InstanceHolder is first initialised, so every call to
     * create() returns that same object.
     */
    public static ApplicationNavigationModule_Companion_ProvideBottomNavigationTutorialBottomNavigationDefaultValueFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provideBottomNavigationTutorialBottomNavigationDefaultValue() {
        return ApplicationNavigationModule.Companion.provideBottomNavigationTutorialBottomNavigationDefaultValue();
    }

    public static final class InstanceHolder {
        static final ApplicationNavigationModule_Companion_ProvideBottomNavigationTutorialBottomNavigationDefaultValueFactory INSTANCE = new ApplicationNavigationModule_Companion_ProvideBottomNavigationTutorialBottomNavigationDefaultValueFactory();

        private InstanceHolder() {
        }
    }
}
