/*
 * Turns an update request into an upload task. A File or a file-scheme Uri is accepted as the
 * source, and any other source returns false without doing anything. The target folder is loaded
 * by id, and an upload request carrying the name and last-modified time is submitted to a
 * TaskCollector obtained fresh from its provider.
 */
package com.jallevo.file

import android.content.ContentResolver
import android.net.Uri
import com.jallevo.crypto.qualifier.Crypto
import com.jallevo.file.CloudEntryLoader.Companion.load
import com.jallevo.task.CryptoTasks
import com.jallevo.task.TaskCollector
import java.io.File
import javax.inject.Provider

internal class DefaultUpdateFileActionHandler(
    private val tasksCollectorProvider: Provider<TaskCollector>,
    @Crypto private val cloudEntryLoader: CloudEntryLoader<CloudEntry>
) : UpdateFileActionHandler {

    override suspend fun handle(
        folderId: Long,
        name: String,
        source: Any?,
        lastModified: Long
    ): Boolean {
        val file = when (source) {
            is Uri -> {
                // Only file: URIs map to a File; content: and other schemes are rejected.
                if (source.scheme == ContentResolver.SCHEME_FILE) File(source.path!!) else return false
            }
            is File -> source
            else -> return false
        }
        val folder = cloudEntryLoader.load(CloudEntryUtils.getFolderAsId(folderId)).asFolder()
        val tasksCollector = tasksCollectorProvider.get()
        tasksCollector.submit(CryptoTasks.createUploadTaskRequest(folder, lastModified, name, file))
        return true
    }
}
