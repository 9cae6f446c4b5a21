package com.jallevo.networking.task;

import com.jallevo.content.ContentLoader;
import com.jallevo.file.InternalOfflineAccessManager;

import unnamed.mv3;

/**
 * Creates offline download tasks for action ids 13 and 15. Any other action yields null.
 */
public final class OfflineFileDownloadTaskFactory implements PCBackgroundTask.Factory {

    private final mv3<ContentLoader> contentLoader;
    private final mv3<InternalOfflineAccessManager> offlineAccessManager;

    public OfflineFileDownloadTaskFactory(mv3<ContentLoader> contentLoaderLazy,
                                          mv3<InternalOfflineAccessManager> offlineAccessManager) {
        this.contentLoader = contentLoaderLazy;
        this.offlineAccessManager = offlineAccessManager;
    }

    @Override
    public PCBackgroundTask createTask(PCBackgroundTaskInfo taskInfo) {
        PCBackgroundTask backgroundTask = null;
        switch (taskInfo.getActionId()) {
            case 13:
            case 15: {
                // The providers are queried only when a task is actually built.
                ContentLoader contentLoader = this.contentLoader.get();
                InternalOfflineAccessManager manager = this.offlineAccessManager.get();
                backgroundTask = new OfflineFileDownloadTask(taskInfo, contentLoader, manager);
            }
        }
        return backgroundTask;
    }

}
