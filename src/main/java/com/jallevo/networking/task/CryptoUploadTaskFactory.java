/*
 * Picks the upload task class for a background task entry based on its file URI, serving the task
 * system as a PCBackgroundTask.Factory. Only entries with action id 16 produce a task: a "file"
 * URI gets a PMobileFileUploadTask and a "content" URI gets a PMobileContentUriUploadTask, both
 * with encryption turned on.
 */
package com.jallevo.networking.task;

import android.content.Context;
import android.net.Uri;

import com.jallevo.crypto.CryptoManager;
import com.jallevo.graph.qualifier.AccessToken;
import com.jallevo.graph.qualifier.Global;

import javax.inject.Provider;

public final class CryptoUploadTaskFactory implements PCBackgroundTask.Factory {

    /**
     * These providers are resolved on each createTask call rather than once in the constructor.
     */
    private final Provider<Context> contextProvider;
    private final Provider<CryptoManager> cryptoManagerProvider;
    private final Provider<String> tokenProvider;
    private final Provider<ConflictDetector> conflictDetector;

    public CryptoUploadTaskFactory(@Global Provider<Context> contextProvider,
                                   Provider<CryptoManager> cryptoManagerProvider,
                                   @AccessToken Provider<String> tokenProvider,
                                   Provider<ConflictDetector> conflictDetector) {
        this.contextProvider = contextProvider;
        this.cryptoManagerProvider = cryptoManagerProvider;
        this.tokenProvider = tokenProvider;
        this.conflictDetector = conflictDetector;
    }

    @Override
    public PCBackgroundTask createTask(PCBackgroundTaskInfo taskInfo) {
        // Stays null, meaning no task, when the action id is not 16, the scheme is null, or the
        // scheme is neither "file" nor "content".
        PCBackgroundTask result = null;
        Uri fileUri = taskInfo.getFileURI();
        // An entry without a URI has nothing to upload, so no task is made.
        if (fileUri == null) {
            return null;
        }

        if (taskInfo.getActionId() == 16) {
            String scheme = fileUri.getScheme();
            if (scheme != null) {
                switch (scheme) {
                    case "file":
                        // The crypto manager provider itself is passed on; the task calls get() on
                        // it when it needs the manager.
                        result = new PMobileFileUploadTask(taskInfo, cryptoManagerProvider,
                                tokenProvider.get(), true, conflictDetector.get());
                        break;
                    case "content":
                        result = new PMobileContentUriUploadTask(contextProvider.get(),
                                taskInfo, cryptoManagerProvider, tokenProvider.get(), true,
                                conflictDetector.get());
                        break;
                }
            }
        }
        return result;
    }
}
