/*
 * Downloads a file meant for offline access, forcing the download into that file's own folder
 * under the offline access directory before the parent task opens its output. If the task was
 * aimed at another folder, a partial download already there is moved along to the new folder, or
 * deleted if the move fails.
 */
package com.jallevo.networking.task.download

import android.net.Uri
import androidx.annotation.VisibleForTesting
import com.jallevo.content.ContentLoader
import com.jallevo.file.CloudEntryUtils
import com.jallevo.file.OfflineAccessManager
import com.jallevo.networking.task.PCBackgroundTaskInfo
import com.jallevo.utils.FileSystem
import com.jallevo.utils.FileUtils
import java.io.File
import java.io.IOException
import okio.BufferedSink

class OfflineFileDownloadTask @VisibleForTesting
constructor(taskInfo: PCBackgroundTaskInfo,
            contentLoader: ContentLoader,
            private val offlineAccessManager: OfflineAccessManager,
            private val fileSystem: FileSystem
) : FileUriDownloadTask(taskInfo, contentLoader, fileSystem) {

    // Uses FileSystem.SYSTEM; the primary constructor accepts any FileSystem.
    constructor(taskInfo: PCBackgroundTaskInfo,
                contentLoader: ContentLoader,
                offlineAccessManager: OfflineAccessManager) : this(taskInfo, contentLoader, offlineAccessManager, FileSystem.SYSTEM)


    override fun openSink(): BufferedSink {
        val path = taskInfo.destinationUri
        // A null destinationUri throws a NullPointerException here.
        val targetFavouritingDir = File(path!!.path)
        val offlineAccessDir = offlineAccessManager.offlineAccessDirectory
        // The expected folder comes from the offline access directory and the id
        // CloudEntryUtils.getFileAsId gives for targetId; File equality compares paths, so only a
        // differing path triggers the redirect.
        val fileFavouritingDir = FileUtils.getFileFavDir(offlineAccessDir, CloudEntryUtils.getFileAsId(taskInfo.targetId))
        // Redirect the download into the file's offline directory, carrying over any partial download
        if (fileFavouritingDir != targetFavouritingDir) {
            val sourceFile = File(targetFavouritingDir, getPartialFileName(taskInfo))
            // destinationUri is changed before super.openSink() runs, so anything read from
            // taskInfo after this point sees the new folder.
            taskInfo.destinationUri=Uri.fromFile(fileFavouritingDir)
            if (fileSystem.exists(sourceFile) && sourceFile.isFile) {
                val destinationFile = File(fileFavouritingDir, getPartialFileName(taskInfo))
                try {
                    fileSystem.move(sourceFile, destinationFile)
                } catch (e: IOException) {
                    // A failed move deletes the partial file rather than leaving it behind in the
                    // old folder.
                    fileSystem.tryDelete(sourceFile)
                }
            }
        }
        return super.openSink()
    }
}
