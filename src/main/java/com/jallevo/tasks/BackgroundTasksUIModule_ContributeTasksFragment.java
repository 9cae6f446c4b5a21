/*
 * Declares the abstract binding through which dagger-android injects a BackgroundTasksListFragment
 * via its own subcomponent factory; the private constructor stops anyone from creating an
 * instance.
 */
package com.jallevo.tasks;

import dagger.android.AndroidInjector;

public abstract class BackgroundTasksUIModule_ContributeTasksFragment {
    private BackgroundTasksUIModule_ContributeTasksFragment() {
    }

    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BackgroundTasksListFragmentSubcomponent.Factory builder);

    public interface BackgroundTasksListFragmentSubcomponent extends AndroidInjector<BackgroundTasksListFragment> {
        interface Factory extends AndroidInjector.Factory<BackgroundTasksListFragment> {

        }
    }
}
