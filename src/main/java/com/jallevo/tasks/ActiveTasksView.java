/*
 * Main-thread callbacks the presenter uses to render task lists and toggle the metered-data
 * switch.
 */
package com.jallevo.tasks;

import com.jallevo.base.views.LoadingStateView;
import com.jallevo.networking.task.PCBackgroundTask;

import java.util.List;

interface ActiveTasksView extends LoadingStateView {
    void displayTasks(List<PCBackgroundTask> tasks);
    void toggleMeteredDataSwitchView(boolean visible);
}
