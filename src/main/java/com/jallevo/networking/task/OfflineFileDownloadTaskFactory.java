/*
 * Creates an OfflineFileDownloadTask for background tasks with action id 13 or 15, and returns
 * null for any other id. The loader and the offline access manager are taken from their providers
 * only when such a task is built.
 */
package com.jallevo.networking.task;

import com.jallevo.content.ContentLoader;
import com.jallevo.file.InternalOfflineAccessManager;

import javax.inject.Provider;

public final class OfflineFileDownloadTaskFactory implements PCBackgroundTask.Factory {

    private final Provider<ContentLoader> contentLoader;
    private final Provider<InternalOfflineAccessManager> offlineAccessManager;

    public OfflineFileDownloadTaskFactory(Provider<ContentLoader> contentLoaderLazy,
                                          Provider<InternalOfflineAccessManager> offlineAccessManager) {
        this.contentLoader = contentLoaderLazy;
        this.offlineAccessManager = offlineAccessManager;
    }

    @Override
    public PCBackgroundTask createTask(PCBackgroundTaskInfo taskInfo) {
        PCBackgroundTask backgroundTask = null;
        switch (taskInfo.getActionId()) {
            case 13:
            // Both ids share one branch. Because it is the last case, it needs no break.
            case 15: {
                ContentLoader contentLoader = this.contentLoader.get();
                InternalOfflineAccessManager manager = this.offlineAccessManager.get();
                backgroundTask = new OfflineFileDownloadTask(taskInfo, contentLoader, manager);
            }
        }
        return backgroundTask;
    }

}
