/*
 * Supplies the default Boolean value for the bottom navigation tutorial's persistent-destinations
 * setting to Dagger. One instance is shared through InstanceHolder, and get() and the static
 * provide method both hand back what ApplicationNavigationModule.Companion returns. The value is
 * not cached here, so every call asks the module again.
 */
package com.jallevo.ui;

import dagger.internal.Factory;

public final class ApplicationNavigationModule_Companion_ProvideBottomNavigationTutorialPersistentDestinationsDefaultValueFactory implements Factory<Boolean> {
    /**
     * Boxes the primitive result for the Factory<Boolean> contract.
     */
    @Override
    public Boolean get() {
        return provideBottomNavigationTutorialPersistentDestinationsDefaultValue();
    }

    /**
     * Returns the single holder instance rather than creating a new factory.
     */
    public static ApplicationNavigationModule_Companion_ProvideBottomNavigationTutorialPersistentDestinationsDefaultValueFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provideBottomNavigationTutorialPersistentDestinationsDefaultValue() {
        return ApplicationNavigationModule.Companion.provideBottomNavigationTutorialPersistentDestinationsDefaultValue();
    }

    public static final class InstanceHolder {
        static final ApplicationNavigationModule_Companion_ProvideBottomNavigationTutorialPersistentDestinationsDefaultValueFactory INSTANCE = new ApplicationNavigationModule_Companion_ProvideBottomNavigationTutorialPersistentDestinationsDefaultValueFactory();

        private InstanceHolder() {
        }
    }
}
