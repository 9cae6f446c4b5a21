/*
 * Marks a selection of files and folders as favourites as a Runnable meant to run off the main
 * thread. run splits the items by whether the database knows them and reports each unknown one to
 * the error handler. For each file, a cached copy that is at least as new as the file's modified
 * time is moved into the favourites directory and marked at once. Other files get a background
 * download task unless one already exists for that file id. Folders are marked after their
 * contents, each in its own transaction. Interruption is checked between steps and ends the run.
 */
package com.jallevo.abstraction.networking.tasks

import android.net.Uri
import com.jallevo.clients.EventDriver
import com.jallevo.database.DBHelper
import com.jallevo.favourites.FavouriteChangedEvent
import com.jallevo.model.PCFile
import com.jallevo.networking.parser.ErrorHandler
import com.jallevo.networking.task.BackgroundTasksManager2
import com.jallevo.networking.task.PCBackgroundTaskInfo
import com.jallevo.utils.FileUtils
import com.jallevo.utils.SLog
import com.jallevo.utils.SelectionUtils
import java.io.File

open class FavouriteTask(private val DB_link: DBHelper, private val itemsForFav: List<PCFile>,
                    private val backgroundTasksManager: BackgroundTasksManager2, private val errorHandler: ErrorHandler,
                    private val eventDriver: EventDriver, private val treatAsLow: Boolean, private val offlineDirectory: File) : Runnable {


    override fun run() {
        try {
            // first holds items the database lookup finds, and second holds items it does not.
            val splittedList = itemsForFav.partition { DB_link.getPCFileById(it.id, true, true) != null }
            for (pcFileTaken in splittedList.second) {
                // One error is reported per missing item, with no item detail attached.
                errorHandler.onError(2009, "")
            }
            favouriteFolders(SelectionUtils.getFoldersInList(splittedList.first))
            // Files that are already favourites are dropped here, while folders are filtered
            // inside favouriteFolders.
            favouriteFiles(SelectionUtils.getFilesInList(splittedList.first.filter { !it.isFavourite }))
        } catch (e1: InterruptedException) {
            e1.printStackTrace()
            // Sets the interrupt flag again so the thread's owner still sees the interruption
            // after run returns.
            Thread.currentThread().interrupt()
        }

    }

    @Throws(InterruptedException::class)
    private fun favouriteFolders(folderList: List<PCFile>) {
        if (folderList.isNotEmpty()) {
            for (currentFolder in folderList.filter { !it.isFavourite }) {
                favouriteFolderChildren(currentFolder)
            }
        }
    }

    @Throws(InterruptedException::class)
    private fun favouriteFolderChildren(currentFolder: PCFile) {
        // Only children that are not yet favourites are fetched, so a run over a partly done
        // folder skips what is finished.
        val folders = DB_link.getNotFavFoldersForFolder(currentFolder.folderId)
        val files = DB_link.getNotFavFilesForFolder(currentFolder.folderId)
        // Goes depth-first: subfolders, then this folder's files, then the folder itself. For A
        // containing B, which contains f, f is queued, then B is marked, then A.
        for (folder in folders) {
           if (Thread.currentThread().isInterrupted) throw InterruptedException()
            favouriteFolderChildren(folder)
        }
        favouriteFiles(files)
        favouriteFolder(currentFolder)
    }

    @Throws(InterruptedException::class)
    private fun favouriteFiles(filesList: List<PCFile>) {
        if (filesList.isNotEmpty()) {
            // first holds files with a usable cached copy, and second holds files that must be
            // downloaded.
            val splittedList = filesList.partition { getFileFromFavCache(it)?.exists() == true }
            for (pcFileInCache in splittedList.first) {
                if (Thread.currentThread().isInterrupted) throw InterruptedException()
                favouriteCachedFile(pcFileInCache, getFileFromFavCache(pcFileInCache)!!)
            }
            // Files that already have a task in the manager, looked up by fileId, are skipped, so
            // favouriting again does not queue duplicates.
            backgroundTasksManager.addTasks(splittedList.second.filter { backgroundTasksManager.get(it.fileId) == null }.map { pcFileToDownload ->
                if (Thread.currentThread().isInterrupted) throw InterruptedException()
                backgroundTasksManager.createTask(PCBackgroundTaskInfo.Builder.createFavouriteTaskInfo(pcFileToDownload, Uri.Builder().scheme("file").path(FileUtils.getFileFavDir(offlineDirectory, pcFileToDownload.id()).absolutePath).build(), treatAsLow).build())
            }
            )
            // One event is posted for the whole batch, carrying the list's first file, and only
            // when at least one file came from the cache.
            if (!splittedList.first.isEmpty()) {
                eventDriver.postSticky(FavouriteChangedEvent(filesList[0], FavouriteChangedEvent.State.FAVOURITE, true))
            }
        }

    }

    private fun favouriteCachedFile(pcfileToFav: PCFile, fileFromCache: File) {
        // Downloads target this same directory computed from id(), so cached and downloaded files
        // end up in the same place.
        val favDir = FileUtils.getFileFavDir(offlineDirectory, pcfileToFav.id())
        if (!favDir.exists()) {
            favDir.mkdirs()
        }
        val newFile = File(favDir, pcfileToFav.name)
        // The database and the in-memory flag change only when the rename succeeds; otherwise the
        // file stays unmarked.
        if (fileFromCache.renameTo(newFile)) {
            DB_link.favourite(pcfileToFav.id, pcfileToFav.isFolder)
            pcfileToFav.isFavourite = true
            fileFromCache.delete()
        }
    }

    @Synchronized private fun favouriteFolder(folderForFav: PCFile) {
        val db = DB_link.instanceWritableDB
        try {
            // An IllegalStateException from enabling write-ahead logging is ignored, and the
            // transaction goes ahead anyway.
            db.enableWriteAheadLogging()
        } catch (e: IllegalStateException) {
        }
        try {
            db.beginTransaction()
            if (Thread.currentThread().isInterrupted) throw InterruptedException()
            // Folder rows are keyed with a "d" prefix on folderId, while files are keyed by id.
            DB_link.favourite("d" + folderForFav.folderId, true)
            folderForFav.isFavourite = true
            eventDriver.postSticky(FavouriteChangedEvent(folderForFav, FavouriteChangedEvent.State.FAVOURITE, true))
            db.setTransactionSuccessful()
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            db.endTransaction()
        }
    }

    /**
     * Returns the cached copy only if its directory and file exist and the copy is not older than
     * file.modified. For example, with modified 1000 and lastModified 999500 ms, 999 < 1000, so it
     * returns null.
     */
    private fun getFileFromFavCache(file: PCFile): File? {
        val fileDir = FileUtils.getFileFavDir(offlineDirectory, file)
        if (!fileDir.exists() || !fileDir.isDirectory) {
            SLog.d("fileCache", "Directory does not exists")
            return null
        }
        val returnFile = File(fileDir, file.name)
        if (!returnFile.exists()) {
            SLog.d("fileCache", "File does not exists")
            return null
        }
        // lastModified is in milliseconds, so it is divided by 1000 before being compared with
        // file.modified.
        val fileModifTime = returnFile.lastModified() / 1000
        SLog.d("fileCache - modifiedTime", "" + fileModifTime)
        if (file.modified > fileModifTime) {
            SLog.d("fileCache", "file modified")
            return null
        } else {

            return returnFile
        }


    }

}
