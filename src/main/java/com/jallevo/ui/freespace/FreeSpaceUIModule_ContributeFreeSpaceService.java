/*
 * Wires FreeSpaceService into dagger-android: a subcomponent with FreeSpaceScope extends
 * AndroidInjector for the service. Its Factory is bound as the AndroidInjector.Factory that
 * injects the service. The private constructor keeps this holder class from being instantiated.
 */
package com.jallevo.ui.freespace;

import dagger.android.AndroidInjector;

public abstract class FreeSpaceUIModule_ContributeFreeSpaceService {

    @FreeSpaceScope
    public interface FreeSpaceServiceSubcomponent extends AndroidInjector<FreeSpaceService> {

        interface Factory extends AndroidInjector.Factory<FreeSpaceService> {
        }
    }

    private FreeSpaceUIModule_ContributeFreeSpaceService() {
    }

    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FreeSpaceServiceSubcomponent.Factory factory);
}
