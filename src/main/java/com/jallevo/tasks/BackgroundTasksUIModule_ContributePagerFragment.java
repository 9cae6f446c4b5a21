/*
 * Declares the abstract binding through which dagger-android injects a TaskMonitorPagerFragment
 * via its own subcomponent factory; the private constructor stops anyone from creating an
 * instance.
 */
package com.jallevo.tasks;

import dagger.android.AndroidInjector;

public abstract class BackgroundTasksUIModule_ContributePagerFragment {
    private BackgroundTasksUIModule_ContributePagerFragment() {
    }

    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TaskMonitorPagerFragmentSubcomponent.Factory builder);

    public interface TaskMonitorPagerFragmentSubcomponent extends AndroidInjector<TaskMonitorPagerFragment> {
        interface Factory extends AndroidInjector.Factory<TaskMonitorPagerFragment> {

        }
    }
}
