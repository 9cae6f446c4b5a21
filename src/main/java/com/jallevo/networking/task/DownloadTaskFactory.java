/*
 * Chooses a download task for a background task info. Only action 17 with both a source URI and a
 * destination URI gets a task, and the destination scheme picks the type: content URIs get
 * ContentUriDownloadTask and file URIs get ExternalStorageDownloadTask. Every other case returns
 * null. The context and loader are taken from their providers only when a task is actually built.
 */
package com.jallevo.networking.task;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import com.jallevo.content.ContentLoader;
import com.jallevo.graph.qualifier.Global;

import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class DownloadTaskFactory implements PCBackgroundTask.Factory {

    private final Provider<Context> contextProvider;
    private final Provider<ContentLoader> contentLoaderLazy;

    public DownloadTaskFactory(@Global Provider<Context> contextProvider,
                               Provider<ContentLoader> contentLoaderLazy) {
        this.contextProvider = contextProvider;
        this.contentLoaderLazy = contentLoaderLazy;
    }

    @Override
    public PCBackgroundTask createTask(PCBackgroundTaskInfo taskInfo) {
        PCBackgroundTask backgroundTask = null;
        if (taskInfo.action_id == 17
                && taskInfo.getFileURI() != null
                && taskInfo.getDestinationUri() != null) {
            Uri uri = taskInfo.getDestinationUri();
            // Throws NullPointerException on null, a case the condition above already excludes.
            Intrinsics.checkNotNull(uri);
            String scheme = uri.getScheme();
            if (scheme != null) {
                // Switches on the hash code and then confirms with equals, because different
                // strings can share a hash code.
                switch (scheme.hashCode()) {
                    case 951530617: {
                        if (scheme.equals(ContentResolver.SCHEME_CONTENT)) {
                            backgroundTask = new ContentUriDownloadTask(contextProvider.get(),taskInfo,contentLoaderLazy.get());
                        }
                        break;
                    }
                    case 3143036:   {
                        if(scheme.equals(ContentResolver.SCHEME_FILE)) {
                            ContentLoader contentLoader = contentLoaderLazy.get();
                            backgroundTask = new ExternalStorageDownloadTask(taskInfo,contentLoader,contextProvider.get());
                        }
                        break;
                    }
                }
            }
        }
        // Null tells the caller that this factory does not handle the task.
        return backgroundTask;
    }
}
