/*
 * Builds a FavoriteFileTask for the database file whose id is the task's target id prefixed with
 * "f". Returns null when the database has no such file. The content loader is resolved lazily when
 * the first task is created, while the database and event driver are injected directly.
 */
package com.jallevo.abstraction.networking.tasks;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.jallevo.clients.EventDriver;
import com.jallevo.content.ContentLoader;
import com.jallevo.database.PCDatabase;
import com.jallevo.model.PCFile;
import com.jallevo.networking.task.BackgroundTaskFactory;
import com.jallevo.networking.task.PCBackgroundTask;
import com.jallevo.networking.task.PCBackgroundTaskInfo;

import dagger.Lazy;

import javax.inject.Inject;

public class FavouriteTaskFactory implements BackgroundTaskFactory {
    private PCDatabase database;
    private Lazy<ContentLoader> contentLoaderLazy;
    private EventDriver eventDriver;

    @Inject
    public FavouriteTaskFactory(PCDatabase database, Lazy<ContentLoader> contentLoaderLazy, EventDriver eventDriver){
        this.database = database;
        this.eventDriver = eventDriver;
        this.contentLoaderLazy = contentLoaderLazy;
    }

    @Override
    @Nullable
    public PCBackgroundTask createTask(@NonNull PCBackgroundTaskInfo task) {
        // The lookup id is "f" plus the target id; for example target 123 becomes "f123".
        PCFile file = database.getPCFileById("f"+ task.getTargetId());
        if(file != null){
            // Every task this factory creates shares the same database and event driver.
            return new FavoriteFileTask(task, contentLoaderLazy.get(), database, file, eventDriver);
        }
        return null;
    }
}
