/*
 * Creates a DownloadFileTask for task infos whose action id is 17 and returns null for any other
 * action.
 */
package com.jallevo.abstraction.networking.tasks;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.jallevo.content.ContentLoader;
import com.jallevo.networking.task.BackgroundTaskFactory;
import com.jallevo.networking.task.PCBackgroundTask;
import com.jallevo.networking.task.PCBackgroundTaskInfo;

import dagger.Lazy;

import javax.inject.Inject;

public class DownloadTaskFactory implements BackgroundTaskFactory {
    private Lazy<ContentLoader> contentLoaderLazy;

    @Inject
    DownloadTaskFactory(Lazy<ContentLoader> contentLoaderLazy) {
        this.contentLoaderLazy = contentLoaderLazy;
    }

    @Override
    @Nullable
    public PCBackgroundTask createTask(@NonNull PCBackgroundTaskInfo task) {
        if(task.getActionId() == 17){
            // The content loader is resolved on the first download task created, not when the
            // factory is injected.
            return new DownloadFileTask(task, contentLoaderLazy.get());
        }
        return null;
    }
}
