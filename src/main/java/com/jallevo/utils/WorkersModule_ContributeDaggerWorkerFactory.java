/*
 * Holds an AndroidInjector subcomponent for DaggerWorkerFactory together with its Factory, and
 * binds that Factory as an AndroidInjector.Factory. The private constructor keeps the class from
 * being instantiated.
 */
package com.jallevo.utils;

import dagger.android.AndroidInjector;

public abstract class WorkersModule_ContributeDaggerWorkerFactory {

    public interface DaggerWorkerFactorySubcomponent extends AndroidInjector<DaggerWorkerFactory> {

        interface Factory extends AndroidInjector.Factory<DaggerWorkerFactory> {
        }
    }

    private WorkersModule_ContributeDaggerWorkerFactory() {
    }

    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DaggerWorkerFactorySubcomponent.Factory factory);
}
