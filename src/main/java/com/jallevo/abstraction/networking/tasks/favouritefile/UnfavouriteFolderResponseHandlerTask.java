/*
 * Removes a folder from favourites and reports success with a null payload. Unless keepFiles is
 * set, it also unfavourites the folders found under it and the files in those folders. Both lists
 * are read from DBHelper before either group is unfavourited. Files first have their pending
 * background tasks cancelled. Each group is then unfavourited inside one transaction on the shared
 * writable database. Exceptions inside these transactions are printed and swallowed, so success is
 * posted regardless. The lifecycle hooks throw UnsupportedOperationException.
 */
package com.jallevo.abstraction.networking.tasks.favouritefile;

import com.jallevo.FavouritesManager;
import com.jallevo.abstraction.networking.tasks.diff.blocking.BlockingResponseHandlerTask;
import com.jallevo.database.DBHelper;
import com.jallevo.model.PCFile;
import com.jallevo.networking.ResultCallback;
import com.jallevo.networking.task.BackgroundTasksManager2;
import com.jallevo.utils.SLog;

import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.List;

public class UnfavouriteFolderResponseHandlerTask extends
BlockingResponseHandlerTask {

    private final BackgroundTasksManager2 backgroundTasksManager;
    private DBHelper DB_link;
    private PCFile folder;
    /**
     * When true, only the given folder is unfavourited and its contents are left alone.
     */
    private boolean keepFiles;
    private FavouritesManager favouritesManager;

    public UnfavouriteFolderResponseHandlerTask(ResultCallback cb,
            PCFile folder, boolean keepFiles,
            BackgroundTasksManager2 backgroundTasksManager, DBHelper DB_link, FavouritesManager favouritesManager) {
        super(cb);
        this.folder = folder;
        this.backgroundTasksManager = backgroundTasksManager;
        this.DB_link = DB_link;
        this.keepFiles = keepFiles;
        this.favouritesManager = favouritesManager;
    }

    @Override
    public void run() {
        favouritesManager.unfavourite(folder);
        if (!keepFiles) {
            List<PCFile> folders = DB_link.getFolderAndSubfolders(folder);
            // Files are looked up from the folder list just read, so they cover every folder
            // returned for the tree.
            List<PCFile> files = DB_link.getFilesInFolders(folders);
            unfavouriteFolders(folders);
            unfavouriteFiles(files);
        }

        success(null);
    }

    /**
     * Cancels pending tasks for the files and unfavourites them in one transaction
     *
     * @param files
     */
    public void unfavouriteFiles(List<PCFile> files) {
        // cancelTasksForFiles takes a Kotlin Sequence, so the list is wrapped with asSequence;
        // tasks are cancelled before any file's favourite state changes.
        backgroundTasksManager.cancelTasksForFiles(kotlin.collections.CollectionsKt.asSequence(files));
        SupportSQLiteDatabase db = DB_link.getInstanceWritableDB();
        try {
            // Write-ahead logging is enabled before beginTransaction, since Android refuses to
            // change the journal mode while a transaction is open.
            db.enableWriteAheadLogging();
            db.beginTransaction();
            for (PCFile file : files) {
                favouritesManager.unfavouriteFile(file);
            }
            // The transaction commits only if the whole loop finishes; an exception skips this
            // line and endTransaction rolls back.
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Guarded because beginTransaction itself may have thrown, leaving no transaction to
            // end.
            if (db.inTransaction()) {
                db.endTransaction();
            }
        }
    }

    /**
     * Unfavourites the folders in one transaction
     *
     * @param folders
     */
    public void unfavouriteFolders(List<PCFile> folders) {
        // Logs how many folders are about to be unfavourited.
        SLog.d("foldersSize", folders.size());
        SupportSQLiteDatabase db = DB_link.getInstanceWritableDB();
        try {
            db.enableWriteAheadLogging();
            db.beginTransaction();
            for (PCFile folder : folders) {
                favouritesManager.unfavourite(folder);
            }
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public void pauseTask() {
        // Not supported yet
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public void resumeTask() {
        // Not supported yet
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public void cancelTask() {
        // Not supported yet
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public void restartTask() {
        // Not supported yet
        throw new UnsupportedOperationException("Not supported yet.");
    }
}
