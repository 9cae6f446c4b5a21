/*
 * Declares a binding that maps PCloudJobServiceSubcomponent.Factory to an AndroidInjector.Factory,
 * along with that subcomponent and its factory interface. The private constructor blocks
 * instantiation, and the raw types let inject and create accept any object.
 */
package com.jallevo.sync;

import dagger.android.AndroidInjector;

public abstract class SyncModule_ContributePCloudJobService {
    private SyncModule_ContributePCloudJobService() {}

    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PCloudJobServiceSubcomponent.Factory builder);

    public interface PCloudJobServiceSubcomponent extends AndroidInjector {
        @Override
        void inject(Object instance);

        interface Factory extends AndroidInjector.Factory {
            @Override
            AndroidInjector create(Object instance);
        }
    }
}
