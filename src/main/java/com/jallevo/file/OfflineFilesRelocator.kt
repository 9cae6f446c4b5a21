package com.jallevo.file

import java.io.File
import rx.Completable

/**
 * Moves the files kept for offline access from one folder to another.
 */
object OfflineFilesRelocator {

    /**
     * Moves every file under [sourceFolder] to the same relative path under [targetFolder], then
     * deletes the source folder. A file that cannot be renamed (for example across storage
     * volumes) is copied and then deleted. Nothing happens when both are the same folder or the
     * source folder does not exist. Runs on subscription.
     */
    @JvmStatic
    fun relocateOfflineFiles(sourceFolder: File, targetFolder: File): Completable = Completable.fromAction {
        if (sourceFolder.absoluteFile == targetFolder.absoluteFile || !sourceFolder.isDirectory) {
            return@fromAction
        }
        sourceFolder.walkTopDown().filter { it.isFile }.toList().forEach { file ->
            val target = File(targetFolder, file.relativeTo(sourceFolder).path)
            target.parentFile?.mkdirs()
            if (!file.renameTo(target)) {
                file.copyTo(target, overwrite = true)
                file.delete()
            }
        }
        sourceFolder.deleteRecursively()
    }
}
