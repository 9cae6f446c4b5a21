/*
 * Downloads a file like DownloadFileTask and, on success, marks the given file as favourite in
 * memory and in the database, using the download directory as its path, then posts a sticky
 * favourite event. On failure it posts a sticky not-favourite event. The listener is attached at
 * the start of each execute and detached on cancel, pause and restart.
 */
package com.jallevo.abstraction.networking.tasks;

import com.jallevo.clients.EventDriver;
import com.jallevo.content.ContentLoader;
import com.jallevo.database.PCDatabase;
import com.jallevo.favourites.FavouriteChangedEvent;
import com.jallevo.model.PCFile;
import com.jallevo.networking.task.PCBackgroundTaskInfo;
import com.jallevo.networking.task.TaskProgressListener;

public class FavoriteFileTask extends DownloadFileTask {
    private PCDatabase database;
    private PCFile file;
    private TaskProgressListener progressListener;
    private EventDriver eventDriver;

    public FavoriteFileTask(PCBackgroundTaskInfo taskInfo, ContentLoader contentLoader, PCDatabase database, PCFile file, EventDriver eventDriver) {
        super(taskInfo, contentLoader);
        this.database = database;
        this.file = file;
        this.eventDriver = eventDriver;
    }

    @Override
    public void execute() {
        // A new listener is added on every execute; the field keeps only the latest one, which is
        // the one removed later.
        addTaskProgressListener(progressListener = new TaskProgressListener.Stub(){
            @Override
            public void onFinish(String destinationPath) {
                file.isFavourite = true;
                file.favPath = destinationPath;
                // favPath and the database record both store the directory that DownloadFileTask
                // passes to onFinish.
                database.favourite(file.id, false, destinationPath);
                eventDriver.postSticky(new FavouriteChangedEvent(file, FavouriteChangedEvent.State.FAVOURITE, true));
            }

            @Override
            public void onFailed(int error) {
                eventDriver.postSticky(new FavouriteChangedEvent(file, FavouriteChangedEvent.State.NOT_FAVOURITE, true));
            }
        });
        super.execute();
    }

    @Override
    public void handleCancellationRequest() {
        super.handleCancellationRequest();
        removeTaskProgressListener(progressListener);
    }

    @Override
    public void pauseTask() {
        super.pauseTask();
        // Detaching on pause drops this run's listener; the next execute attaches a new one.
        removeTaskProgressListener(progressListener);
    }

    @Override
    public void restartTask() {
        super.restartTask();
        removeTaskProgressListener(progressListener);
    }

}
