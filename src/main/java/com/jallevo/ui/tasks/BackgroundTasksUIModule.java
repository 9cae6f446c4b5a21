/*
 * Dagger module declarations for the tasks UI. It contributes an injector for
 * TaskRecordListFragment and binds three view models as ViewModel, each tagged with a ViewModelKey
 * naming its own class so it can be looked up by that class.
 */
package com.jallevo.ui.tasks;

import com.jallevo.graph.ViewModelKey;

import androidx.lifecycle.ViewModel;

public abstract class BackgroundTasksUIModule {

    public static final int $stable = 0;

    public abstract TaskRecordListFragment contributeTaskRecordListFragment();

    @ViewModelKey(TaskRecordsViewModel.class)
    public abstract ViewModel bindTaskRecordsViewModel(TaskRecordsViewModel viewModel);

    @ViewModelKey(TaskRecordCountViewModel.class)
    public abstract ViewModel bindTaskRecordCountViewModel$tasks_release(TaskRecordCountViewModel viewModel);

    @ViewModelKey(TaskRecordOperationsViewModel.class)
    public abstract ViewModel bindTaskRecordOperationsViewModel(TaskRecordOperationsViewModel viewModel);
}
