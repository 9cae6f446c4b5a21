/*
 * Dagger module that binds BackgroundTaskFactory in three ways, each within the user scope. The
 * upload binding exposes UploadTaskFactory as the interface, and the auto-upload binding reuses
 * that same upload factory. The composite binding dispatches between the upload factory and
 * DownloadTaskFactory by action id.
 */
package com.jallevo.networking.task;

import com.jallevo.graph.UserScope;
import com.jallevo.networking.task.download.DownloadTaskFactory;
import com.jallevo.networking.task.upload.UploadTaskFactory;

import dagger.Module;
import dagger.Provides;

@Module
public class PCloudTaskFactoryModule {

    @UserScope
    @Provides
    static BackgroundTaskFactory provideCompositeTaskFactory(@UploadTasks BackgroundTaskFactory uploadTaskFactory,
                                                             DownloadTaskFactory downloadTaskFactory) {

        // Routes each task by its action id to the download or upload factory.
        return taskInfo -> {
            switch (taskInfo.action_id) {
                case 13:
                case 15:
                case 17:
                    return downloadTaskFactory.createTask(taskInfo);
                case 14:
                case 16:
                case 18:
                    return uploadTaskFactory.createTask(taskInfo);
            }
            // Any action id outside 13 to 18, for example 12 or 19, yields null, which the
            // nullable createTask contract allows.
            return null;
        };
    }

    @UserScope
    @AutoUploadTasks
    @Provides
    static BackgroundTaskFactory provideAutoUploadFactory(@UploadTasks BackgroundTaskFactory factory) {
        return factory;
    }

    @UserScope
    @UploadTasks
    @Provides
    static BackgroundTaskFactory provideUploadFactory(UploadTaskFactory factory) {
        return factory;
    }
}
