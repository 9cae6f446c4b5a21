/*
 * Chooses and builds the download task for a background task description. The choice depends on
 * the destination URI's scheme and, for file URIs, on the action id. Dependencies arrive as
 * Provider and Lazy handles and are resolved only when a task is created. Tasks from
 * createOfflineDownloadTask also get a listener that updates the local database and posts
 * favourite-change events when the download ends.
 */
package com.jallevo.networking.task.download;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallevo.clients.EventDriver;
import com.jallevo.content.ContentLoader;
import com.jallevo.database.PCDatabase;
import com.jallevo.favourites.FavouriteChangedEvent;
import com.jallevo.file.CloudEntryUtils;
import com.jallevo.file.OfflineAccessManager;
import com.jallevo.graph.UserScope;
import com.jallevo.graph.qualifier.Global;
import com.jallevo.model.PCFile;
import com.jallevo.networking.task.BackgroundTaskFactory;
import com.jallevo.networking.task.PCBackgroundTask;
import com.jallevo.networking.task.PCBackgroundTaskInfo;
import com.jallevo.networking.task.SimpleTaskProgressListener;

import dagger.Lazy;

import javax.inject.Inject;
import javax.inject.Provider;

@UserScope
public class DownloadTaskFactory implements BackgroundTaskFactory {

    private Provider<Context> contextProvider;
    private PCDatabase database;
    private Lazy<ContentLoader> contentLoaderLazy;
    private Lazy<OfflineAccessManager> offlineAccessManagerLazy;
    private Lazy<EventDriver> eventDriverLazy;

    @Inject
    DownloadTaskFactory(@Global Provider<Context> context,
                        PCDatabase database,
                        Lazy<ContentLoader> contentLoaderLazy,
                        Lazy<EventDriver> eventDriver,
                        Lazy<OfflineAccessManager> offlineAccessManagerLazy) {
        this.contextProvider = context;
        this.contentLoaderLazy = contentLoaderLazy;
        this.eventDriverLazy = eventDriver;
        this.database = database;
        this.offlineAccessManagerLazy = offlineAccessManagerLazy;
    }

    @Override
    @Nullable
    public PCBackgroundTask createTask(@NonNull final PCBackgroundTaskInfo taskInfo) {
        // Returns null, meaning no task, when either URI is missing, the scheme is neither content
        // nor file, or a file destination has an unhandled action id.
        if(taskInfo.getFileURI() == null) {
            return null;
        }

        Uri destinationUri = taskInfo.getDestinationUri();
        if(destinationUri == null) {
            return null;
        }

        // Content destinations always get ContentUriDownloadTask, whatever the action id. Only
        // file destinations branch on it: 13 and 15 share the offline path, and 17 goes to
        // external storage.
        if("content".equals(destinationUri.getScheme())) {
            return new ContentUriDownloadTask(contextProvider.get(), taskInfo, contentLoaderLazy.get());
        } else if("file".equals(destinationUri.getScheme())) {
            switch (taskInfo.getActionId()) {
                case 13:
                case 15:
                    return createOfflineDownloadTask(taskInfo);
                case 17:
                    return new ExternalStorageDownloadTask(taskInfo, contentLoaderLazy.get(), contextProvider.get());
                default:
                    return null;
                }
        } else {
            return null;
        }
    }

    @NonNull
    private PCBackgroundTask createOfflineDownloadTask(@NonNull final PCBackgroundTaskInfo taskInfo) {
        final PCBackgroundTask task = new OfflineFileDownloadTask(taskInfo, contentLoaderLazy.get(), offlineAccessManagerLazy.get());
        // The listener keeps a reference to the task so it can detach itself after finish or
        // cancel.
        task.addTaskProgressListener(new SimpleTaskProgressListener(){
            @Override
            public void onFinish() {
                // On finish, the stored entry is flagged favourite both in memory and in the
                // database, and a sticky event with the FAVOURITE state is posted. Nothing of this
                // happens when the entry is not found locally.
                final PCFile loadedFile = loadDownloadTarget(taskInfo);
                if(loadedFile != null) {
                    loadedFile.isFavourite = true;
                    database.favourite(loadedFile.id, false);
                    eventDriverLazy.get().postSticky(
                            new FavouriteChangedEvent(loadedFile, FavouriteChangedEvent.State.FAVOURITE, true)
                    );
                }
                task.removeTaskProgressListener(this);
            }

            @Override
            public void onError(int errorCode) {
                // On error, a sticky NOT_FAVOURITE event is posted for the entry if it is found
                // locally.
                final PCFile loadedFile = loadDownloadTarget(taskInfo);
                if(loadedFile != null) {
                    eventDriverLazy.get().postSticky(
                            new FavouriteChangedEvent(loadedFile, FavouriteChangedEvent.State.NOT_FAVOURITE, true)
                    );
                }
            }

            @Override
            public void onCancel() {
                task.removeTaskProgressListener(this);
            }
        });
        return task;
    }

    @Nullable
    private PCFile loadDownloadTarget(@NonNull PCBackgroundTaskInfo taskInfo){
        // Converts the task's target id with CloudEntryUtils.getFileAsId before the lookup. The
        // result may be null, and both callbacks check for that.
        return database.getPCFileById(CloudEntryUtils.getFileAsId(taskInfo.getTargetId()));
    }
}
