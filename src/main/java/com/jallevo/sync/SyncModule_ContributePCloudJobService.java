package com.jallevo.sync;

import unnamed.bv3;

/**
 * Abstract with a private constructor, so it can be neither instantiated nor subclassed elsewhere.
 */
public abstract class SyncModule_ContributePCloudJobService {
    private SyncModule_ContributePCloudJobService() {}

    public abstract bv3.a<?> bindAndroidInjectorFactory(PCloudJobServiceSubcomponent.Factory builder);

    public interface PCloudJobServiceSubcomponent extends bv3 {
        @Override
        void inject(Object instance);

        interface Factory extends bv3.a {
            @Override
            bv3 create(Object instance);
        }
    }
}
