/*
 * Decides whether an upload target is a local file placed directly inside the temp upload
 * directory and, if it is, returns a cold flow that uploads it. Any other target gives null.
 * Nothing happens until the returned flow is collected. It is then run on the IO dispatcher,
 * checks that the file exists, and emits one initial ProgressData. It then submits a crypto upload
 * task to the task collector and completes.
 */
package com.jallevo.file

import android.net.Uri
import com.jallevo.content.cache.TempUploadFileDirectory
import com.jallevo.graph.UserScope
import com.jallevo.task.CryptoTasks
import com.jallevo.task.TaskCollector
import java.io.File
import java.io.IOException
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import dagger.Lazy
import javax.inject.Provider
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

@UserScope
internal class TempUploadFileDirectoryUploadActionHandler(
    taskCollector: Provider<TaskCollector>,
    @TempUploadFileDirectory private val tempUploadDirectory: File
) : UploadActionHandler {

    /**
     * Resolved from the Provider only on first use, which happens during flow collection rather
     * than at construction.
     */
    private val taskCollector: TaskCollector by lazy { taskCollector.get() }

    @Suppress("BlockingMethodInNonBlockingContext")
    override suspend fun handle(target: Any?, folder: RemoteFolder, filename: String?): Flow<ProgressData>? {
        val fileToUpload = when (target) {
            is File -> target
            is Uri -> if (target.scheme == "file" && target.path != null) File(target.path!!) else return null
            else -> return null
        }

        // This is plain File.equals on the abstract paths, not on canonical ones. For a temp
        // directory /x/tmp, the file /x/tmp/a.jpg matches, but /x/tmp/sub/a.jpg and
        // /x/tmp/../tmp/a.jpg do not.
        if (tempUploadDirectory != fileToUpload.parentFile) {
            return null
        }

        return flow {
            // Checked at collection time, so a file removed after handle returned fails the flow
            // with this IOException.
            if (!fileToUpload.exists() || !fileToUpload.isFile) {
                throw IOException("'${fileToUpload}' does not exist or is not a file.")
            }

            val fileName = filename ?: fileToUpload.name
            val lastModifiedTime = fileToUpload.lastModified()
            // File.lastModified returns 0 when the time cannot be read, and that case is passed on
            // as no modification date.
            val lastModifiedDate: Date? = if (lastModifiedTime == 0L) null else Date(lastModifiedTime)
            emit(
                ProgressData(
                    target,
                    fileName,
                    0L,
                    -1L
                )
            )
            // No further ProgressData is emitted after submission; the flow ends once submit
            // returns.
            taskCollector.submit(
                CryptoTasks.createUploadTaskRequest(
                    destinationFolder = folder,
                    source = fileToUpload,
                    sourceName = fileName,
                    modificationDate = lastModifiedDate
                )
            )
        }.flowOn(Dispatchers.IO)
    }
}
