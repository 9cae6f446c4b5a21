/*
 * Declares the abstract binding through which dagger-android injects a BackgroundTaskView via its
 * own subcomponent factory; the private constructor stops anyone from creating an instance.
 */
package com.jallevo.tasks;

import dagger.android.AndroidInjector;

public abstract class BackgroundTasksUIModule_ContributeBackgroundTaskView {
    private BackgroundTasksUIModule_ContributeBackgroundTaskView() {
    }

    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BackgroundTaskViewSubcomponent.Factory builder);

    public interface BackgroundTaskViewSubcomponent extends AndroidInjector<BackgroundTaskView> {
        interface Factory extends AndroidInjector.Factory<BackgroundTaskView> {

        }
    }
}
