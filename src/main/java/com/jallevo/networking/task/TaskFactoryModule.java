/*
 * Supplies one PCBackgroundTask.Factory that turns a stored task info into a runnable task
 * according to its action id. Downloads, favourite downloads and the upload kinds go to their own
 * factories. A plain upload first loads its parent folder to choose between the encrypted and the
 * unencrypted upload factory. Unknown actions yield null.
 */
package com.jallevo.networking.task;

import com.jallevo.file.CloudEntry;
import com.jallevo.file.CloudEntryLoader;
import com.jallevo.file.CloudEntryUtils;
import com.jallevo.graph.UserScope;

public class TaskFactoryModule {

    @UserScope
    public static PCBackgroundTask.Factory provideCompositeTaskFactory(CloudEntryLoader<CloudEntry> folderCloudEntryLoader,
                                                                       UploadTaskFactory uploadTaskFactory,
                                                                       DownloadTaskFactory downloadTaskFactory,
                                                                       OfflineFileDownloadTaskFactory offlineFileDownloadTaskFactory,
                                                                       CryptoUploadTaskFactory cryptoUploadTaskFactory) {
        return new PCBackgroundTask.Factory() {

            @Override
            public PCBackgroundTask createTask(PCBackgroundTaskInfo task) {
                switch (task.action_id) {
                    case PCBackgroundTaskInfo.ACTION_DOWNLOAD:
                        return downloadTaskFactory.createTask(task);

                    case PCBackgroundTaskInfo.ACTION_UPLOAD_EDITED_FILE:
                    // Edited-file and automatic uploads skip the folder check and always go to
                    // uploadTaskFactory.
                    case PCBackgroundTaskInfo.ACTION_INSTANT_UPLOAD:
                        return uploadTaskFactory.createTask(task);

                    case PCBackgroundTaskInfo.ACTION_UPLOAD: {
                        // Runs a folder lookup each time a plain upload task is created. If the
                        // folder cannot be loaded, the switch breaks and null is returned, so
                        // callers must handle a null task.
                        CloudEntry parentFolder = folderCloudEntryLoader.getEntry(CloudEntryUtils.getFolderAsId(task.parentFolderId));
                        if (parentFolder == null) break;
                        if (parentFolder.isEncrypted()) {
                            return cryptoUploadTaskFactory.createTask(task);
                        } else {
                            return uploadTaskFactory.createTask(task);
                        }
                    }

                    case PCBackgroundTaskInfo.ACTION_FAVOURITE:
                    case PCBackgroundTaskInfo.ACTION_LOW_FAVOURITE:
                        return offlineFileDownloadTaskFactory.createTask(task);
                }

                return null;
            }
        };
    }
}
