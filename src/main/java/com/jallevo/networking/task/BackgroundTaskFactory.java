/*
 * Builds a background task from its stored task info, or returns null.
 */
package com.jallevo.networking.task;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface BackgroundTaskFactory {

    @Nullable
    PCBackgroundTask createTask(@NonNull PCBackgroundTaskInfo taskInfo);
}
